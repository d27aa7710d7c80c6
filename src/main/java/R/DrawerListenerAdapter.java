package R;

import android.view.View;

import R.a_2;

/**
 * Empty defaults let subclasses override only the callbacks they need.
 */
public abstract class DrawerListenerAdapter implements a_2 {
    public void onDrawerSlide(View view, float slideOffset) {
    }

    public void onDrawerStateChanged(int newState) {
    }
}
