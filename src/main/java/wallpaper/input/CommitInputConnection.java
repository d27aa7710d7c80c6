/*
 * Input connection wrapper that first offers committed IME content to a CallbackAdapter, passing
 * it to the wrapped connection only when that returns false.
 */
package wallpaper.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitInputConnection extends InputConnectionWrapper {
    public final CallbackAdapter callback;

    public CommitInputConnection(InputConnection inputConnection, CallbackAdapter callbackAdapter) {
        // false makes the wrapper immutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.callback = callbackAdapter;
    }

    @Override
    public final boolean commitContent(InputContentInfo value, int flags, Bundle opts) {
        InputContentInfoCompat wrapper;
        // Below API 25, or with null content, a null wrapper is passed.
        if (value != null && Build.VERSION.SDK_INT >= 25) {
            wrapper = InputContentInfoCompat.wrap(value);
        } else {
            wrapper = null;
        }
        return this.callback.onCommitContent(wrapper, flags, opts) || super.commitContent(value, flags, opts);
    }
}
