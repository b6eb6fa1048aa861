/*
 * Fills InfoFragmentBinding with the RecyclerView and banner LinearLayout found by id, in the
 * superclass constructor's order: list first, container second.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoFragmentBinding;

import com.valvotra.ketquasoxo.R;

public class InfosFragmentBindingImpl extends InfoFragmentBinding {

    public InfosFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (RecyclerView) root.findViewById(R.id.recyclerView),
                (LinearLayout) root.findViewById(R.id.adContainer));
    }
}
