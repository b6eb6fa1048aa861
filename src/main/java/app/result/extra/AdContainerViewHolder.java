/*
 * Holds one list row whose LinearLayout with id root receives a prebuilt ad view; renderAd empties
 * that layout before adding the view, so rebinding a recycled row never stacks a second copy.
 */
package app.result.extra;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

import d.c.b.a.a.h_2;

public class AdContainerViewHolder extends RecyclerView.ViewHolder {

    public h_2 adView;
    public LinearLayout container;
    public AdContainerViewHolder(View itemView, Context context, h_2 adView) {
        super(itemView);
        this.adView = adView;
        container = (LinearLayout) itemView.findViewById(R.id.root);
    }

    public void renderAd() {
        container.removeAllViews();
        container.addView(adView);
    }
}
