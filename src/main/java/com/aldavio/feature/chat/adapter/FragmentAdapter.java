/*
 * Serves ViewPager2 pages from a fragment list that the caller assigns to the public field; the
 * page count follows the list size and is zero while the list is null.
 */
package com.aldavio.feature.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    // fragment列表
    public List<Fragment> fragments;

    public FragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // 防御性检查，避免数组越界和空指针
        if (fragments != null && position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        // An out-of-range position gets a new blank Fragment instead of throwing.
        return new Fragment(); // 返回空Fragment作为兜底
    }
    @Override
    public final int getItemCount() {
        return fragments == null ? 0 : fragments.size(); // 避免空指针
    }
}
