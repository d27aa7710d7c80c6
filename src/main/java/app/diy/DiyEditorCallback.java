/*
 * Routes results back to the DIY editor fragment. callbackType 1 handles an image picker activity
 * result, and any other type treats the result as a permission grant. onFragmentResult loads an
 * image path sent by another fragment. For picked images, the fragment's pendingImagePick flag
 * decides whether the image becomes a sticker layer or the base image.
 */
package app.diy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import toast.ToastHelper;

import com.dalvaren.anwallpaper.R;
import com.dalvaren.anwallpaper.databinding.FragmentDiyEditorBinding;
import com.dalvaren.anwallpaper.ui.diy.DiyEditorFragment;
import com.dalvaren.anwallpaper.ui.diy.FitLayerRunnable;


import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class DiyEditorCallback implements FragmentResultListener, ActivityResultCallback<Object> {
    public final int callbackType;
    public final DiyEditorFragment fragment;

    public DiyEditorCallback(DiyEditorFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (callbackType) {
        case 1:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // On any other result the pending sticker pick is cleared,
            // so the next pick goes to the base image.
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    Intent intent = ((ActivityResult) result).getData();
                    // A missing Intent or URI ends handling silently and leaves pendingImagePick
                    // unchanged.
                    Uri raw = intent != null ? intent.getData() : null;
                    if (raw != null) {
                        if (fragment.pendingImagePick) {
                            // Cleared before loading, so a failed sticker load does not leave the
                            // next pick marked as a sticker.
                            fragment.pendingImagePick = false;
                            // If hasStickerImage() is false by now, the picked image is dropped
                            // with no message.
                            if (fragment.hasStickerImage()) {
                                try {
                                    Bitmap sticker = fragment.loadSampledBitmap(raw);
                                    if (sticker == null) {
                                        ToastHelper.show("\u8d34\u7eb8\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                                    } else {
                                        // addStickerLayer returns the new layer. Its id lets
                                        // FitLayerRunnable, posted to the canvas view to run later
                                        // on the view's thread, fit that layer to the bitmap.
                                        String id = fragment.getViewModel().addStickerLayer(sticker).id;
                                        FragmentDiyEditorBinding binding = fragment.getBinding();
                                        // The binding must exist while the result arrives;
                                        // checkNotNull throws otherwise, and the catch below turns
                                        // that into the failure toast.
                                        Intrinsics.checkNotNull(binding);
                                        binding.canvasView.post(new FitLayerRunnable(fragment, sticker, id));
                                        ToastHelper.show(fragment.getString(R.string.diy_sticker_added, new Object[]{fragment.getString(R.string.my_stickers)}));
                                    }
                                } catch (Exception exc) {
                                    ToastHelper.show("\u8d34\u7eb8\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                                }
                            }
                        } else {
                            try {
                                // Decoded with the long side at most 512 px.
                                Bitmap bitmap = fragment.loadSampledBitmap(raw);
                                // A null bitmap is ignored with no message, unlike the sticker
                                // path.
                                if (bitmap != null) {
                                    fragment.getViewModel().setImage(bitmap);
                                }
                            } catch (Exception exc2) {
                                ToastHelper.show("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                            }
                        }
                    }
                } else {
                    fragment.pendingImagePick = false;
                }
            break;
        default:
            Boolean isGranted = (Boolean) result;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Unboxes the result, so the permission result must be a non-null Boolean.
            if (isGranted) {
                fragment.launchImagePicker();
            } else {
                ToastHelper.show("\u9700\u8981\u5b58\u50a8\u6743\u9650\u624d\u80fd\u9009\u62e9\u56fe\u7247");
            }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        // A missing or empty imagepath leaves the editor unchanged.
        String imagePath = bundle.getString("imagepath");
        if (imagePath != null && imagePath.length() != 0) {
            fragment.loadImage(imagePath);
        }
    }
}
