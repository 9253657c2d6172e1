/*
 * Binds C2C chat messages into mirrored left and right layouts, chosen by isSelf, with the time
 * shown through DateTimeUtil from a seconds value. getType picks one content view per side: 1 and
 * 2 are text, 3 is a chat image, 4 is voice with its text in the voice label, 5 is a video
 * thumbnail, and any other value is text. On the self side, type 1 also shows iv_stop when
 * getStatus is 3. Text goes through handlerContent, which joins the item's text pieces; when
 * brackets appear, getExpressionString and dealExpression replace bracketed keys found among the
 * asset emoji faces with scaled image spans. Child clicks and long clicks are registered on the
 * content views of both sides for the screen's listeners.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.aldavio_social_app_android.bean.EmojiFace;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.aldavio_social_app_android.weight.AssetsManagerUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天
 */
public class ChatC2cAdapter extends BaseQuickAdapter<ChatC2cBean, BaseViewHolder> {

    /**
     * Used to read the emoji faces from assets, so it must stay valid while the adapter binds
     * rows.
     */
    private Context context;

    public ChatC2cAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    private String timeNow;

    @Override
    protected void convert(BaseViewHolder helper, ChatC2cBean item) {
        RelativeLayout left_lay =(RelativeLayout) helper.getView(R.id.left_lay);
        RelativeLayout right_lay =(RelativeLayout) helper.getView(R.id.right_lay);
        LinearLayout ll_voice_right =(LinearLayout) helper.getView(R.id.ll_voice_right);
        LinearLayout ll_voice_left=(LinearLayout) helper.getView(R.id.ll_voice_left);
        TextView tv_voice_right=(TextView)helper.getView(R.id.tv_voice_right);
        TextView tv_voice_left=(TextView)helper.getView(R.id.tv_voice_left);
        TextView left_say_text =(TextView) helper.getView(R.id.left_say_text);
        TextView right_say_text =(TextView) helper.getView(R.id.right_say_text);
        ImageView right_url=(ImageView) helper.getView(R.id.right_url);
        ImageView left_url=(ImageView) helper.getView(R.id.left_url);
        RelativeLayout left_video=(RelativeLayout) helper.getView(R.id.left_video);
        RelativeLayout right_video=(RelativeLayout) helper.getView(R.id.right_video);
        ImageView iv_video1=(ImageView) helper.getView(R.id.iv_video1);
        ImageView iv_video2=(ImageView) helper.getView(R.id.iv_video2);
        ImageView iv_stop=(ImageView) helper.getView(R.id.iv_stop);
        // Reset on every bind, so a recycled row shows the stop icon only when the type-1 self
        // branch below turns it on.
        iv_stop.setVisibility(View.GONE);
        item.getTextContent();
        TextView chat_time = (TextView) helper.getView(R.id.chat_time);
        ImageView left_user_icon =(ImageView) helper.getView(R.id.left_user_icon);
        ImageView right_user_icon=(ImageView) helper.getView(R.id.right_user_icon);
        // getTime holds seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic before formatting.
        chat_time.setText(DateTimeUtil.getTimeString(item.getTime() * 1000L));
        if (item.isSelf()){
            GlideUtil.GlideCircularImg(item.getUserHeader(), left_user_icon);
            left_lay.setVisibility(View.GONE);
            right_lay.setVisibility(View.VISIBLE);
            GlideUtil.GlideCircularImg(item.getUserHeader(), right_user_icon);
            // Each branch sets all four right-side content views and shows exactly one, so a
            // recycled row cannot keep another type's view visible.
            if (item.getType()==1){
                right_say_text.setVisibility(View.VISIBLE);
                right_url.setVisibility(View.GONE);
                right_video.setVisibility(View.GONE);
                ll_voice_right.setVisibility(View.GONE);
                handlerContent(item.getTextContent(),right_say_text);
                // Status 3 shows the stop icon; any other status hides it again.
                if (item.getStatus()==3){
                    iv_stop.setVisibility(View.VISIBLE);
                }else {iv_stop.setVisibility(View.GONE);}
            }else if (item.getType()==4){
                right_say_text.setVisibility(View.GONE);
                right_url.setVisibility(View.GONE);
                right_video.setVisibility(View.GONE);
                ll_voice_right.setVisibility(View.VISIBLE);
                // For voice messages the text pieces are rendered the same way but go into the
                // voice label instead of a bubble.
                handlerContent(item.getTextContent(),tv_voice_right);
            }else if (item.getType()==2) {
                right_say_text.setVisibility(View.VISIBLE);
                right_url.setVisibility(View.GONE);
                right_video.setVisibility(View.GONE);
                ll_voice_right.setVisibility(View.GONE);
                handlerContent(item.getTextContent(),right_say_text);
            }  else  if (item.getType()==3){
                right_say_text.setVisibility(View.GONE);
                right_url.setVisibility(View.VISIBLE);
                right_video.setVisibility(View.GONE);
                ll_voice_right.setVisibility(View.GONE);
                // GlideUrlChatImg loads the picture into the bubble; type 5 below uses
                // GlideUrlRadianImg for the thumbnail inside right_video.
                GlideUtil.GlideUrlChatImg(item.getImgUrl(),right_url);
            }
            else if (item.getType()==5){
                right_say_text.setVisibility(View.GONE);
                right_url.setVisibility(View.GONE);
                right_video.setVisibility(View.VISIBLE);
                ll_voice_right.setVisibility(View.GONE);
                GlideUtil.GlideUrlRadianImg(item.getImgUrl(),iv_video2);
            }
            else {
                right_say_text.setVisibility(View.VISIBLE);
                right_url.setVisibility(View.GONE);
                right_video.setVisibility(View.GONE);
                ll_voice_right.setVisibility(View.GONE);
                handlerContent(item.getTextContent(),right_say_text);
            }
        }else {
            // Only the left side's content views are set here; the right side's children keep
            // their old state but stay hidden with right_lay.
            left_lay.setVisibility(View.VISIBLE);
            right_lay.setVisibility(View.GONE);
            GlideUtil.GlideCircularImg(item.getUserHeader(), left_user_icon);
            if (item.getType()==1){
                left_say_text.setVisibility(View.VISIBLE);
                left_url.setVisibility(View.GONE);
                left_video.setVisibility(View.GONE);
                ll_voice_left.setVisibility(View.GONE);
                handlerContent(item.getTextContent(),left_say_text);
            }else if (item.getType()==4){
                left_say_text.setVisibility(View.GONE);
                left_url.setVisibility(View.GONE);
                left_video.setVisibility(View.GONE);
                ll_voice_left.setVisibility(View.VISIBLE);
                handlerContent(item.getTextContent(),tv_voice_left);
            }else if (item.getType()==2) {
                left_say_text.setVisibility(View.VISIBLE);
                left_url.setVisibility(View.GONE);
                left_video.setVisibility(View.GONE);
                ll_voice_left.setVisibility(View.GONE);
                handlerContent(item.getTextContent(),left_say_text);
            }
            else  if (item.getType()==3){
                left_say_text.setVisibility(View.GONE);
                left_url.setVisibility(View.VISIBLE);
                left_video.setVisibility(View.GONE);
                ll_voice_left.setVisibility(View.GONE);
                GlideUtil.GlideUrlChatImg(item.getImgUrl(),left_url);
            }else  if (item.getType()==5){
                left_say_text.setVisibility(View.GONE);
                left_url.setVisibility(View.GONE);
                left_video.setVisibility(View.VISIBLE);
                ll_voice_left.setVisibility(View.GONE);
                GlideUtil.GlideUrlRadianImg(item.getImgUrl(),iv_video1);
            }
            else {
                left_say_text.setVisibility(View.VISIBLE);
                left_url.setVisibility(View.GONE);
                left_video.setVisibility(View.GONE);
                ll_voice_left.setVisibility(View.GONE);
                handlerContent(item.getTextContent(),left_say_text);
            }
        }
        // Listeners are registered on both sides on every bind. Views that are GONE receive no
        // touches, so only the visible side's taps reach the screen.
        helper.addOnClickListener(R.id.iv_voice_left);
        helper.addOnClickListener(R.id.iv_voice_right);
        helper.addOnClickListener(R.id.right_video);
        helper.addOnClickListener(R.id.left_video);
        helper.addOnClickListener(R.id.left_url);
        helper.addOnClickListener(R.id.right_url);
        helper.addOnClickListener(R.id.left_user_icon);
        helper.addOnLongClickListener(R.id.right_video);
        helper.addOnLongClickListener(R.id.left_video);
        helper.addOnLongClickListener(R.id.left_say_text);
        helper.addOnLongClickListener(R.id.right_say_text);
        helper.addOnLongClickListener(R.id.left_url);
        helper.addOnLongClickListener(R.id.right_url);
        helper.addOnLongClickListener(R.id.ll_voice_right);
        helper.addOnLongClickListener(R.id.ll_voice_left);
    }

