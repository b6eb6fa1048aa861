/*
 * Shows an information screen in a RecyclerView, with ads mixed in and a banner below. The list
 * holds a version title, a Rate row, a header and a fixed set of app links. onCreateView inflates
 * the binding that onViewCreated then fills. The rows are first built into a local list and then
 * copied into an adapter that starts empty, one addItem call at a time. Each insertion notifies
 * the view, and ad rows can be placed between the copied items.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdHelper;
import app.databinding.InfoFragmentBinding;

import com.valvotra.ketquasoxo.MyApp;
import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.EnumModel;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends Fragment implements View.OnClickListener {

    public InfoFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infos_fragment, container, false);
        return binding.getRoot();
    }

    public AppListAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            List<CommonModel> itemList = new ArrayList<>();
            CommonModel title = new CommonModel();
            title.type = CommonModel.TITLE;
            title.title = "Version: 3.4-production";
            itemList.add(title);

            CommonModel rate = new CommonModel();
            rate.type = CommonModel.TITLE_WITH_ICON;
            rate.title = "Rate";
            rate.icon = R.drawable.baseline_star_rate_black_48;
            rate.enumModel = EnumModel.RATE;
            itemList.add(rate);

            CommonModel apps = new CommonModel();
            apps.type = CommonModel.TITLE_WITH_ICON;
            apps.title = "Related applications:";
            apps.icon = R.drawable.ic_relational;
            apps.enumModel = null;
            itemList.add(apps);

            // Sixteen app rows follow, so itemList has 19 entries; the last uses EnumModel.OTHER
            // instead of APP.
            itemList.add(AdHelper.createAppItem("Cười - Ảnh chế", "com.example.clipfunny", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Công nghệ 24h", "com.example.tintuccongnghe", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Access Dots BigH - Camera, microphone access", "com.example.wallpaper", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Music Lighting", "com.example.lookscreen", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Navigation Bar", "com.example.game2048", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Color Status Bar", "com.example.colorstatusbar", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Spin The Wheel", "com.example.spinthewheel", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Navigation Bar", "com.example.game2048", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Extract Apk File", "com.example.ExtractApkFile", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Transfer Phone Number", "com.example.transferphonenumbers", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("RAM Booster", "com.example.RamBooster", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Metal Detector", "com.example.MetalDetector", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Money Manager", "com.example.managermoney", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("QR & Barcode Scanner", "com.example.scannerqr", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("My Logs", "com.example.learnmath", EnumModel.APP));
            itemList.add(AdHelper.createAppItem("Other apps", "com.example.colorstatusbar", EnumModel.OTHER));


            // The adapter starts on its own empty list; itemList is only the source to copy from.
            adapter = new AppListAdapter(getActivity(), new ArrayList<>(), new InfoItemClickListener(this));

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            // Every 6th position gets an ad: an inline banner at multiples of 12, otherwise a native ad if one is loaded
            for (int i = 0; i < itemList.size(); ++i) {
                // Ads go before the source item at that index: with 19 items, i = 6 and 18 add a
                // native ad when one is available and i = 12 adds an inline banner, giving 22 rows
                // when both native ads exist.
                if (i != 0 && (i % 6 == 0)) {
                    if (i % 12 == 0) {
                        CommonModel inlines = new CommonModel();
                        inlines.type = CommonModel.INLINE_ADS;
                        adapter.addItem(inlines);
                    } else {
                        // Without a MyApp application or a loaded native ad, the slot is skipped
                        // and no placeholder row is added.
                        if (getActivity().getApplicationContext() instanceof MyApp && ((MyApp) getActivity().getApplicationContext()).getRandomNativeAd() != null) {
                            adapter.addItem(AdHelper.createNativeAdItem(((MyApp) getActivity().getApplicationContext()).getRandomNativeAd()));
                        }
                    }
                }
                adapter.addItem(itemList.get(i));
            }
            // If another createBannerAd call happened in the last 30 seconds, this container gets
            // an empty view.
            binding.adContainer.addView(AdHelper.createBannerAd(getContext()));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
