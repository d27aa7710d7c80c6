/*
 * Bridges a Glide bitmap request to the DIY editor. A failed load shows a fixed toast, and a
 * loaded bitmap goes to the fragment's view model rather than to the Glide target.
 */
package app.diy;

import android.graphics.Bitmap;

import com.dalvaren.anwallpaper.ui.diy.DiyEditorFragment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import toast.ToastHelper;

public final class BitmapLoadListener implements RequestListener<Bitmap> {
    public final DiyEditorFragment fragment;

    public BitmapLoadListener(DiyEditorFragment diyEditorFragment) {
        this.fragment = diyEditorFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastHelper.show("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.fragment.getViewModel().setImage(bitmap);
        return true;
    }
}
