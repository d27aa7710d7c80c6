/*
 * Switches HomeFragment to a clicked wallpaper category. A click on the current category is
 * ignored; otherwise paging, the image list and the scroll position are reset, a skeleton is shown
 * and LoadImagesTask is launched in the view's lifecycle scope. The category tabs are then
 * restyled so that only the one at the clicked position looks active, and a DeferredCallback is
 * posted to the tab layout.
 */
package com.dalvaren.anwallpaper.ui.main.tab;

import com.dalvaren.anwallpaper.R;
import app.weather.ui.DeferredCallback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dalvaren.anwallpaper.data.model.WallpaperType;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCategoryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int position;
    public final WallpaperType type;

    public HomeCategoryClickListener(HomeFragment fragment, WallpaperType type, int position) {
        this.fragment = fragment;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(type, "$type");
        // Re-tapping the active category does not reload or reset the list.
        if (Intrinsics.areEqual(fragment.currentType, type.getTypename())) {
            return;
        }
        fragment.currentType = type.getTypename();
        // The page goes back to 1 and the list is emptied before notifying, so the adapter shows
        // nothing until the new page arrives.
        fragment.page = 1;
        fragment.images.clear();
        fragment.wallpaperAdapter.notifyDataSetChanged();
        // The new category shows from its top, not at the scroll position of the one left.
        fragment.rvWallpaper.scrollToPosition(0);
        fragment.showSkeleton();
        // isLoading is set before launching. The new category loads even while the old one's page
        // is in flight; loadImages and loadMore drop that page when it arrives.
        fragment.isLoading = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadImagesTask(fragment, null));
        ViewGroup viewGroup = fragment.layoutCategoryTabs;
        // Throws UninitializedPropertyAccessException if the tab layout was never set.
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutCategoryTabs");
            throw null;
        }
        int i = 0;
        final int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            ViewGroup viewGroup2 = fragment.layoutCategoryTabs;
            if (viewGroup2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutCategoryTabs");
                throw null;
            }
            final View child = viewGroup2.getChildAt(i);
            int tabIndex;
            // Children that are not TextViews are skipped and keep their styling.
            if (child instanceof TextView) {
                // A tab's index is found by matching its text to a type's name in fragment.types,
                // with -1 when none match; for types A, B, C and position 1, the tab reading B is
                // styled active and the others inactive.
                final Iterator it = fragment.types.iterator();
                tabIndex = 0;
                while (true) {
                    if (it.hasNext()) {
                        // With duplicate names the first match wins, so two tabs with the same
                        // text both get that first index.
                        if (Intrinsics.areEqual(((WallpaperType)it.next()).getName(), ((TextView)child).getText().toString())) {
                            break;
                        }
                        ++tabIndex;
                    }
                    else {
                        tabIndex = -1;
                        break;
                    }
                }
                if (tabIndex == this.position) {
                    child.setBackgroundResource(R.drawable.shape_catalog_active_bg);
                    ((TextView)child).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dodger_blue));
                }
                else {
                    child.setBackgroundResource(R.drawable.shape_catalog_bg);
                    ((TextView)child).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_hint_color));
                }
            }
            ++i;
        }
        final View tabLayoutView = fragment.layoutCategoryTabs;
        if (tabLayoutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutCategoryTabs");
            throw null;
        }
        // Posting queues the callback on the tab layout's message queue, so it runs after this
        // click handler returns.
        tabLayoutView.post(new DeferredCallback(this.position, 0, fragment));
    }
}
