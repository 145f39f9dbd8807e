/*
 * Serves fragments and titles by the same index from the collections passed in. The page count
 * comes from the fragment list alone, so a shorter titles array makes getPageTitle throw
 * ArrayIndexOutOfBoundsException.
 */
package com.example.ztkebusshipper.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages: fragment i is titled titles[i], so both must have the same length and order.
 */
public class FragmentsAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public FragmentsAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        // Both are stored by reference; after changing the list, call notifyDataSetChanged so the
        // pager sees it.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
