/*
 * Supplies a fixed list of page views to a ViewPager and keeps a row of dot images in a
 * LinearLayout in step with the selected page. The constructor adds one dot per page, with the
 * first one focused, while onPageSelected clears every dot and then focuses the dot at the new
 * position. The dots only follow the pages if this adapter is also registered as the pager's
 * page-change listener. Each page view is added to the pager directly and serves as its own page
 * key.
 */
package com.galdador.ehealth.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdador.ehealth.zysx.R;
import com.galdador.utils.DisplayUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public List<View> pages;
    private LinearLayout indicatorLayout;

    public BannerPagerAdapter(List<View> items, LinearLayout indicator) {
        pages = items;

        indicatorLayout = indicator;

        // A single page gets no dots, and neither does a null indicator; an empty list runs the
        // loop zero times.
        if (pages.size() != 1 && indicator != null) {
            for (int i = 0; i < pages.size(); i++) {
                ImageView tipView = new ImageView(indicator.getContext());
                tipView.setPadding(DisplayUtils.dpToPx(indicator.getContext(), 5.0F), DisplayUtils.dpToPx(indicator.getContext(), 5.0F),
                        DisplayUtils.dpToPx(indicator.getContext(), 5.0F), DisplayUtils.dpToPx(indicator.getContext(), 5.0F));
                if (i == 0) {
                    tipView.setImageResource(R.drawable.page_indicator_focused);

                } else {
                    tipView.setImageResource(R.drawable.page_indicator);
                }
                indicator.addView(tipView);
            }
        }

    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        // The view doubles as the key that isViewFromObject compares against.
        return pages.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores whatever it is given.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void onPageSelected(int position) {
        if (indicatorLayout != null) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
                imageView.setImageResource(R.drawable.page_indicator);
            }
            // The position is used as a child index, so the dots must have been added in page
            // order, one per page.
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(position);
            imageView.setImageResource(R.drawable.page_indicator_focused);
        }
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
