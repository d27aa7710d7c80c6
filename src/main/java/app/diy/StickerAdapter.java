/*
 * RecyclerView adapter that shows the built-in sticker list as emoji cells and draws the cell
 * whose emoji equals selectedEmoji with a selected background. Each cell's click goes to an
 * ItemClickListener built with id 3, this adapter and the bound sticker.
 */
package app.diy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ItemClickListener;

import com.dalvaren.anwallpaper.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {

    public final kotlin.jvm.functions.Function2<BuiltInSticker, Boolean, kotlin.Unit> onSelected;
    /**
     * Null means no cell is selected. Matching uses the emoji alone.
     */
    public String selectedEmoji = null;
    public final List<BuiltInSticker> stickers = BuiltInSticker.STICKERS;

    public StickerAdapter(kotlin.jvm.functions.Function2<BuiltInSticker, Boolean, kotlin.Unit> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public final int getItemCount() {
        return stickers.size();
    }

    @Override
    public final void onBindViewHolder(StickerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BuiltInSticker sticker = stickers.get(position);
        holder.emojiView.setText(sticker.emoji);

        // 根据 selectedEmoji 设置选中边框
        boolean selected = Intrinsics.areEqual(sticker.emoji, selectedEmoji);
        // Both branches set a background, so a recycled holder never keeps the selected look of a
        // previous item.
        if (selected) {
            holder.rootView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.rootView.getContext(), R.drawable.bg_sticker_item_selected));
        } else {
            holder.rootView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.rootView.getContext(), R.drawable.bg_sticker_item));
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.rootView.setOnClickListener(new ItemClickListener(3, this, sticker));
    }

    @Override
    public final StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_builtin, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new StickerViewHolder(view);
    }
}
