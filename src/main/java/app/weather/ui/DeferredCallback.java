/*
 * Runnable that carries an int and a target so work can be posted now and run later, with kind
 * picking the action. Kind 0 scrolls the home screen's category strip to the tab whose id equals
 * value. Kind 1 sets a side sheet's state to value. Any other kind reports a font retrieval
 * failure, with value as the reason code.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.core.content.res.ResourcesCompat;

import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredCallback implements Runnable {

    public final int kind;

    /**
     * The target's type depends on kind: HomeFragment for 0, SideSheetBehavior for 1 and
     * FontCallback otherwise; a mismatch throws ClassCastException in run.
     */
    public final Object target;

    public final int value;

    public DeferredCallback(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int scrollTo;
        HorizontalScrollView horizontalScrollView;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // value is a category id, and its index in the fragment's id list picks the tab;
                // an id that is not present gives -1, and run does nothing.
                int indexOf = kotlin.collections.CollectionsKt.indexOf(lists.CategoryLists.toIds(homeFragment.types), value);
                if (indexOf >= 0) {
                    ViewGroup viewGroup = homeFragment.layoutCategoryTabs;
                    horizontalScrollView = null;
                    if (viewGroup == null) {
                        // An unassigned tab container throws here instead of silently skipping the
                        // scroll.
                        Intrinsics.throwUninitializedPropertyAccessException("layoutCategoryTabs");
                        throw null;
                    }
                    // tabs are interleaved with separators, so the tab for an index sits at twice that position
                    View childAt = viewGroup.getChildAt(indexOf * 2);
                    // If index*2 is past the last child, getChildAt returns null and nothing
                    // scrolls.
                    if (childAt != null) {
                        View view = homeFragment.getView();
                        if (view != null) {
                            // The scroll view is found through the fragment's root view; if that
                            // view is gone, nothing scrolls.
                            horizontalScrollView = view.findViewById(R.id.hsvCategories);
                        }
                        // Leaves a 50 px margin before the tab; a tab at left 30 gives -20, which
                        // is clamped to 0 below so the strip never scrolls before its start.
                        int scrollX = childAt.getLeft() - 50;
                        if (horizontalScrollView != null) {
                            if (scrollX < 0) {
                                scrollTo = 0;
                            } else {
                                scrollTo = scrollX;
                            }
                            horizontalScrollView.smoothScrollTo(scrollTo, 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((SideSheetBehavior) target).setState(value);
                return;
            default:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(value);
        }
    }
}
