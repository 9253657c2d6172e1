/*
 * Binds each conversation row. The peer's avatar loads as a circle, and an unread badge appears
 * only when the count is non-zero. The row's selected state follows the item's selector flag,
 * which the chat dialog sets when a conversation is tapped.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.applibrary.util.GlideUtil;
import com.tencent.liteav.bean.V2TIMConversationNew;
import com.aldavio.aldavio_social_app_android.R;

public class RoomConversationListAdapter extends BaseQuickAdapter<V2TIMConversationNew,BaseViewHolder> {
    public RoomConversationListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMConversationNew item) {

        ImageView userHeader = helper.getView(R.id.user_header);
        LinearLayout messageLong = helper.getView(R.id.item_message_long);

        GlideUtil.GlideCircularImg(item.getConversation().getFaceUrl(),userHeader);

        int unReadCount = item.getConversation().getUnreadCount();
        final TextView noticeCount = helper.getView(R.id.notice_count);
        // Zero hides the badge, 1 to 99 show the number, and anything above, such as 150, shows
        // "99+".
        if (unReadCount==0){
            noticeCount.setVisibility(View.GONE);
        }else {
            noticeCount.setVisibility(View.VISIBLE);
            if (unReadCount>99) {
                noticeCount.setText("99+");
            }else {
                noticeCount.setText(""+unReadCount);
            }
        }
        // Selected state is set in both branches, so a recycled row never keeps the highlight of
        // the item it showed before.
        if (item.getSelector()){
            messageLong.setSelected(true);
        }else {
            messageLong.setSelected(false);
        }

    }


}
