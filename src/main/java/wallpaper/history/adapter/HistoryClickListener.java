package wallpaper.history.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalvaren.anwallpaper.ui.history.ClearHistoryListener;
import com.dalvaren.anwallpaper.ui.history.HistoryFragment;

import androidx.navigation.fragment.NavHostFragment;

/** Handles the clicks of the history screen; {@code action} selects which one. */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment historyFragment, int i) {
        this.action = i;
        this.fragment = historyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Action 0 only navigates up. Every other value opens a confirmation dialog.
        int i = this.action;
        HistoryFragment historyFragment = this.fragment;
        switch (i) {
            case 0:
                NavHostFragment.findNavController(historyFragment).navigateUp();
                return;
            default:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(historyFragment.requireContext());
                alertDialogBuilder.setMessage(2131886192);
                // History is cleared only from the positive button. A null negative listener just
                // dismisses the dialog.
                alertDialogBuilder.setPositiveButton(2131886241, new ClearHistoryListener(historyFragment));
                alertDialogBuilder.setNegativeButton(2131886168, null);
                alertDialogBuilder.show();
                return;
        }
    }
}
