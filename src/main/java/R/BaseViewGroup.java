/*
 * Abstract ViewGroup base whose constructor passes a null Context upward.
 */
package R;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        super((Context) null);
    }
}
