package app.diy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.X_2;

import app.ui.action.ItemClickListener;

import com.dalvaren.anwallpaper.R;

import java.util.List;

import t3.f_2;

/**
 * Shows BuiltInSticker.STICKERS in list order. Selection is tracked by emoji string.
 */
public final class StickerAdapter extends X_2<StickerViewHolder> {

    public final s3.c_2 onSelected;
    /**
     * Null means nothing is selected, so every item gets the plain background.
     */
    public String selectedEmoji = null;
    public final List<BuiltInSticker> stickers = BuiltInSticker.STICKERS;

    public StickerAdapter(s3.c_2 onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public final int getItemCount() {
        return stickers.size();
    }

    @Override
    public final void onBindViewHolder(StickerViewHolder holder, int position) {
        f_2.f(holder, "holder");
        BuiltInSticker sticker = stickers.get(position);
        holder.emojiView.setText(sticker.emoji);

        // 根据 selectedEmoji 设置选中边框
        boolean selected = f_2.a(sticker.emoji, selectedEmoji);
        // Both branches set a background because holders are recycled. A reused view must drop an
        // old selection frame.
        if (selected) {
            holder.rootView.setBackground(x.d_2.b(holder.rootView.getContext(), R.drawable.bg_sticker_item_selected));
        } else {
            holder.rootView.setBackground(x.d_2.b(holder.rootView.getContext(), R.drawable.bg_sticker_item));
        }
        // Rebound on every bind, so the click refers to the sticker now at this position.
        holder.rootView.setOnClickListener(new ItemClickListener(3, this, sticker));
    }

    @Override
    public final StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        f_2.f(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        f_2.e(view, "view");
        return new StickerViewHolder(view);
    }
}
