/*
 * Drives a RecyclerView over a list of CommonModel rows, using the same list object the caller
 * passes in. getItemViewType returns each row's type field, and onCreateViewHolder maps that
 * number to a layout and holder class. onBindViewHolder then fills each holder by checking its
 * class, not the type. Ad rows get their views from AdHelper when the holder is created, while
 * native ad rows render the ad object stored on the model. Rows are appended through addItem,
 * which keeps the list and the view in step.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.databinding.AppNameItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleWithIconItemBinding;
import app.result.extra.AdContainerViewHolder;
import app.screens.extra.AppNameClickListener;
import app.result.extra.ContextViewHolder;
import app.result.extra.MoneyItemViewHolder;
import app.result.extra.NativeAdViewHolder;
import app.result.extra.ReportItemViewHolder;
import app.screens.extra.TitleWithIconClickListener;
import app.result.holder.DateViewHolder;
import app.result.holder.DetailsViewHolder;
import app.result.holder.QtyNumberViewHolder;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.c.b.a.a.x.j;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    public interface ItemClickListener {
        /**
         * Receives the model of the clicked row.
         */
        void onItemClick(CommonModel item);
    }

    /**
     * Stored by reference rather than copied, so any outside change to this list must be followed
     * by a notify call.
     */
    public List<CommonModel> items;
    public Context context;
    public ItemClickListener listener;

    public AppListAdapter(Context context, List<CommonModel> items,
                          ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type doubles as the view type, so any type without a branch in
        // onCreateViewHolder falls back to the plain number row.
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 1, 2, 999 and 998 are matched as raw numbers before the named constants; anything left
        // unmatched gets normal_layout with a QtyNumberViewHolder.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
            viewHolder = new DateViewHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.qty_four_layout, parent, false);
            viewHolder = new DetailsViewHolder(v);
        } else if (viewType == 999) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_layout, parent, false);
            // The banner is built only when a holder is created, not on each bind; because of
            // AdHelper's 30 second throttle, another such holder created within that window gets
            // an empty view.
            viewHolder = new AdContainerViewHolder(v, context, AdHelper.createBannerAd(context));
        } else if (viewType == 998) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_layout, parent, false);
            // Both 998 and INLINE_ADS use the small banner, which keeps its own separate 30 second
            // throttle.
            viewHolder = new AdContainerViewHolder(v, context, AdHelper.createSmallBannerAd(context));
        } else if (viewType == CommonModel.INLINE_ADS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_layout, parent, false);
            viewHolder = new AdContainerViewHolder(v, context, AdHelper.createSmallBannerAd(context));
        } else if (viewType == CommonModel.TITLE) {
            TitleItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.title_item, parent, false);
            viewHolder = new ContextViewHolder(view, this.context);
        } else if (viewType == CommonModel.APP_NAME) {
            AppNameItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.app_name_item, parent, false);
            // These holders receive the adapter itself as well as the context.
            viewHolder = new MoneyItemViewHolder(view, this.context, this);
        } else if (viewType == CommonModel.TITLE_WITH_ICON) {
            TitleWithIconItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.title_with_icon_item, parent, false);
            viewHolder = new ReportItemViewHolder(view, this.context, this);
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_2, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        }else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_small, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_layout, parent, false);
            viewHolder = new QtyNumberViewHolder(v, this.context);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonModel item = this.items.get(position);
        // The checks run in this order, so the first matching holder class decides how the row is
        // bound.
        if (holder instanceof DateViewHolder) {
            DateViewHolder holder1 = (DateViewHolder) holder;
            // Null text fields are replaced with empty strings on the model itself, so the change
            // stays in the list.
            if (item.DATE == null) {
                item.DATE = "";
            }
            holder1.date.setText(item.DATE);
        } else if (holder instanceof DetailsViewHolder) {
            DetailsViewHolder holder1 = (DetailsViewHolder) holder;
            if (item.QTY == null) {
                item.QTY = "";
            }
            if (item.NUMBER == null) {
                item.NUMBER = "";
            }
            if (item.FIRST == null) {
                item.FIRST = "";
            }
            if (item.END == null) {
                item.END = "";
            }
            if (item.FIRST_2 == null) {
                item.FIRST_2 = "";
            }
            if (item.END_2 == null) {
                item.END_2 = "";
            }
            holder1.qty.setText(item.QTY);
            holder1.number.setText(item.NUMBER);
            holder1.first.setText(item.FIRST);
            holder1.end.setText(item.END);
            holder1.firstTwo.setText(item.FIRST_2);
            holder1.endTwo.setText(item.END_2);
        } else if (holder instanceof QtyNumberViewHolder) {
            QtyNumberViewHolder holder1 = (QtyNumberViewHolder) holder;
            if (item.QTY == null) {
                item.QTY = "";
            }
            if (item.NUMBER == null) {
                item.NUMBER = "";
            }
            if (item.FIRST == null) {
                item.FIRST = "";
            }
            if (item.END == null) {
                item.END = "";
            }
            holder1.qty.setText(item.QTY);
            holder1.number.setText(item.NUMBER);
            Context holderContext = holder1.context;
            TextView numberText = holder1.number;
            // ISCOLOR picks the number's color: red when true, black when false.
            boolean isColor = item.ISCOLOR;
            numberText.setTextColor(holderContext.getResources().getColor(isColor ? R.color.colorRed : R.color.colorBlack));
            holder1.first.setText(item.FIRST);
            holder1.end.setText(item.END);
        } else if (holder instanceof AdContainerViewHolder) {
            AdContainerViewHolder holder1 = (AdContainerViewHolder) holder;
            // renderAd is called on every bind of an ad holder, including after it is recycled to
            // a new position.
            holder1.renderAd();
        } else if (holder instanceof ContextViewHolder) {
            ContextViewHolder holder1 = (ContextViewHolder) holder;
            holder1.binding.setModel(item);
        } else if (holder instanceof MoneyItemViewHolder) {
            MoneyItemViewHolder holder1 = (MoneyItemViewHolder) holder;
            holder1.binding.setModel(item);
            // A new click listener is made on each bind so it captures the current item rather
            // than one left from an earlier position.
            holder1.binding.itemLayout.setOnClickListener(new AppNameClickListener(holder1, item));
        } else if (holder instanceof ReportItemViewHolder) {
            ReportItemViewHolder holder1 = (ReportItemViewHolder) holder;
            holder1.binding.setModel(item);
            holder1.binding.iconView.setImageResource(item.icon);
            holder1.binding.titleView.setText(item.title);
            holder1.binding.itemLayout.setOnClickListener(new TitleWithIconClickListener(holder1, item));
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder holder1 = (NativeAdViewHolder) holder;
            // Rows built by AdHelper.createNativeAdItem with a native type always have an ad
            // attached; INLINE_ADS rows never reach this holder.
            j nativeAd = item.unifiedNativeAd;
            UnifiedNativeAdView nativeAdView = holder1.nativeAdView;

            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d());
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.c());

            d.c.b.a.a.x.b.b_2 icon = nativeAd.e();

            if (icon == null) {
                // Missing optional assets are hidden with INVISIBLE, not GONE, so the layout keeps
                // their space; when a recycled holder gets an ad that has the asset, the view is
                // made visible again.
                nativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.a());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.g() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.g());
            }

            if (nativeAd.i() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.i());
            }

            if (nativeAd.h() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.h().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.a() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.a());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Handed to the ad view only after every asset view is filled in.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    public void addItem(CommonModel items) {
        this.items.add(items);
        // Notifies only the new last position, so an append does not rebind the existing rows.
        notifyItemInserted(this.items.size() - 1);
    }
}
