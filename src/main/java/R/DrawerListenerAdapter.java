/*
 * Gives empty slide and state-change callbacks, so subclasses override only the DrawerListener
 * methods they need.
 */
package R;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerListenerAdapter implements DrawerLayout.DrawerListener {
    public void onDrawerSlide(View view, float slideOffset) {
    }

    public void onDrawerStateChanged(int newState) {
    }
}
