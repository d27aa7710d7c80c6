/*
 * Supplies the dialog for a DialogFragment and passes its cancel event on to an optional listener.
 * onCreateDialog returns the preset dialog field when it is set. Otherwise it builds an empty
 * AlertDialog once and returns that same instance on later calls.
 */
package app.lifecycle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.internal.Preconditions;

public class AlertDialogFragment extends DialogFragment
{
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public final void onCancel(DialogInterface dialogInterface)
    {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // When no cancel listener has been assigned, the cancel event is dropped.
        if (onCancelListener != null)
            onCancelListener.onCancel(dialogInterface);
    }

    public final Dialog onCreateDialog(Bundle bundle)
    {
        Dialog dialog = this.dialog;
        if (dialog != null)
            return dialog;
        // This runs only on the lazy path, so a preset dialog leaves showsDialog as it was.
        setShowsDialog(false);
        if (this.alertDialog == null)
        {
            Context context = getContext();
            // Throws when the fragment has no context, as happens before it is attached.
            Preconditions.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }
}
