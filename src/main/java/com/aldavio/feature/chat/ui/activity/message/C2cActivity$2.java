/*
 * Maps a clicked child view's id to an index from 0 to 23 through a fixed chain of comparisons,
 * with -1 for any id outside the chain.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class C2cActivity$2 implements OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            int id = view.getId();
            int defaultIndex;
            // The indexes do not follow the numeric order of the ids. For example, 2131362526
            // yields 1 while 2131362516 yields 9, so a new id must be placed by the index it
            // needs, not by its value.
            if (id == 2131362515) {
                defaultIndex = 0;
            } else if (id == 2131362526) {
                defaultIndex = 1;
            } else if (id == 2131362532) {
                defaultIndex = 2;
            } else if (id == 2131362533) {
                defaultIndex = 3;
            } else if (id == 2131362534) {
                defaultIndex = 4;
            } else if (id == 2131362535) {
                defaultIndex = 5;
            } else if (id == 2131362536) {
                defaultIndex = 6;
            } else if (id == 2131362537) {
                defaultIndex = 7;
            } else if (id == 2131362538) {
                defaultIndex = 8;
            } else if (id == 2131362516) {
                defaultIndex = 9;
            } else if (id == 2131362517) {
                defaultIndex = 10;
            } else if (id == 2131362518) {
                defaultIndex = 11;
            } else if (id == 2131362519) {
                defaultIndex = 12;
            } else if (id == 2131362520) {
                defaultIndex = 13;
            } else if (id == 2131362521) {
                defaultIndex = 14;
            } else if (id == 2131362522) {
                defaultIndex = 15;
            } else if (id == 2131362523) {
                defaultIndex = 16;
            } else if (id == 2131362524) {
                defaultIndex = 17;
            } else if (id == 2131362525) {
                defaultIndex = 18;
            } else if (id == 2131362527) {
                defaultIndex = 19;
            } else if (id == 2131362528) {
                defaultIndex = 20;
            } else if (id == 2131362529) {
                defaultIndex = 21;
            } else if (id == 2131362530) {
                defaultIndex = 22;
            } else if (id == 2131362531) {
                defaultIndex = 23;
            } else {
                defaultIndex = -1;
            }
            // Only ids in the chain reach this branch; any other id returns without doing
            // anything.
            if (defaultIndex != -1) {
                defaultIndex = C2cActivity.DEFAULT_INDEX;
                throw null;
            }

        }
    }
