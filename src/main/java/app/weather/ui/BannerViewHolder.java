/*
 * Holds one row's banner image view, looked up once from the row view, so binding code can reach
 * it without searching the view tree again.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final ImageView bannerView;

    public BannerViewHolder(View view) {
        super(view);
        View bannerView = view.findViewById(R.id.iv_banner);
        // Fails at construction if the inflated layout has no iv_banner, instead of leaving a null
        // field behind.
        Intrinsics.checkNotNullExpressionValue(bannerView, "itemView.findViewById(R.id.iv_banner)");
        this.bannerView = (ImageView) bannerView;
    }
}
