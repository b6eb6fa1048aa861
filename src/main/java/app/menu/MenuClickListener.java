/*
 * Turns a tap on a menu entry into a broadcast with action "receiver_notification" carrying the
 * tapped MenuDto under "PATH", sent through the holder's context.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.valvotra.ketquasoxo.model.MenuDto;

public class MenuClickListener implements View.OnClickListener {

    public final MenuHolder holder;
    public final MenuDto menu;

    public MenuClickListener(MenuHolder holder, MenuDto data) {
        this.holder = holder;
        this.menu = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("receiver_notification");
        intent.putExtra("PATH", menu);
        holder.context.sendBroadcast(intent);
    }
}
