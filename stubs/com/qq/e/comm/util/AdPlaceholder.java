/*
 * Part of the stand-in for the GDT ad SDK (the SDK can't be had here): the one plain placeholder ad
 * that its splash and reward video show, a solid-colour view with the word 广告.
 */
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setBackgroundColor(0xFF3F6FB5);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setText("广告");
        return view;
    }
}
