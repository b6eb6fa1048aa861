/*
 * Re-exposes four BallsHolder TextViews and its layoutDraw under other names; the references are
 * copied once after super() sets them, so a later change to a BallsHolder field is not mirrored
 * here.
 */
package app.lotto.core.ui.power.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.mega645.holder.BallsHolder;

/**
 * Prize row of the Power screen: the Mega 6/45 ball row under the names that PowerAdapter reads;
 * the balls are drawn into container.
 */
public class PowerHeaderHolder extends BallsHolder {

    public TextView value1, subtitle, value3, value4;
    public LinearLayout container;

    public PowerHeaderHolder(View itemView, Context context) {
        super(itemView, context);
        value1 = textOne;
        subtitle = textTwo;
        value3 = textThree;
        value4 = textFour;
        container = layoutDraw;
    }
}
