/*
 * Holds the sticker cell's root view and its emoji TextView. Both are looked up once when the
 * holder is created, so binding can reuse them.
 */
package app.diy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

import kotlin.jvm.internal.Intrinsics;

public final class StickerViewHolder extends RecyclerView.ViewHolder {

    public final TextView emojiView;
    public final View rootView;

    public StickerViewHolder(View itemView) {
        super(itemView);
        // Throws if the inflated layout has no tv_sticker_emoji view.
        View findViewById = itemView.findViewById(R.id.tv_sticker_emoji);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_sticker_emoji)");
        emojiView = (TextView) findViewById;
        rootView = itemView;
    }
}
