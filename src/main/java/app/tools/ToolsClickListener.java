/*
 * Handles clicks on the tools screen. Each button gets its own instance, and the action code given
 * at construction decides where the fragment's navigation controller goes.
 */
package app.tools;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dalvaren.anwallpaper.R;
import com.dalvaren.anwallpaper.ui.main.tab.AppRouter;
import com.dalvaren.anwallpaper.ui.tools.ToolsFragment;

public final class ToolsClickListener implements View.OnClickListener {
  public final int action;
  public final ToolsFragment fragment;

  public ToolsClickListener(ToolsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 goes back, 1 opens common sizes and 2 opens the about page. Any other code opens the
    // customer service page through AppRouter.
    switch (this.action) {
      case 0:
        {
          NavHostFragment.findNavController(fragment).navigateUp();
          return;
        }
      case 1:
        {
          NavHostFragment.findNavController(fragment)
              .navigate(R.id.action_toolsFragment_to_commonSizeFragment, null, null);
          return;
        }
      case 2:
        {
          NavHostFragment.findNavController(fragment)
              .navigate(R.id.action_toolsFragment_to_aboutFragment, null, null);
          return;
        }
      default:
        {
          AppRouter.INSTANCE.openCustomerServicePage(fragment);
          return;
        }
    }
  }
}
