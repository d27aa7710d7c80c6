/*
 * Click handler for the detail screen in which the action code decides what a click does: 0
 * navigates up, 1 opens colour analysis, and any other value opens the editor. Both forward routes
 * pass the fragment's imagePath under the key "imagepath".
 */
package app.ui.common;

import com.dalvaren.anwallpaper.R;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalvaren.anwallpaper.ui.detail.DetailFragment;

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
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                // An empty path means there is no image to pass on, so the click is ignored
                // instead of navigating with an empty argument.
                if (fragment.imagePath.length() != 0) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle args = new Bundle();
                    args.putString("imagepath", fragment.imagePath);
                    navController.navigate(R.id.action_detail_to_colorAnalysis, args, null);
                    return;
                }
                return;
            // Any code other than 0 or 1, such as 2 or 7, lands here and opens the editor.
            default:
                if (fragment.imagePath.length() != 0) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle args = new Bundle();
                    args.putString("imagepath", fragment.imagePath);
                    navController.navigate(R.id.action_detail_to_diyEditor, args, null);
                    return;
                }
                return;
        }
    }
}
