/*
 * Glide target that receives the decoded bitmap only to read its dimensions and write them into
 * the detail fragment's size label; the bitmap itself is never displayed.
 */
package app.ui.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.dalvaren.anwallpaper.ui.detail.DetailFragment;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageSizeTarget extends CustomTarget<Bitmap> {
    public final DetailFragment fragment;

    public ImageSizeTarget(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Show the loaded image's dimensions
        TextView imageSizeView = this.fragment.tvImageSize;
        // For example, a 1080 by 1920 bitmap produces the text "1080 × 1920".
        imageSizeView.setText(bitmap.getWidth() + " × " + bitmap.getHeight());
        // The label appears only once a size is known.
        imageSizeView.setVisibility(View.VISIBLE);
    }
}
