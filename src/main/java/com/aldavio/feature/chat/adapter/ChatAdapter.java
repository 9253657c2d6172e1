/*
 * Turns each ChatBean into one row of item_chat. convert formats the row's time, picks the side
 * from isSelf, and then picks the content by whether the text is empty. Empty text shows the
 * remote image, unless the bean carries bitmaps, which then take its place in the text view; other
 * text is shown with any bitmaps appended after it. Every bitmap is first stretched or shrunk by
 * imageScale to 48 by 48 and drawn by CenteredImageSpan over a five-letter placeholder word.
 */
package com.aldavio.feature.chat.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.bean.ChatBean;
import com.aldavio.feature.chat.weight.CenteredImageSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds a chat bubble on the right for own messages and on the left for others, as text, a remote
 * image or inline bitmaps. Taps on either image view reach the OnItemChildClickListener.
 */
public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.item_chat);
        // Both image views report child clicks whichever side is shown; only the visible one can
        // be tapped.
        addChildClickViewIds(R.id.left_url, R.id.right_url);
    }

    /**
     * Overwritten at the start of every bind and read only by that same bind.
     */
    private String timeNow;

    /**
     * Runs each time a row is bound, including for recycled holders, so every view state it sets
     * must be set again on every call.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        List<Bitmap> bitmapList = item.getBitmapList();
        RelativeLayout left_user_icon_lay = helper.getView(R.id.left_user_icon_lay);
        RelativeLayout right_user_icon_lay = helper.getView(R.id.right_user_icon_lay);
        TextView left_say_text = helper.getView(R.id.left_say_text);
        TextView right_say_text = helper.getView(R.id.right_say_text);
        ImageView right_url = helper.getView(R.id.right_url);
        ImageView left_url = helper.getView(R.id.left_url);
        String UserSayContent = item.getUserSayContent();
        TextView chat_time = helper.getView(R.id.chat_time);
        // The timestamp is judged by its digit count. Ten digits are seconds and are multiplied by
        // 1000; any other length is taken as milliseconds, so a 13-digit value is used as it is.
        String time = String.valueOf(item.getTime());
        ImageView left_user_icon = helper.getView(R.id.left_user_icon);
        ImageView right_user_icon = helper.getView(R.id.right_user_icon);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 10 digits means the timestamp is in seconds
        if (time.length() == 10) {
            timeNow = sdf.format(new Date((Long.parseLong(String.valueOf(item.getTime())) * 1000L)));
        } else {
            timeNow = sdf.format(new Date((Long.parseLong(String.valueOf(item.getTime())))));
        }
        chat_time.setText(timeNow);
        // Every branch sets the visibility of all four content views, because a recycled holder
        // keeps whatever the previous row left visible.
        if (item.isSelf()) {
            left_user_icon_lay.setVisibility(View.GONE);
            right_user_icon_lay.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(UserSayContent)) {
                left_say_text.setVisibility(View.GONE);
                right_say_text.setVisibility(View.GONE);
                right_url.setVisibility(View.VISIBLE);
                left_url.setVisibility(View.GONE);
                GlideUtil.loadImage(right_url, item.getImgUrl());
                GlideUtil.loadCircleImage(right_user_icon, item.getUserImg());
                // The remote image load has already started at this point. With bitmaps, the image
                // view is hidden again and the text view is cleared first, since append would
                // otherwise add to the text a recycled row left behind.
                if (bitmapList != null && bitmapList.size() > 0) {
                    right_say_text.setText("");
                    right_say_text.setVisibility(View.VISIBLE);
                    right_url.setVisibility(View.GONE);
                    for (int k = 0; k < bitmapList.size(); k++) {
                        // The span covers all five characters of the placeholder, so the word is
                        // replaced by the image and never shown as text.
                        SpannableString ss = new SpannableString("image");
                        ss.setSpan(new CenteredImageSpan(getContext(), imageScale(bitmapList.get(k), 48, 48)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        right_say_text.append(ss);
                    }
                }
            } else {
                left_say_text.setVisibility(View.GONE);
                right_say_text.setVisibility(View.VISIBLE);
                right_url.setVisibility(View.GONE);
                left_url.setVisibility(View.GONE);
                // setText replaces any old text first, so the bitmaps below are appended after
                // this message rather than after a recycled row's text.
                helper.setText(R.id.right_say_text, item.getUserSayContent());
                GlideUtil.loadCircleImage(right_user_icon, item.getUserImg());
                if (bitmapList != null && bitmapList.size() > 0) {
                    for (int k = 0; k < bitmapList.size(); k++) {
                        SpannableString ss = new SpannableString("image");
                        ss.setSpan(new CenteredImageSpan(getContext(), imageScale(bitmapList.get(k), 48, 48)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        right_say_text.append(ss);
                    }
                }
            }
        } else {
            left_user_icon_lay.setVisibility(View.VISIBLE);
            right_user_icon_lay.setVisibility(View.GONE);
            // Mirrors the own-message branches on the left side, with the same order of load,
            // clear and append.
            if (StringUtils.isEmpty(UserSayContent)) {
                left_say_text.setVisibility(View.GONE);
                right_say_text.setVisibility(View.GONE);
                right_url.setVisibility(View.GONE);
                left_url.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(left_url, item.getImgUrl());
                GlideUtil.loadCircleImage(left_user_icon, item.getUserImg());
                if (bitmapList != null && bitmapList.size() > 0) {
                    left_say_text.setText("");
                    left_say_text.setVisibility(View.VISIBLE);
                    left_url.setVisibility(View.GONE);
                    for (int k = 0; k < bitmapList.size(); k++) {
                        SpannableString ss = new SpannableString("image");
                        ss.setSpan(new CenteredImageSpan(getContext(), imageScale(bitmapList.get(k), 48, 48)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        left_say_text.append(ss);
                    }
                }
            } else {
                left_say_text.setVisibility(View.VISIBLE);
                right_say_text.setVisibility(View.GONE);
                right_url.setVisibility(View.GONE);
                left_url.setVisibility(View.GONE);
                left_say_text.setText(item.getUserSayContent());
                GlideUtil.loadCircleImage(left_user_icon, item.getUserImg());
                if (bitmapList != null && bitmapList.size() > 0) {
                    for (int k = 0; k < bitmapList.size(); k++) {
                        SpannableString ss = new SpannableString("image");
                        ss.setSpan(new CenteredImageSpan(getContext(), imageScale(bitmapList.get(k), 48, 48)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        left_say_text.append(ss);
                    }
                }
            }
        }
    }

    /**
     * Returns a copy of src sized exactly dst_w by dst_h. Width and height are scaled separately,
     * so the aspect ratio is not kept. A null source gives null.
     */
    public static Bitmap imageScale(Bitmap src, int dst_w, int dst_h) {
        if (src == null) {
            return null;
        }
        int src_w = src.getWidth();
        int src_h = src.getHeight();
        Matrix m = new Matrix();
        // For example, a 96 by 24 bitmap scaled to 48 by 48 gets factors of 0.5 across and 2.0
        // down.
        m.postScale((float) dst_w / src_w, (float) dst_h / src_h);
        // The last argument turns on filtering, which smooths the pixels when the size changes.
        return Bitmap.createBitmap(src, 0, 0, src_w, src_h, m, true);
    }
}
