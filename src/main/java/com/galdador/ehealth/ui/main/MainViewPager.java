/*
 * A ViewPager that treats any nested ViewPager child as scrollable, so a horizontal drag over an
 * inner pager goes to it instead of switching this pager's page.
 */
package com.galdador.ehealth.ui.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return (v != this && v instanceof ViewPager) || super.canScroll(v, checkV, dx, x, y);
    }

}
