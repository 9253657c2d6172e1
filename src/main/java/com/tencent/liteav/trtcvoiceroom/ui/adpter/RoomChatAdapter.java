/*
 * Binds instant-messaging messages into chat rows. Messages from the current user show in the
 * right-hand layout and all others in the left, and a message that is not text hides its row. Text
 * goes through handlerContent, which sets the plain text and, when the text holds both '[' and
 * ']', hands it to getExpressionString. That method compiles a bracket pattern and calls
 * dealExpression, which walks the bracketed tokens one per call, looks each up among asset emoji
 * faces and replaces a matching token with a scaled image span. The field end carries the resume
 * offset from one dealExpression call to the next.
 */
package com.tencent.liteav.trtcvoiceroom.ui.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.EmojiFace;
import com.example.applibrary.util.AssetsManagerUtils;
import com.example.applibrary.util.FileUtils;
import com.example.applibrary.util.GlideUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.aldavio.aldavio_social_app_android.R;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RoomChatAdapter extends BaseQuickAdapter<V2TIMMessage,BaseViewHolder> {
    private Context context;

    private List<String> contentList = new ArrayList<>();

    public RoomChatAdapter(int layoutResId, Context context) {
        super(layoutResId, null);
        this.context=context;
        // Long presses on either bubble's text are reported through the adapter's child long-click
        // listener, whichever side is visible.
        addChildLongClickViewIds(R.id.left_say_text, R.id.right_say_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMMessage item) {
        RelativeLayout leftlayout = helper.getView(R.id.left_lay);
        RelativeLayout rightlayout = helper.getView(R.id.right_lay);
        RelativeLayout root = helper.getView(R.id.root);
        root.setVisibility(View.VISIBLE);
        TextView leftSayText = helper.getView(R.id.left_say_text);
        TextView rightSayText = helper.getView(R.id.right_say_text);
        TextView chatTime=helper.getView(R.id.chat_time);
        ImageView leftIconImg = helper.getView(R.id.left_user_icon);
        ImageView rightIconImg = helper.getView(R.id.right_user_icon);
        if (item.isSelf()){
            leftlayout.setVisibility(View.GONE);
            rightlayout.setVisibility(View.VISIBLE);
            if (item.getElemType()== V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                // The SDK timestamp is in seconds and is multiplied by 1000L to give the
                // milliseconds Date takes; for example, 60 becomes 60000.
                chatTime.setText(DateTimeUtil.getTimeFormatText(new Date(item.getTimestamp()*1000L)));
                GlideUtil.GlideCircularImg(item.getFaceUrl(), rightIconImg);
                rightSayText.setVisibility(View.VISIBLE);
                    handlerContent(item.getTextElem().getText(),rightSayText);
            }else {
           // Non-text messages hide the whole row; root is set back to VISIBLE at the start of
           // every bind.
           root.setVisibility(View.GONE);
            }
        } else {
            leftlayout.setVisibility(View.VISIBLE);
            rightlayout.setVisibility(View.GONE);
            if (item.getElemType()== V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                chatTime.setText(DateTimeUtil.getTimeFormatText(new Date(item.getTimestamp()*1000L)));
                GlideUtil.GlideCircularImg(item.getFaceUrl(), leftIconImg);
                // contentList collects the text of received messages only, one entry each time
                // such a row is bound.
                contentList.add(item.getTextElem().getText());
                leftSayText.setVisibility(View.VISIBLE);
                handlerContent(item.getTextElem().getText(),leftSayText);
            }else {
                root.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Offset just past the last bracket token examined; dealExpression both writes it and reads it
     * to decide whether to scan further.
     */
    int end;

    private void handlerContent(String content,TextView textView){
        //处理表情
        if (content.contains("[")&&content.contains("]")){
            // Plain text is set first, so the row still shows the message when no token matches a
            // face or the scan throws.
            textView.setText(content);
            getExpressionString(this.context,content,textView);
        }else {
            textView.setText(content);
        }
    }
    public SpannableString getExpressionString(Context context, String str, TextView editText){
        SpannableString spannableString = new SpannableString(str);
        //正则表达式比配字符串里是否含有表情，
        String emojiRegex = "\\[[^\\]]+\\]";
        Pattern emojiPattern = Pattern.compile(emojiRegex, Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannableString, emojiPattern,0,editText);
        } catch (Exception e) {
            Log.e("dealExpression",e.getMessage());
        }
        return spannableString;
    }
    private void dealExpression(Context context,SpannableString spannableString, Pattern patten, int start,TextView editText) throws Exception {
        // Each call builds a new matcher that searches from index 0, so matches beginning before
        // start are skipped here rather than searched past.
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if(matcher.start() < start){
                continue;
            }
            // The asset face list is loaded for every token examined, and only its first 142
            // entries are compared; if it holds fewer, subList throws and getExpressionString's
            // catch logs it.
            List<EmojiFace> emojiFaceList = AssetsManagerUtils.getAssetsFace(context);
            List<EmojiFace> emojiFaces = emojiFaceList.subList(0, 142);
            // For example, a token '[ok]' starting at offset 3 gives end 7.
            end = matcher.start() + key.length();
            for (int i = 0; i < emojiFaces.size(); i++) {
                if (emojiFaces.get(i).getName().equals(key)){
                    Bitmap bitmap = FileUtils.imageScale(emojiFaces.get(i).getBitmap(), 160, 160);
                    ImageSpan imageSpan = new ImageSpan(bitmap);
                    // The span runs from the '[' up to end, exclusive, which is the whole token,
                    // so the 160-by-160 bitmap is drawn in place of those characters.
                    spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The TextView is set again when a face matches, so the drawn face is shown;
                    // text whose brackets match no face keeps the plain text set earlier.
                    editText.setText( spannableString);
                    break;
                }
            }
            // The recursive call handles the remaining tokens from end onward; a token that closes
            // the string needs no further scan.
            if(end < spannableString.length()){//如果整个字符串还未验证完，则继续。。。
                dealExpression(context,spannableString,  patten, end,editText);
            }
            // Each call handles at most one token; the recursion has already covered the rest, so
            // this break stops them from being handled twice.
            break;
        }
    }
}
