/*
 * Runs the home screen: a navigation drawer whose menu is built from an asset database, plus a
 * child area that shows results for the chosen menu entry. onViewCreated fills the menu with a
 * header row followed by that group's database rows, for areas 3, 4, 1 and 2 in that order, then
 * opens the first area-1 entry. Afterwards, a "receiver_notification" broadcast carrying a MenuDto
 * sets the title, closes the drawer and swaps the child fragment. The receiver is registered in
 * onCreate and unregistered in onDestroy against the activity, so it spans the fragment's whole
 * life rather than its view's. The header's info button opens EmptyActivity in info mode and may
 * show an interstitial.
 */
package app.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.ketquasoxo.EmptyActivity;
import com.valvotra.ketquasoxo.MainActivity;
import com.valvotra.ketquasoxo.MyApp;
import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.MenuDto;
import com.valvotra.ketquasoxo.model.ScreenModel;

import app.ads.AdHelper;
import app.ads.AssetDatabaseHelper;
import app.databinding.SoxoFragmentBinding;
import app.helpers.Utils;
import app.ui.mega645.MegaFragment;
import app.menu.MenuAdapter;
import app.power.PowerFragment;
import app.screens.result.ResultFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; onViewCreated, onClick and the receiver all read its views through
     * it.
     */
    public SoxoFragmentBinding binding;

    public MenuAdapter menuAdapter;

    /**
     * Flat drawer list in which the rows built here with an empty key and third argument 1 act as
     * section headers, each followed by the rows read for its area.
     */
    public List<MenuDto> menuItems;

    // Opens the result screen for the menu item sent with the broadcast
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter made in onCreate lists only this action, so both places must use the same
            // string.
            if (intent.getAction().equals("receiver_notification")) {
                // The sender puts the chosen entry under "PATH" as a Serializable; without it
                // nothing on screen changes.
                MenuDto item = (MenuDto) intent.getSerializableExtra("PATH");
                if (item == null) {
                    return;
                }
                binding.appBar.header.titleText.setText(item.title);
                // Closing the drawer only when it is open leaves the screen as it is when the
                // choice came from elsewhere.
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                // The entry's key is appended to the site base, e.g. key "abc" gives the base
                // followed by "abc".
                String url = Utils.newBuilder("http://xskt.com.vn/")
                        .append(item.key)
                        .toString();
                // Area-3 entries pick a screen by MEGA_TYPE 1, 2 or 3, and any other value only
                // updates the title and drawer. The type-2 screen is the ResultFragment in
                // app.result.ui, not the one in this package, which every other area uses.
                if (item.area == 3) {
                    if (item.MEGA_TYPE == 1) {
                        showFragment(HomeFragment.this, new MegaFragment(url));
                    } else if (item.MEGA_TYPE == 2) {
                        showFragment(HomeFragment.this, new app.result.ui.ResultFragment(url));
                    } else if (item.MEGA_TYPE == 3) {
                        showFragment(HomeFragment.this, new PowerFragment(url));
                    }
                } else {
                    showFragment(HomeFragment.this, new ResultFragment(url));
                }

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receiver_notification");
        // From API 33 the flag form is available, and RECEIVER_NOT_EXPORTED stops broadcasts from
        // other apps reaching the receiver. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.soxo_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration made in onCreate.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {

            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), binding.drawerLayout, binding.appBar.toolbar,
                    R.string.navigation_drawer_open,  /* "open drawer" description */
                    R.string.navigation_drawer_close  /* "close drawer" description */
            );
            binding.drawerLayout.addDrawerListener(drawerToggle);
            // syncState sets the toolbar indicator to the drawer's current open or closed state.
            drawerToggle.syncState();

            binding.appBar.header.infoButton.setOnClickListener(this);

            menuItems = new ArrayList<>();

            AssetDatabaseHelper dbHelper = null;

            // If the database cannot be opened, the error is only printed and dbHelper stays null,
            // so neither the menu nor the first result screen is set up.
            try {
                dbHelper = new AssetDatabaseHelper(getActivity(), "XSKT.db", "XSKT.db");
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (dbHelper != null) {
                //Danh sách kết quả xổ số Vietlott
                MenuDto power = new MenuDto(AdHelper.getString(getActivity(), R.string.vietlott), "", 1);
                menuItems.add(power);

                List<MenuDto> megaItems = dbHelper.getCitiesByArea(3);
                menuItems.addAll(megaItems);
                //Danh sách kết quả xổ số miền bắc
                MenuDto mbItemHeader = new MenuDto(AdHelper.getString(getActivity(), R.string.xsmb), "", 1);
                menuItems.add(mbItemHeader);

                List<MenuDto> mbItems = dbHelper.getCitiesByArea(4);
                menuItems.addAll(mbItems);

                //Danh sách kết quả xổ số miền nam
                MenuDto mnItem = new MenuDto(AdHelper.getString(getActivity(), R.string.xsmn), "", 1);
                menuItems.add(mnItem);

                List<MenuDto> mnItems = dbHelper.getCitiesByArea(1);
                menuItems.addAll(mnItems);

                //Danh sách kết quả xổ số miền Trung
                MenuDto mtItem = new MenuDto(AdHelper.getString(getActivity(), R.string.xsmt), "", 1);
                menuItems.add(mtItem);

                List<MenuDto> mtItems = dbHelper.getCitiesByArea(2);
                menuItems.addAll(mtItems);

                menuAdapter = new MenuAdapter(getActivity(), menuItems);
                binding.menuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.menuRecycler.setAdapter(menuAdapter);

                // Expects area 1 to return at least one row; its first entry supplies both the
                // starting title and the starting URL.
                binding.appBar.header.titleText.setText(mnItems.get(0).title);
                String url = "http://xskt.com.vn/" + mnItems.get(0).key;

                ResultFragment resultFragment = new ResultFragment(url);
                // Uses the same child manager, container and empty tag as showFragment, so later
                // selections go into the same place.
                AdHelper.addFragment(getChildFragmentManager(), "", R.id.container, resultFragment);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.appBar.header.infoButton) {
            Intent intent = new Intent(getActivity(), EmptyActivity.class);
            intent.putExtra(ScreenModel.Args, ScreenModel.INFO);
            // The activity is started only when the host is MainActivity, and the transition
            // override must follow startActivity to apply to that launch. The interstitial runs
            // only when the application object is MyApp.
            if (getActivity() instanceof MainActivity) {
                MainActivity m = (MainActivity) getActivity();
                m.startActivity(intent);
                m.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                if (m.getApplicationContext() instanceof MyApp) {
                    MyApp app = (MyApp) m.getApplicationContext();
                    app.showInterstitialIfDue();
                }
            }
        }
    }

    /**
     * Hiển thị Fragment theo URL
     */
    public static void showFragment(HomeFragment homeFragment, Fragment homeContentFragment) {
        // Static, with the host passed in, so the anonymous receiver can call it with
        // HomeFragment.this.
        AdHelper.addFragment(homeFragment.getChildFragmentManager(), "", R.id.container, homeContentFragment);
    }
}
