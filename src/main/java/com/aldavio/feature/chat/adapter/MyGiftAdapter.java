/*
 * Pager adapter that reports zero pages; each requested page is a new blank Fragment and each page
 * title is an empty string.
 */
package com.aldavio.feature.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyGiftAdapter extends FragmentStatePagerAdapter {

    protected MyGiftAdapter() {
        super(null, 0);
    }

    @Override
    public final Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }
}
