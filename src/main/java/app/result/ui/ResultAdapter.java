/*
 * Shows a list of Max4dDto rows of many kinds: an item's TYPE picks the layout and holder class
 * when a row is created, and onBindViewHolder then fills the row by checking which holder class it
 * got. Result rows take a date, kmt values, report text or four header values; ad rows take either
 * a banner view made per holder or a native ad carried by the item. The list is held by reference,
 * so callers may replace items, as RefreshListener does, but must then notify the adapter.
 */
package app.result.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.Max4dDto;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.AdHelper;
import app.helpers.Utils;
import app.result.extra.AdContainerViewHolder;
import app.result.extra.NativeAdViewHolder;
import app.result.holder.KmtViewHolder;
import app.result.holder.ReportViewHolder;
import app.ui.mega645.holder.ContextHeaderHolder;
import app.result.holder.DateViewHolder;
import d.c.b.a.a.x.j;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read on every count, type and bind call, so any outside change to it must be followed by a
     * notify call.
     */
    public List<Max4dDto> items;

    public ResultAdapter(Context context, List<Max4dDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The TYPE returned here is what onCreateViewHolder receives as viewType, so a new kind of
        // item needs a matching branch there.
        return items.get(position).TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Max4dDto item = items.get(position);
        // Dispatch is by holder class, not by type: types 4 and the fallback both reach the
        // ContextHeaderHolder branch, and the three native ad types share one branch.
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).date.setText(item.DATE);
        } else if (holder instanceof KmtViewHolder) {
            ((KmtViewHolder) holder).kmt.setText(item.KYMOTHUONG);
            ((KmtViewHolder) holder).one.setText(item.DAU);
            ((KmtViewHolder) holder).two.setText(item.DUOI);
        } else if (holder instanceof ContextHeaderHolder) {
            ((ContextHeaderHolder) holder).textOne.setText(item.VALUE_1);
            ((ContextHeaderHolder) holder).textTwo.setText(item.VALUE_2);
            ((ContextHeaderHolder) holder).textThree.setText(item.VALUE_3);
            ((ContextHeaderHolder) holder).textFour.setText(item.VALUE_4);
            // Both branches set a color because holders are recycled: a row first bound to G1
            // would otherwise keep the action-bar color when reused for another row.
            if (item.VALUE_1.equals("G1"))
                ((ContextHeaderHolder) holder).textTwo.setTextColor(((ContextHeaderHolder) holder).context.getResources().getColor(R.color.colorTextActionBar));
            else
                ((ContextHeaderHolder) holder).textTwo.setTextColor(((ContextHeaderHolder) holder).context.getResources().getColor(R.color.colorBlack));
        } else if (holder instanceof ReportViewHolder) {
            ((ReportViewHolder) holder).report.setText(item.REPORT);
        } else if (holder instanceof AdContainerViewHolder) {
            ((AdContainerViewHolder) holder).renderAd();
        } else if (holder instanceof NativeAdViewHolder) {
            // This branch calls methods on the item's unifiedNativeAd straight away, so items of
            // the native types need it set.
            j nativeAd = item.unifiedNativeAd;

            NativeAdViewHolder nativeHolder = (NativeAdViewHolder) holder;
            UnifiedNativeAdView adView = nativeHolder.nativeAdView;

            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());

            d.c.b.a.a.x.b.b_2 icon = nativeAd.e();

            // Each optional asset below follows one pattern: with no value the view becomes
            // INVISIBLE, keeping its space, otherwise it is filled and made VISIBLE; both ways are
            // set because a recycled row may have hidden it for an earlier ad.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.a());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.g() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.g());
            }

            if (nativeAd.i() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.i());
            }

            if (nativeAd.h() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called last, so the ad is attached to a view whose asset views are already filled.
            adView.setNativeAd(nativeAd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // Fixed numbers 1 to 4 pick the result layouts; branches are tried in order, so if a
        // CommonModel constant below equaled 1 to 4 or 999, the earlier branch would win.
        if (viewType == 1) {
            view = Utils.inflateView(viewGroup, R.layout.mega_4d_date_layout, viewGroup, false);
            viewHolder = new DateViewHolder(view);
        } else if (viewType == 2) {
            view = Utils.inflateView(viewGroup, R.layout.mega_4d_kmt_layout, viewGroup, false);
            viewHolder = new KmtViewHolder(view);
        } else if (viewType == 3) {
            view = Utils.inflateView(viewGroup, R.layout.report_layout, viewGroup, false);
            viewHolder = new ReportViewHolder(view);
        } else if (viewType == 4) {
            view = Utils.inflateView(viewGroup, R.layout.report_details_layout, viewGroup, false);
            viewHolder = new ContextHeaderHolder(view, context);
        } else if (viewType == 999) {
            view = Utils.inflateView(viewGroup, R.layout.ads_layout, viewGroup, false);
            viewHolder = new AdContainerViewHolder(view, context, AdHelper.createBannerAd(context));
        } else if (viewType == CommonModel.INLINE_ADS) {
            view = Utils.inflateView(viewGroup, R.layout.ads_layout, viewGroup, false);
            viewHolder = new AdContainerViewHolder(view, context, AdHelper.createSmallBannerAd(context));
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE) {
            view = Utils.inflateView(viewGroup, R.layout.ad_unified, viewGroup, false);
            viewHolder = new NativeAdViewHolder(view);
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_2) {
            view = Utils.inflateView(viewGroup, R.layout.ad_unified_2, viewGroup, false);
            viewHolder = new NativeAdViewHolder(view);
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL) {
            view = Utils.inflateView(viewGroup, R.layout.ad_unified_small, viewGroup, false);
            viewHolder = new NativeAdViewHolder(view);
        } else {
            // Any other type value falls back to the details layout, which binds through the
            // ContextHeaderHolder branch like type 4.
            view = Utils.inflateView(viewGroup, R.layout.mega_4d_details_layout, viewGroup, false);
            viewHolder = new ContextHeaderHolder(view, context);
        }

        return viewHolder;
    }

    public void addItem(Max4dDto item) {
        items.add(item);
        // The index is taken after the add, so with 3 items the new one lands at 3 and only that
        // row is inserted rather than the whole list redrawn.
        notifyItemInserted(items.size() - 1);
    }
}
