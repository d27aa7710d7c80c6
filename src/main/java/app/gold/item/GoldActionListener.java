/*
 * Handles clicks on the gold screen, with the behaviour chosen by the action code given at
 * construction. Code 0 navigates up through the fragment's nav controller. Code 1 and every other
 * value show a short Snackbar with fixed text over the binding's root view.
 */
package app.gold.item;

import android.view.View;

import com.dalvaren.anwallpaper.databinding.FragmentGoldBinding;
import com.dalvaren.anwallpaper.ui.gold.GoldFragment;
import com.google.android.material.snackbar.Snackbar;

import androidx.navigation.fragment.NavHostFragment;

public final class GoldActionListener implements View.OnClickListener {
    public final int action;
    public final GoldFragment fragment;

    public GoldActionListener(GoldFragment goldFragment, int action) {
        this.action = action;
        this.fragment = goldFragment;
    }

    @Override
    public final void onClick(View it) {
        GoldFragment goldFragment;
        switch (this.action) {
            case 0:
                goldFragment = this.fragment;
                NavHostFragment.findNavController(goldFragment).navigateUp();
                break;
            case 1:
                goldFragment = this.fragment;
                FragmentGoldBinding fragmentGoldBinding = goldFragment.getBinding();
                Snackbar.make(fragmentGoldBinding.getRoot(), "提现功能即将上线", Snackbar.LENGTH_SHORT).show();
                break;
            // Every code other than 0 and 1 lands here, so an unknown code shows the second
            // message instead of failing.
            default:
                goldFragment = this.fragment;
                FragmentGoldBinding fragmentGoldBinding2 = goldFragment.getBinding();
                Snackbar.make(fragmentGoldBinding2.getRoot(), "兑换功能即将上线", Snackbar.LENGTH_SHORT).show();
                break;
        }
    }
}
