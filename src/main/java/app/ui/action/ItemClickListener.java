/*
 * A single click listener shared by many screens: mode picks the case, owner is the adapter,
 * fragment or snackbar that handles the click, and item is the bound value. Each case casts owner
 * and item to the types it expects, so a mode paired with the wrong objects fails with a
 * ClassCastException on click. Most cases pass the item to a callback field of the owner; case 3
 * also changes selection state, case 8 navigates and case 10 wraps another listener.
 */
package app.ui.action;

import com.dalvaren.anwallpaper.R;
import android.os.Bundle;
import android.view.View;

import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment;
import com.google.android.material.snackbar.Snackbar;

import app.diy.BuiltInSticker;
import app.diy.StickerAdapter;
import app.diy.WallpaperPickerAdapter;
import app.ui.common.WallpaperAdapter;
import app.diy.WallpaperPickerAdapter;

import model.ColorItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 10 select a case; any other value falls to the default, which treats owner as a
     * WallpaperPickerAdapter exactly as code 4 does.
     */
    public final int mode;
    public final Object owner;
    public final Object item;

    public ItemClickListener(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                CollectAdapter collectAdapter = (CollectAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(collectAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                Function1 callback = collectAdapter.listener;
                callback.invoke(wallpaperImage);
                break;
            }
            case 1: {
                CollectionGroupAdapter collectionGroupAdapter = (CollectionGroupAdapter) this.owner;
                ColorItem colorHistoryItem = (ColorItem) this.item;
                Intrinsics.checkNotNullParameter(collectionGroupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorHistoryItem, "$item");
                // CollectionGroupAdapter in color mode keeps its callback in owner, and the
                // callback gets the color code rather than the item.
                Function1 callback = (Function1) collectionGroupAdapter.owner;
                callback.invoke(colorHistoryItem.colorCode);
                break;
            }
            case 2: {
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                wallpaperAdapter.clickListener.invoke(wallpaperImage);
                break;
            }
            case 3: {
                StickerAdapter stickerAdapter = (StickerAdapter) this.owner;
                BuiltInSticker builtInSticker = (BuiltInSticker) this.item;
                Intrinsics.checkNotNullParameter(stickerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(builtInSticker, "$item");
                // Tapping the sticker already selected clears the selection and reports false;
                // tapping another selects it and reports true. notifyDataSetChanged redraws every
                // row so the earlier selection loses its highlight. areEqual means a null
                // selectedEmoji never matches a non-null emoji.
                if (Intrinsics.areEqual(stickerAdapter.selectedEmoji, builtInSticker.emoji)) {
                    stickerAdapter.selectedEmoji = null;
                    stickerAdapter.notifyDataSetChanged();
                    stickerAdapter.onSelected.invoke(builtInSticker, Boolean.FALSE);
                } else {
                    stickerAdapter.selectedEmoji = builtInSticker.emoji;
                    stickerAdapter.notifyDataSetChanged();
                    stickerAdapter.onSelected.invoke(builtInSticker, Boolean.TRUE);
                }
                return;
            }
            case 4: {
                WallpaperPickerAdapter wallpaperPickerAdapter = (WallpaperPickerAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(wallpaperPickerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                wallpaperPickerAdapter.listener.invoke(wallpaperImage);
                break;
            }
            case 5: {
                // Cases 5 and 9 do the same thing with the same adapter type; cases 2 and 6 use
                // WallpaperAdapter classes from other packages.
                app.wallpaper.list.WallpaperAdapter wallpaperAdapter = (app.wallpaper.list.WallpaperAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                Function1 callback = wallpaperAdapter.listener;
                callback.invoke(wallpaperImage);
                break;
            }
            case 6: {
                wallpaper.history.adapter.WallpaperAdapter wallpaperAdapter = (wallpaper.history.adapter.WallpaperAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                wallpaperAdapter.clickListener.invoke(wallpaperImage);
                break;
            }
            case 7: {
                CollectionGroupAdapter collectionGroupAdapter = (CollectionGroupAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(collectionGroupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                // In banner mode CollectionGroupAdapter keeps its callback in data, not owner.
                Function1 callback = (Function1) collectionGroupAdapter.data;
                callback.invoke(wallpaperImage);
                break;
            }
            case 8: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                NavController navController = NavHostFragment.findNavController(homeFragment);
                Bundle bundle = new Bundle();
                // The detail destination reads the image path under the key imagepath.
                bundle.putString("imagepath", wallpaperImage.getImg());
                navController.navigate(R.id.action_home_to_detail, bundle, null);
                break;
            }
            case 9: {
                app.wallpaper.list.WallpaperAdapter listAdapter = (app.wallpaper.list.WallpaperAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                listAdapter.listener.invoke(wallpaperImage);
                break;
            }
            case 10: {
                Snackbar snackbar = (Snackbar) this.owner;
                View.OnClickListener onClickListenerVar = (View.OnClickListener) this.item;
                // The wrapped listener runs first with the same view, then the snackbar is
                // dismissed.
                onClickListenerVar.onClick(v);
                snackbar.dismiss();
                break;
            }
            default: {
                WallpaperPickerAdapter gridAdapter = (WallpaperPickerAdapter) this.owner;
                WallpaperImage wallpaperImage = (WallpaperImage) this.item;
                Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaperImage, "$item");
                gridAdapter.listener.invoke(wallpaperImage);
                break;
            }
        }
    }
}
