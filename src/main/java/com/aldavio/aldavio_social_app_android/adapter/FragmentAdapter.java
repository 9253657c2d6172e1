/*
 * Feeds a ViewPager2 its pages from a caller-supplied fragment list. setFragmentList stores the
 * list, getItemCount reports its size, and createFragment hands back the fragment at the requested
 * position.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private static final String TAG = "FragmentAdapter";
    private List<Fragment> fragmentList;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }


    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    /**
     * 根据不同的position跳转到相应Fragment
     */
    @Override
    public Fragment createFragment(int position) {

        // A list that was never set, or a position at or past its end, yields a new empty Fragment
        // instead of throwing.
        if (this.fragmentList != null && this.fragmentList.size() > position) {

            return this.fragmentList.get(position);
        } else {
            Fragment fragment = new Fragment();
            return fragment;
        }

    }

    @Override
    public int getItemCount() {
        // Until setFragmentList is called, the pager sees zero pages.
        return this.fragmentList == null ? 0 : this.fragmentList.size();
    }
}
