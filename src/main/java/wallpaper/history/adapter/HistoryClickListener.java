/*
 * Responds to a click on the history screen either by going one step back in navigation or by
 * asking the user to confirm clearing the history.
 */
package wallpaper.history.adapter;

import com.dalvaren.anwallpaper.R;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalvaren.anwallpaper.ui.history.ClearHistoryListener;
import com.dalvaren.anwallpaper.ui.history.HistoryFragment;

import androidx.navigation.fragment.NavHostFragment;

/** Handles the clicks of the history screen; {@code action} selects which one. */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            // Any action other than 0 opens the confirmation dialog.
            default:
                // requireContext throws if the fragment is not attached, so this only works while
                // the fragment is on screen.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                alertDialogBuilder.setMessage(R.string.clear_history_message);
                // Only the confirm button runs ClearHistoryListener; cancel has no listener, so
                // the dialog just closes.
                alertDialogBuilder.setPositiveButton(R.string.confirm, new ClearHistoryListener(fragment));
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder.show();
                return;
        }
    }
}
