/*
 * Handles clicks for the entries of the profile screen, with kind selecting the action. Most kinds
 * navigate from the fragment through its NavController to the download, tools, feedback, settings,
 * about or history destination. Kind 3 opens the customer service page through AppRouter, and kind
 * 7 asks for confirmation before logging out. Some kinds lead to the same destination, so the
 * value given at construction decides which entry a view behaves as.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.dalvaren.anwallpaper.ui.main.tab.MineFragment;
import com.dalvaren.anwallpaper.ui.main.tab.MineLogoutListener;

import kotlin.jvm.internal.Intrinsics;

public final class MineClickListener implements View.OnClickListener {

    /**
     * Values 0 to 9 select the cases below; any other value, such as 10, falls to the default
     * branch and opens history.
     */
    public final int kind;

    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passing null arguments and null options navigates with the action's own defaults
                // from the navigation graph.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_download, null, null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_tools, null, null);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_feedback, null, null);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes through the shared router instead of a navigation action, passing the
                // fragment along.
                com.dalvaren.anwallpaper.ui.main.tab.AppRouter.INSTANCE.openCustomerServicePage(fragment);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_settings, null, null);
                return;
            }
            // Uses the same settings action as kind 4.
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_settings, null, null);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_about, null, null);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is no longer attached, so this click must
                // come while the screen is shown.
                AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.requireContext());
                dialog.setMessage(fragment.getString(R.string.logout_confirm_message));
                // Only the positive button acts: MineLogoutListener, given the fragment, runs on
                // confirm, while Cancel has a null listener and just closes the dialog.
                dialog.setPositiveButton(fragment.getString(R.string.confirm), new MineLogoutListener(fragment));
                dialog.setNegativeButton(fragment.getString(R.string.cancel), null);
                dialog.show();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_history, null, null);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the same download action as kind 0.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_download, null, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the same history action as kind 8.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mine_to_history, null, null);
            }
        }
    }
}
