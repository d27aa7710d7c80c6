package app.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalvaren.anwallpaper.ui.detail.DetailFragment;

/**
 * One click listener shared by several detail screen buttons; action picks the behaviour.
 */
public final class DetailActionListener implements View.OnClickListener {
    public final int action;
    public final DetailFragment fragment;

    public DetailActionListener(DetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DetailFragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                DetailFragment fragment2 = this.fragment;
                // An empty imagePath means no image is loaded yet, so the click does nothing.
                if (fragment2.imagePath.length() != 0) {
                    NavController navController = NavHostFragment.findNavController(fragment2);
                    Bundle args = new Bundle();
                    // The destination reads the path under the key "imagepath", so both sides must
                    // use the same key.
                    args.putString("imagepath", fragment2.imagePath);
                    navController.navigate(2131230785, args, null);
                    return;
                }
                return;
            // Any action other than 0 or 1 lands here and goes to a different destination with the
            // same argument.
            default:
                DetailFragment fragment3 = this.fragment;
                if (fragment3.imagePath.length() != 0) {
                    NavController navController2 = NavHostFragment.findNavController(fragment3);
                    Bundle args2 = new Bundle();
                    args2.putString("imagepath", fragment3.imagePath);
                    navController2.navigate(2131230786, args2, null);
                    return;
                }
                return;
        }
    }
}
