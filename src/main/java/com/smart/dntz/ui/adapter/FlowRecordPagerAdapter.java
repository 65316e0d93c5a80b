/*
 * Feeds a ViewPager with tabs whose count and titles come from the titles list. The host's
 * callback builds the fragment for each position.
 */
package com.smart.dntz.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pager: one page per title; the host builds each page's fragment.
 */
public class FlowRecordPagerAdapter extends FragmentPagerAdapter {

    public interface ChannelClickListener {
        Fragment createFragment(int position);
    }

    private final ChannelClickListener listener;
    private final List<String> titles;

    public FlowRecordPagerAdapter(FragmentManager fm, ChannelClickListener listener, List<String> titles) {
        // With this behavior only the visible page is moved to resumed; the other pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none exists yet for the position, so
        // the callback should return a new instance.
        return listener.createFragment(position);
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages, so getPageTitle is never reached with it.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
