/*
 * Base for activities: onCreate builds an information screen model, inflates the subclass layout,
 * sets up the action bar and then hands off to initViews. The action bar's up button is routed to
 * onBackPressed, which adds a slide transition when leaving.
 */
package ui.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.ScreenModel;

import app.ads.AdHelper;
import app.screens.InfoFragment;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();
    public abstract String getScreenTitle();

    public abstract void initViews();

    public ScreenModel screenModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int fragmentId = getIntent().getIntExtra(ScreenModel.Args, ScreenModel.INFO);
        screenModel = createScreenModel();

        setContentView(getLayoutId());
        if (getSupportActionBar() != null) {
            // show the home-as-up and the home display options
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
            // setDisplayOptions changes only the bits in its mask, so these two calls turn on both
            // flags without clearing others.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
            getSupportActionBar().setTitle(getScreenTitle());
        }

        // Runs after setContentView so subclasses can look up views in the inflated layout.
        initViews();
    }

    public final ScreenModel createScreenModel() {
        InfoFragment infoFragment = new InfoFragment();
        String title = AdHelper.getString(getApplicationContext(), R.string.information);
        return new ScreenModel(infoFragment, title );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home; after going back, the item is still passed to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed so this animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
