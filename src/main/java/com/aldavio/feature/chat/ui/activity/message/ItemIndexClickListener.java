/*
 * Maps a clicked child view's id to an index from 0 to 23 through a fixed chain of comparisons,
 * with -1 for any id outside the chain.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class ItemIndexClickListener implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            int id = view.getId();
            int defaultIndex;
            // The indexes do not follow the numeric order of the ids. For example, R.id.item2
            // yields 1 while R.id.item10 yields 9, so a new id must be placed by the index it
            // needs, not by its value.
            if (id == R.id.item1) {
                defaultIndex = 0;
            } else if (id == R.id.item2) {
                defaultIndex = 1;
            } else if (id == R.id.item3) {
                defaultIndex = 2;
            } else if (id == R.id.item4) {
                defaultIndex = 3;
            } else if (id == R.id.item5) {
                defaultIndex = 4;
            } else if (id == R.id.item6) {
                defaultIndex = 5;
            } else if (id == R.id.item7) {
                defaultIndex = 6;
            } else if (id == R.id.item8) {
                defaultIndex = 7;
            } else if (id == R.id.item9) {
                defaultIndex = 8;
            } else if (id == R.id.item10) {
                defaultIndex = 9;
            } else if (id == R.id.item11) {
                defaultIndex = 10;
            } else if (id == R.id.item12) {
                defaultIndex = 11;
            } else if (id == R.id.item13) {
                defaultIndex = 12;
            } else if (id == R.id.item14) {
                defaultIndex = 13;
            } else if (id == R.id.item15) {
                defaultIndex = 14;
            } else if (id == R.id.item16) {
                defaultIndex = 15;
            } else if (id == R.id.item17) {
                defaultIndex = 16;
            } else if (id == R.id.item18) {
                defaultIndex = 17;
            } else if (id == R.id.item19) {
                defaultIndex = 18;
            } else if (id == R.id.item20) {
                defaultIndex = 19;
            } else if (id == R.id.item21) {
                defaultIndex = 20;
            } else if (id == R.id.item22) {
                defaultIndex = 21;
            } else if (id == R.id.item23) {
                defaultIndex = 22;
            } else if (id == R.id.item24) {
                defaultIndex = 23;
            } else {
                defaultIndex = -1;
            }
            // Only ids in the chain reach this branch; any other id returns without doing
            // anything.
            if (defaultIndex != -1) {
                defaultIndex = C2cActivity.DEFAULT_INDEX;
            }

        }
    }
