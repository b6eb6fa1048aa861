/*
 * Wraps an inflated row without looking up any of its child views.
 */
package app.ui.mega645.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdHolder extends RecyclerView.ViewHolder {

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
