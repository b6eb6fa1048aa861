/*
 * Turns a list of Mega645Dto rows into RecyclerView views, using each row's TYPE as its view type.
 * onCreateViewHolder maps that type to a layout and a holder class. onBindViewHolder then picks
 * the binding by the holder's class: text for result, date and header rows, a row of circle views
 * for balls rows, and ad rendering for the ad holders. The list is a public field that
 * RefreshListener swaps out directly, while addItem appends one row and reports the insertion.
 */
package app.ui.mega645;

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
import com.valvotra.ketquasoxo.model.Mega645Dto;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.AdHelper;
import app.helpers.Utils;
import app.result.extra.AdContainerViewHolder;
import app.result.extra.NativeAdViewHolder;
import app.ui.mega645.holder.BallsHolder;
import app.ui.mega645.holder.DateRowHolder;
import app.ui.mega645.holder.HeaderHolder;
import app.ui.mega645.holder.NativeAdHolder;
import app.ui.mega645.holder.ResultHolder;
import d.c.b.a.a.x.j;

import java.util.List;

@SuppressWarnings("ALL")
public class MegaResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * RefreshListener replaces this list wholesale and then calls notifyDataSetChanged, while
     * addItem changes it in place.
     */
    public List<Mega645Dto> items;

    public Context context;

    public MegaResultAdapter(Context context, List<Mega645Dto> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The row's TYPE is returned unchanged, so onCreateViewHolder receives that same number.
     */
    @Override
    public int getItemViewType(int position) {

        return items.get(position).TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        RecyclerView.ViewHolder holder;

        // Types 1 to 4 and 999 are literals and the rest are CommonModel constants, checked in
        // order, so if a constant equals an earlier literal, the earlier branch wins.
        if (type == 1) {

            View itemView = Utils.inflateView(parent, R.layout.mega_result_layout, parent, false);
            holder = new ResultHolder(itemView);
        } else if (type == 2) {

            View itemView = Utils.inflateView(parent, R.layout.mega_date_layout, parent, false);
            holder = new DateRowHolder(itemView);
        } else if (type == 3) {

            View itemView = Utils.inflateView(parent, R.layout.mega_header_layout, parent, false);
            holder = new HeaderHolder(itemView);
        } else if (type == 4) {

            // Type 4 gets the space layout and a holder that looks up no child views, so binding
            // does nothing for it.
            View itemView = Utils.inflateView(parent, R.layout.mega_space_layout, parent, false);
            holder = new NativeAdHolder(itemView);
        } else if (type == 999) {

            // Type 999 and INLINE_ADS share the ads layout; they differ only in the banner built
            // for the holder, from createBannerAd or from createSmallBannerAd.
            View itemView = Utils.inflateView(parent, R.layout.ads_layout, parent, false);
            holder = new AdContainerViewHolder(itemView, context, AdHelper.createBannerAd(context));
        } else if (type == CommonModel.INLINE_ADS) {
            View itemView = Utils.inflateView(parent, R.layout.ads_layout, parent, false);
            holder = new AdContainerViewHolder(itemView, context, AdHelper.createSmallBannerAd(context));
        } else if (type == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE) {
            // The three unified native types share one holder class and differ only in layout.
            View itemView = Utils.inflateView(parent, R.layout.ad_unified, parent, false);
            holder = new NativeAdViewHolder(itemView);
        } else if (type == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_2) {
            View itemView = Utils.inflateView(parent, R.layout.ad_unified_2, parent, false);
            holder = new NativeAdViewHolder(itemView);
        } else if (type == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL) {
            View itemView = Utils.inflateView(parent, R.layout.ad_unified_small, parent, false);
            holder = new NativeAdViewHolder(itemView);
        } else {

            // Every unmatched type ends here, as a BallsHolder built on the header layout that
            // keeps the context for the circle views it later creates.
            View itemView = Utils.inflateView(parent, R.layout.mega_header_layout, parent, false);
            holder = new BallsHolder(itemView, context);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binding follows the holder's class, not the item's TYPE, and a holder that matches no
        // branch, such as NativeAdHolder, stays as inflated.
        Mega645Dto item = items.get(position);

        if (holder instanceof ResultHolder) {

            ((ResultHolder) holder).textContent.setText(item.RESULT);
        } else if (holder instanceof DateRowHolder) {

            ((DateRowHolder) holder).textDate.setText(item.DATE);
        } else if (holder instanceof HeaderHolder) {

            ((HeaderHolder) holder).textOne.setText(item.HEADER_1);
            ((HeaderHolder) holder).textTwo.setText(item.HEADER_2);
            ((HeaderHolder) holder).textThree.setText(item.HEADER_3);
            ((HeaderHolder) holder).textFour.setText(item.HEADER_4);
        } else if (holder instanceof BallsHolder) {

            ((BallsHolder) holder).textOne.setText(item.HEADER_1);
            ((BallsHolder) holder).textTwo.setText("");
            ((BallsHolder) holder).textThree.setText(item.HEADER_3);
            ((BallsHolder) holder).textFour.setText(item.HEADER_4);

            ((BallsHolder) holder).layoutDraw.removeAllViews();

            // HEADER_2 holds the number of circles to draw
            if (item.HEADER_2 != null && item.HEADER_2.length() > 0) {

                // The count is drawn instead of written, which is why textTwo is blanked above.
                // layoutDraw is emptied first so a recycled holder drops the previous row's
                // circles. For "6" the loop adds six circles, and for "0" or a negative number it
                // adds none. Text that is not an integer makes parseInt throw
                // NumberFormatException.
                int total = Integer.parseInt(item.HEADER_2);
                // One params object is shared by every circle: wrap-content size with a 1-pixel
                // left margin as spacing.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(1, 0, 0, 0);

                for (int i = 0; i < total; i++) {

                    // Each circle is an empty TextView whose only content is the circle_view
                    // background, created with the holder's context.
                    TextView textCircle = new TextView(((BallsHolder) holder).context);
                    textCircle.setBackgroundResource(R.drawable.circle_view);
                    textCircle.setLayoutParams(layoutParams);

                    ((BallsHolder) holder).layoutDraw.addView(textCircle);
                }
            }
        } else if (holder instanceof AdContainerViewHolder) {
            // The container renders its own ad, and the item's fields are not read.
            AdContainerViewHolder tholder = ((AdContainerViewHolder) holder);
            tholder.renderAd();
        } else if (holder instanceof NativeAdViewHolder) {
            // Filled from the item's unifiedNativeAd field.
            populateUnifiedNativeAdView(item.unifiedNativeAd, ((NativeAdViewHolder) holder).nativeAdView);
        }
    }

    /**
     * Copies the text from d(), b() and c() into the headline, body and call-to-action views. Each
     * optional view is then hidden with INVISIBLE when its getter returns null, so the layout
     * keeps its space, or else filled and shown. The casts expect TextViews for headline, body,
     * price, store and advertiser, a Button for call-to-action and an ImageView for the icon.
     */
    private void populateUnifiedNativeAdView(j nativeAd,
                                             UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // Optional assets are hidden when the ad does not provide them.
        d.c.b.a.a.x.b.b_2 icon = nativeAd.e();
        // The icon's drawable comes from a() on the object returned by e().
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.a());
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

        // h() returns a boxed number, converted with floatValue for the RatingBar.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Passed to the ad view once every asset view is filled and its visibility set.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Appends at the end and reports only that one position, so existing rows are not rebound;
     * after the fifth item the index is 5 - 1 = 4.
     */
    public void addItem(Mega645Dto item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }
}
