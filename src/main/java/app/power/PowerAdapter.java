/*
 * Renders a list of PowerDto rows, where each row's TYPE selects a layout: prize money, draw date,
 * a result line, a report, a values header, a header that draws a row of circles, or one of
 * several ad formats. getItemViewType hands TYPE to onCreateViewHolder, which inflates the layout
 * and makes the holder. onBindViewHolder then decides what to fill by the holder's class, not by
 * TYPE. Rows are appended one at a time through addItem, and the list can be replaced whole from
 * outside, as PowerRefreshListener does.
 */
package app.power;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.PowerDto;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.AdHelper;
import app.helpers.Utils;
import app.result.extra.AdContainerViewHolder;
import app.result.extra.NativeAdViewHolder;
import app.result.holder.MoneyViewHolder;
import app.result.holder.DateViewHolder;
import app.lotto.core.ui.power.holder.PowerHeaderHolder;
import app.result.holder.ReportViewHolder;
import app.lotto.core.ui.power.holder.ResultHolder;
import app.lotto.core.ui.power.holder.ValuesHolder;

import d.c.b.a.a.x.j;

import java.util.List;

public class PowerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Every callback reads this list directly, so replacing it needs a notify call such as
     * notifyDataSetChanged before the view shows the new contents.
     */
    public List<PowerDto> items;

    public PowerAdapter(Context context, List<PowerDto> items) {
        this.context = context;
        this.items = items;
    }

    // item count
    @Override
    public int getItemCount() {
        return items.size();
    }

    // view type of the item at the position
    @Override
    public int getItemViewType(int position) {
        return items.get(position).TYPE;
    }

    // creates the holder: 1 money, 2 date, 3 result, 4 report, 5 values, 999 banner ad
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;

        // Types 1 to 5 and 999 are matched first; any value no branch matches falls to the last
        // branch and becomes a PowerHeaderHolder.
        if (viewType == 1) {
            v = Utils.inflateView(parent, R.layout.power_money, parent, false);
            viewHolder = new MoneyViewHolder(v);
        } else if (viewType == 2) {
            v = Utils.inflateView(parent, R.layout.power_date, parent, false);
            viewHolder = new DateViewHolder(v);
        } else if (viewType == 3) {
            v = Utils.inflateView(parent, R.layout.power_result, parent, false);
            viewHolder = new ResultHolder(v, context);
        }else if (viewType == 4) {
            v = Utils.inflateView(parent, R.layout.power_report, parent, false);
            viewHolder = new ReportViewHolder(v);
        }else if (viewType == 5) {
            // Reuses the header layout but with ValuesHolder, which fills four plain text values
            // instead of drawing circles.
            v = Utils.inflateView(parent, R.layout.power_header_layout, parent, false);
            viewHolder = new ValuesHolder(v);
        }else if (viewType == 999) {
            // Type 999 and INLINE_ADS share one layout and holder class and differ only in which
            // ad AdHelper creates.
            v = Utils.inflateView(parent, R.layout.ads_layout, parent, false);
            viewHolder = new AdContainerViewHolder(v, context, AdHelper.createBannerAd(context));
        }else if (viewType == CommonModel.INLINE_ADS) {
            v = Utils.inflateView(parent, R.layout.ads_layout, parent, false);
            viewHolder = new AdContainerViewHolder(v, context, AdHelper.createSmallBannerAd(context));
        }else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE) {
            // The three native ad types differ only in layout; all bind through the same
            // NativeAdViewHolder branch and need data.unifiedNativeAd set on the row.
            v = Utils.inflateView(parent, R.layout.ad_unified, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        }else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_2) {
            v = Utils.inflateView(parent, R.layout.ad_unified_2, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        }else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL) {
            v = Utils.inflateView(parent, R.layout.ad_unified_small, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        }else {
            v = Utils.inflateView(parent, R.layout.power_header_layout, parent, false);
            viewHolder = new PowerHeaderHolder(v, context);
        }

        return viewHolder;
    }

    // binds the item at the position to the holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PowerDto data = items.get(position);
        // Fields are chosen by holder class; a holder that matches no branch is left as inflated.
        if (holder instanceof MoneyViewHolder) {
            MoneyViewHolder mHolder = (MoneyViewHolder)holder;
            mHolder.money.setText(data.MONEY);
        } else if(holder instanceof PowerHeaderHolder){
            PowerHeaderHolder iHolder = (PowerHeaderHolder)holder;
            iHolder.value1.setText(data.VALUE_1);
            // The subtitle is always cleared, so a recycled holder shows no text left from its
            // earlier row.
            iHolder.subtitle.setText("");
            iHolder.value3.setText(data.VALUE_3);
            iHolder.value4.setText(data.VALUE_4);

            // Recycled holders still hold the circles from their last bind; without this clear
            // they would pile up across binds.
            iHolder.container.removeAllViews();

            // VALUE_2 is the circle count and must parse as a decimal int; null or empty draws
            // none, and zero or a negative count adds no circles.
            if(data.VALUE_2 != null && data.VALUE_2.length() > 0) {
                int value = Integer.parseInt(data.VALUE_2);
                LinearLayout.LayoutParams lp_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // One LayoutParams object with a 1-pixel left margin is shared by all circles of
                // this bind.
                lp_1.setMargins(1, 0, 0, 0);

                for (int i = 0; i < value; i++) {
                    TextView textView = new TextView(iHolder.context);
                    // Example: VALUE_2 "6" with VALUE_1 "Jpot2" draws five circle_view circles and
                    // a sixth, index 5, with circle_view_2; any other VALUE_1 draws all six alike.
                    // VALUE_1 is only compared when i is 5.
                    if (i == 5 && data.VALUE_1.equals("Jpot2")) {
                        textView.setBackgroundResource(R.drawable.circle_view_2);
                    } else {
                        textView.setBackgroundResource(R.drawable.circle_view);
                    }

                    textView.setLayoutParams(lp_1);
                    iHolder.container.addView(textView);
                }
            }
        } else if(holder instanceof DateViewHolder){
            DateViewHolder iHolder = (DateViewHolder)holder;
            iHolder.date.setText(data.DATE);
        } else if(holder instanceof ResultHolder){
            ResultHolder iHolder = (ResultHolder)holder;
            iHolder.title.setText(data.RESULT_TITLE);
            iHolder.result.setText(data.RESULT);
            // The color is set on every bind in both cases, so a recycled holder never keeps the
            // previous row's color.
            iHolder.result.setTextColor(data.ISCOLOR ? iHolder.context.getResources().getColor(R.color.colorTextActionBar) : iHolder.context.getResources().getColor(R.color.jpot_2));
        } else if(holder instanceof ReportViewHolder){
            ReportViewHolder iHolder = (ReportViewHolder)holder;
            iHolder.report.setText(data.REPORT);
        } else if(holder instanceof ValuesHolder){
            ValuesHolder iHolder = (ValuesHolder)holder;
            iHolder.value1.setText(data.VALUE_1);
            iHolder.value2.setText(data.VALUE_2);
            iHolder.value3.setText(data.VALUE_3);
            iHolder.value4.setText(data.VALUE_4);
        } else  if (holder instanceof AdContainerViewHolder) {
            AdContainerViewHolder adHolder = (AdContainerViewHolder)holder;
            // The holder gets its ad when it is made. Binding only renders it, so a recycled holder
            // reuses that same ad.
            adHolder.renderAd();
        } else if (holder instanceof NativeAdViewHolder) {
            j nativeAd = data.unifiedNativeAd;
            // The headline, body and call-to-action views are filled every time, while the icon,
            // price, store, rating and advertiser views are shown only when their value is
            // non-null.
            UnifiedNativeAdView adView = ((NativeAdViewHolder) holder).nativeAdView;
            ((TextView)adView.getHeadlineView()).setText(nativeAd.d());
            ((TextView)adView.getBodyView()).setText(nativeAd.b());
            ((Button)adView.getCallToActionView()).setText(nativeAd.c());

            d.c.b.a.a.x.b.b_2 icon = nativeAd.e();
            if (icon == null) {
                // INVISIBLE keeps the view's space, so the ad's layout does not shift when an
                // asset is missing; each branch sets visibility both ways because holders are
                // recycled.
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView)adView.getIconView()).setImageDrawable(icon.a());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.g() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView)adView.getPriceView()).setText(nativeAd.g());
            }

            if (nativeAd.i() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView)adView.getStoreView()).setText(nativeAd.i());
            }

            if (nativeAd.h() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar)adView.getStarRatingView())
                        .setRating(nativeAd.h().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView)adView.getAdvertiserView()).setText(nativeAd.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // setNativeAd runs on every bind, so a recycled view is rebound to the current row's
            // ad.
            adView.setNativeAd(nativeAd);
        }
    }

    /**
     * Appends to whatever list the adapter holds at that moment, which after a refresh is the
     * fresh list set by PowerRefreshListener.
     */
    public void addItem(PowerDto data) {
        items.add(data);
        // The item is appended and its index announced. For example, adding to 3 items announces 3.
        notifyItemInserted(items.size() - 1);
    }
}
