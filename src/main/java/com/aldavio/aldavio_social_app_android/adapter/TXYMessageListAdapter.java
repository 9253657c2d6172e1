package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one IM conversation row. The context field is stored but not used in convert.
 */
public class TXYMessageListAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {

    private Context context;

    public TXYMessageListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMConversation item) {
        ImageView imageView = helper.getView(R.id.user_header);
        ImageView stop = helper.getView(R.id.iv_stop);
        LinearLayout item_message_long = helper.getView(R.id.item_message_long);


        // Pinned conversations get a grey background and the rest white, set both ways so recycled
        // rows stay correct.
        if (item.isPinned()) {
            item_message_long.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            item_message_long.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        GlideUtil.GlideCircularImg(item.getFaceUrl(), imageView);
        helper.setText(R.id.nick_name, item.getShowName());
        if (item.getLastMessage() != null) {
            // Status 3 is compared as a raw number on the last message; the stop icon shows only
            // for that value.
            if (item.getLastMessage().getStatus() == 3) {
                stop.setVisibility(View.VISIBLE);
            } else {
                stop.setVisibility(View.GONE);
            }


            if (item.getLastMessage().getTextElem() != null) {
                helper.setText(R.id.message_content, item.getLastMessage().getTextElem().getText());
            } else if (item.getLastMessage().getImageElem() != null) {
               // Assumes the image element has at least one image; an empty list throws
               // IndexOutOfBoundsException.
               V2TIMImageElem.V2TIMImage v2TIMImage=(V2TIMImageElem.V2TIMImage) item.getLastMessage().getImageElem().getImageList().get(0);
                // Images under this URL prefix are labelled as gifts, all others as pictures.
                if(v2TIMImage.getUrl().startsWith("https://img.app.example/social/clientSpace/sys/img/")){
                    helper.setText(R.id.message_content, "[礼物]");
                }else {
                    helper.setText(R.id.message_content, "[图片]");
                }


            } else if (item.getLastMessage().getFaceElem() != null) {
                helper.setText(R.id.message_content, "[表情]");
            } else if (item.getLastMessage().getCustomElem() != null) {
                // Every custom element is labelled as an audio/video message, whatever its
                // payload.
                helper.setText(R.id.message_content, "[音视频消息]");
            } else if (item.getLastMessage().getVideoElem() != null) {
                helper.setText(R.id.message_content, "[视频]");
            } else if (item.getLastMessage().getSoundElem() != null) {
                // A last message with none of these elements leaves the previous row's preview
                // text in place.
                helper.setText(R.id.message_content, "[语音]");
            }
        } else {
            helper.setText(R.id.message_content, "");
        }

        ImageView svg_head = helper.getView(R.id.svg_head);
        List<String> friendList = new ArrayList<>();
        friendList.add(item.getUserID());
        /*主动获取对方svg
         *
         * */
        V2TIMManager.getFriendshipManager().getFriendsInfo(friendList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                for (V2TIMFriendInfoResult v2TIMFriendInfoResult : v2TIMFriendInfoResults) {
                    V2TIMFriendInfo friendInfo = v2TIMFriendInfoResult.getFriendInfo();
                    // getCustomInfo().get is dereferenced with no check on the profile or the map.
                    byte[] imgBytesB = friendInfo.getUserProfile().getCustomInfo().get("imgB");
                    if (imgBytesB != null) {
                        if (imgBytesB.length != 0) {
                            String imgBStr = new String(imgBytesB);
                            Log.e("wananan", imgBStr);
                            String imgUrl = null;
                            // Values other than "1" and "2" leave imgUrl null but still make the
                            // view visible. An empty byte array changes neither visibility nor
                            // image.
                            if (imgBStr.equals("1")) {
                                imgUrl = "https://img.app.example/social/sys/default/nanshen.png";
                            } else if (imgBStr.equals("2")) {
                                imgUrl = "https://img.app.example/social/sys/default/nvshen.png";
                            }
                            svg_head.setVisibility(View.VISIBLE);

                            GlideUtil.GlideUrlChatImg(imgUrl,svg_head);

                        }
                    }else {
                        svg_head.setVisibility(View.GONE);

                    }


                }

            }

            @Override
            public void onError(int i, String s) {
                Log.e("zzz", "re:" + i + ":" + s);

            }
        });
        // The time shown is the C2C read timestamp in seconds, turned into milliseconds; for
        // example 1700000000 becomes 1700000000000.
        helper.setText(R.id.message_time, DateTimeUtil.getTimeString(item.getC2CReadTimestamp() * 1000));
        TextView notice_count = helper.getView(R.id.notice_count);
        int count = item.getUnreadCount();
        if (count == 0) {
            notice_count.setVisibility(View.GONE);
        } else {
            notice_count.setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the badge, e.g. 150 shows "99+".
            if (count > 99) {
                notice_count.setText("99+");
            } else {
                notice_count.setText(count + "");
            }
        }


        // Long-presses on the row go to the adapter's child long-click listener.
        helper.addOnLongClickListener(R.id.item_message_long);
    }
}
