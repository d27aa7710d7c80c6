/*
 * Dialog button handler that only dismisses the dialog. The 0 branch and the default branch do the
 * same thing, so neither the action code nor the pressed button changes the outcome.
 */
package app.ui.common;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
