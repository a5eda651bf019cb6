package com.mellavo.jsspro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the team rankings (one fragment per ranking); the tab titles live in TeamTitleAdapter.
 */
public class TeamRankingPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public TeamRankingPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