    /**
     * Reverses a copy of the caller's list, so binding the same item again shows the same text.
     * Each entry of the copy goes in front of the text so far, so the view ends with all entries
     * joined in the caller's order.
     */
    private void handlerContent(List<String> textContent, TextView text) {
        // Example: pieces ["Hi ", "[x]"] reverse to ["[x]", "Hi "]. The first pass sets "[x]", and
        // the second prepends "Hi " to give "Hi [x]". The view is set on every pass, so the last
        // pass decides what it shows, and a null list throws when it is copied.
        List<String> contentList= new ArrayList<>(textContent);
        Collections.reverse(contentList);
        String message = "";
        for (int i = 0; i < contentList.size(); i++) {
            message = contentList.get(i) + message;
            // entries containing [..] may hold emoji keys
            if(message.contains("[")&&message.contains("]")){
                text.setText(getExpressionString(context,message,text));
            }else{
                text.setText(message);
            }
        }
    }

    /**
     * Wraps str in a SpannableString and marks emoji keys on it. The pattern matches '[', then one
     * or more characters other than ']', then ']', e.g. "[x]" in "a[x]b". Any exception during
     * lookup is logged, and the spannable is returned with whatever spans were set before the
     * failure.
     */
    public SpannableString getExpressionString(Context context, String str, TextView text) {
        SpannableString spannableString = new SpannableString(str);
        Pattern emotionPattern = Pattern.compile("\\[[^\\]]+\\]",Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannableString, emotionPattern, 0,text);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }
/**
 * Set by dealExpression to the index just past the key being handled, and read right after it is
 * set, before the recursive call.
 */
int end;
    // Replaces emoji keys from start on with scaled image spans
    private void dealExpression(Context context, SpannableString spannableString, Pattern patten, int start,TextView text) throws Exception {
        // Each call starts a fresh matcher at index 0 and skips matches that begin before start.
        // Example "[a]hi[b]" (length 8): the first call handles "[a]" with end 3 and recurses with
        // start 3. That call skips "[a]", handles "[b]" at 5 with end 8, and stops, because 8 is
        // not below 8.
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start()<start) continue;
            // The face list is reloaded for every key, and only its first 142 entries are
            // searched. A shorter list makes subList throw, which getExpressionString catches and
            // logs.
            List<EmojiFace> face_list = AssetsManagerUtils.getAssetsFace(context);
            List<EmojiFace> face = face_list.subList(0, 142);
            end = matcher.start() + key.length();

