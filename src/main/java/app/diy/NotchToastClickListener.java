/*
 * Click handler whose only action, for mode 0, is a fixed confirmation toast.
 */
package app.diy;

import android.view.View;

import toast.ToastHelper;

public final class NotchToastClickListener implements View.OnClickListener {
    // Selects which click action runs
    public final int mode;

    public NotchToastClickListener(int mode) {
        this.mode = mode;
    }

    /**
     * Only mode 0 shows the toast; any other mode falls to default and the click does nothing.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ToastHelper.show("\u6316\u5b54\u9002\u914d\u5df2\u5e94\u7528");
                return;
            default:
        }
    }

    private final void onViewClicked(View view) {
    }
}
