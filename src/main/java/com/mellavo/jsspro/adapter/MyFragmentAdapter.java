/*
 * Backs a ViewPager with a fixed list of fragments and their tab titles, matched by index, so
 * titles needs at least as many entries as fragments or getPageTitle throws.
 */
package com.mellavo.jsspro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final ArrayList<String> titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks for it only when it has
        // no fragment stored for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