            for (int i = 0; i < face.size() ; i++) {
                // Keys are compared as whole strings, brackets included. An unknown key keeps its
                // text, and the scan still moves past it.
                if (face.get(i).getName().equals(key)) {
                    // The matching face bitmap is scaled to 160×160 by FileUtils.imageScale, then
                    // wrapped in a span over the key's characters.
                    Bitmap map = FileUtils.imageScale(face.get(i).getBitmap(),160,160);
                    ImageSpan bitmap = new ImageSpan(map);
                    spannableString.setSpan(bitmap, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    text.setText(spannableString);
                    break;
                }
            }

            if (end < spannableString.length()) {
                dealExpression(context, spannableString, patten,  end,text);
            }
            // The break ends this call after one key and leaves later keys to the recursive call,
            // so recursion depth grows with the number of keys.
            break;
        }
    }
    /**
     * If the string contains '[', it is split on commas, and each piece containing '[' is cut to
     * its characters at index 1 and 2. So "[ab],hi" gives ["ab", "hi"], and such a piece shorter
     * than three characters throws StringIndexOutOfBoundsException. A string without '[' comes
     * back as a one-element list.
     */
    private List<String> getContentList(String userSayContent) {
        List<String> listChat = new ArrayList<>();
        if (userSayContent.contains("[")){
            String[] split = userSayContent.split(",");
            List<String> listString = new ArrayList<>(Arrays.asList(split));
            for (int i = 0; i <listString.size() ; i++) {
                if (listString.get(i).contains("[")){
                    listString.set(i,listString.get(i).substring(1,3));
                }
                listChat.add(listString.get(i));
            }
        }else {
            listChat.add(userSayContent);
        }
        return listChat;
    }
}
