package app.diy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.B0_2;

import com.dalvaren.anwallpaper.R;

import t3.f_2;

public final class StickerViewHolder extends B0_2 {

    public final TextView emojiView;
    public final View rootView;

    /**
     * itemView must contain tv_sticker_emoji, or the cast and later setText fail.
     */
    public StickerViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_sticker_emoji);
        f_2.e(findViewById, "itemView.findViewById(R.id.tv_sticker_emoji)");
        emojiView = (TextView) findViewById;
        rootView = itemView;
    }
}
