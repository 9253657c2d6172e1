/*
 * Item click on the C2cActivity gift grid (tag 0): gives the tapped gift of the listed gifts to
 * the peer through C2cActivity.sendGift.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

final class GiftItemClickListener implements OnItemClickListener {
    public final int tag;
    public final C2cActivity host;
    public final List list;

    public GiftItemClickListener(int tag, C2cActivity host, List list) {
        this.tag = tag;
        this.host = host;
        this.list = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        C2cActivity.sendGift(host, list, position);
    }
}
