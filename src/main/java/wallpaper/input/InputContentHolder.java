/*
 * Wraps a platform InputContentInfo behind InputContentSource, either building one from a content
 * URI, description and link URI or casting an existing object; every getter and requestPermission
 * delegate to it.
 */
package wallpaper.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder
        implements InputContentSource {
    public final InputContentInfo inputContentInfo;

    public InputContentHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentHolder(Object inputContentInfo) {
        // The argument must be an InputContentInfo; anything else fails here with a
        // ClassCastException.
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    @Override
    public final ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override
    public final Object getInfoObject() {
        // Returns the wrapped platform object itself.
        return this.inputContentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }
}
