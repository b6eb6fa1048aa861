/*
 * Aliases HeaderHolder's textOne to textFour as value1 to value4, copied once after HeaderHolder's
 * constructor has set them, so later reassignments there are not mirrored.
 */
package app.lotto.core.ui.power.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.mega645.holder.HeaderHolder;

/**
 * Column header row of the Power screen: the Mega 6/45 header row under the names that
 * PowerAdapter reads.
 */
public class ValuesHolder extends HeaderHolder {

    public TextView value1, value2, value3, value4;

    public ValuesHolder(View itemView) {
        super(itemView);
        value1 = textOne;
        value2 = textTwo;
        value3 = textThree;
        value4 = textFour;
    }
}
