package app.weather.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.dalvaren.anwallpaper.ui.main.tab.MineFragment;
import com.dalvaren.anwallpaper.ui.main.tab.MineLogoutListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for the rows of MineFragment, with the kind picking the action. Kinds 0 and 9 reach
 * the same destination. So do 4 and 5, and so do 8 and any kind above 9.
 */
public final class MineClickListener implements View.OnClickListener {

    public final int kind;

    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int kind) {
        this.kind = kind;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // NavController.navigate throws if this id cannot be reached from the current
                // destination, for example after a double tap has already navigated away.
                NavHostFragment.findNavController(mineFragment).navigate(2131230824, null, null);
                return;
            }
            case 1: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230829, null, null);
                return;
            }
            case 2: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230825, null, null);
                return;
            }
            case 3: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // Kind 3 does no navigation itself; MineActions decides what happens.
                com.dalvaren.anwallpaper.ui.main.tab.AppRouter.INSTANCE.openCustomerServicePage(mineFragment);
                return;
            }
            case 4: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230828, null, null);
                return;
            }
            case 5: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230828, null, null);
                return;
            }
            case 6: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230821, null, null);
                return;
            }
            case 7: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                AlertDialog.Builder dialog = new AlertDialog.Builder(mineFragment.requireContext());
                dialog.setMessage(mineFragment.getString(2131886370));
                // Only the positive button runs MineLogoutListener; the negative button has no
                // listener and just closes the dialog.
                dialog.setPositiveButton(mineFragment.getString(2131886241), new MineLogoutListener(mineFragment));
                dialog.setNegativeButton(mineFragment.getString(2131886168), null);
                dialog.show();
                return;
            }
            case 8: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230826, null, null);
                return;
            }
            case 9: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230824, null, null);
                return;
            }
            // Catches 10 and any unexpected kind, so a stray kind still navigates instead of
            // failing.
            default: {
                MineFragment mineFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                NavHostFragment.findNavController(mineFragment).navigate(2131230826, null, null);
            }
        }
    }
}
