/*
 * A ViewPager subtype with no behaviour of its own. It exists so that instanceof checks on an
 * icon's grandparent can tell that the icon sits on a page.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the launcher's app pages (R.id.apps_pager). The drag listeners tell an icon on a
 * page from one in the dock or a folder by its grandparent's type.
 */
public class HorizontalPager extends ViewPager {
    public HorizontalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
