/*
 * Shows a fixed list of already-built Views as ViewPager pages, one View per position, adding each
 * to the container when requested and removing it when the pager discards it.
 */
package com.norbelia.calculator.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MainPagerAdapter extends PagerAdapter {

    public List views;

    public MainPagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page object is the View itself, so identity comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = (View) views.get(position);
        // A View can have only one parent, so each list entry must not already be attached
        // elsewhere.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the list's view at this position rather than the passed object; both are the
        // same View here.
        container.removeView((View) views.get(position));
    }
}
