/*
 * Pager adapter that serves a fixed list of fragments and matching tab titles by position. The
 * lists are kept by reference, so later changes to them reach the pager only once the caller
 * notifies it. A null list becomes an empty list, which makes getCount return zero.
 */
package com.aldavio.feature.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFriendsAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments;
    public final List<String> titles;

    public MyFriendsAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging mode, in which off-screen
        // fragments are also resumed and visibility is reported through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);

        // 防御性初始化（如防止 null）
        this.fragments = (fragments != null) ? fragments : new ArrayList<>();
        this.titles = (titles != null) ? titles : new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {
        // 防止越界
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return new Fragment(); // 返回空 Fragment 防止崩溃
        }

        Fragment fragment = fragments.get(position);
        // A null entry in the list is likewise replaced by a blank Fragment.
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are bounds-checked separately from fragments, so a title list shorter than the
        // fragment list gives empty titles for the remaining pages.
        if (titles == null || position < 0 || position >= titles.size()) {
            return ""; // 防止崩溃
        }

        return titles.get(position);
    }
}
