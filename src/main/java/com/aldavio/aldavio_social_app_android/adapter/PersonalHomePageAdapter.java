/*
 * Renders a user's posts in one RecyclerView using five layouts. The MultiTypeDelegate set in the
 * constructor picks a view type from which of content, imgs and video are filled, and from how
 * many comma-separated parts imgs holds. convert then switches on helper.getItemViewType() and
 * fills only the views that layout needs, relying on the type choice to guarantee how many image
 * URLs exist. The parts every row shares (avatar, owner-only delete, like state and counters) are
 * bound before the switch, and child clicks are registered for the host to handle.
 */
package com.aldavio.aldavio_social_app_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.List;

public class PersonalHomePageAdapter extends BaseQuickAdapter<SquareRecommendBean.DataBean, BaseViewHolder> {
    private Context context;
    private String userId;
    private boolean isScroll;
    public PersonalHomePageAdapter(Context context, List<SquareRecommendBean.DataBean> dataDTOList,String userId){
        // The list becomes the adapter's data and no layout id is given here, so layouts come only
        // from the item types registered below.
        super(dataDTOList);
        this.context = context;
        this.userId = userId;
        setMultiTypeDelegate(new MultiTypeDelegate<SquareRecommendBean.DataBean>() {
            @Override
            protected int getItemType(SquareRecommendBean.DataBean dataDTO) {
                String content = dataDTO.getContent();
                String video = dataDTO.getVideo();
                String imgs = dataDTO.getImgs();
                // Traced examples: content "hi" alone gives 1; imgs "a.jpg" gives 0; "a,b" gives
                // 3; "a,b,c" gives 2; content with a video and empty imgs gives 4. When both imgs
                // and video are set, the imgs branches win because they are tested first. When
                // content, video and imgs are all empty the method returns -1.
                int type = -1;
                if(!StringUtils.isEmpty(content)&&StringUtils.isEmpty(video)&&StringUtils.isEmpty(imgs)){
                    type =1;
                }else if(!StringUtils.isEmpty(content)&&!StringUtils.isEmpty(imgs)){
                    if(imgs.contains(",")){
                        String[] split = imgs.split(",");
                        if(split.length==1){
                            type=2;
                        }else if(split.length ==2){
                            type=3;
                        }else if(split.length >=3) {
                            type=2;
                        }
                    }else{
                        type= 0;
                    }
                }else if(!StringUtils.isEmpty(content)&&!StringUtils.isEmpty(video)){
                    type=4;
                }else if(StringUtils.isEmpty(content)&&!StringUtils.isEmpty(imgs)){

                    if(imgs.contains(",")){
                        String[] split = imgs.split(",");
                        if(split.length==1){
                            type=2;
                        }else if(split.length ==2){
                            type=3;
                        }else if(split.length >=3) {
                            type=2;
                        }
                    }else{
                        type=0;
                    }
                }else if(StringUtils.isEmpty(content)&&!StringUtils.isEmpty(video)){
                    type=4;
                }
                return type;
            }
        });
        // These numbers must match the values getItemType returns and the cases in convert: 0 is a
        // single image, 1 is text only, 2 is one part or three or more, 3 is exactly two parts,
        // and 4 is video.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_squ_characters_home_first)
                .registerItemType(1,R.layout.item_personal_trends_characters)
                .registerItemType(2,R.layout.item_personal_trends_characters_meet_with_img)
                .registerItemType(3,R.layout.item_personal_trends_characters_insufficient_img)
                .registerItemType(4,R.layout.item_personal_trends_characters_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareRecommendBean.DataBean item) {
        ImageView userHeader = helper.getView(R.id.user_header);
        // With no avatar URL the constellation star image is loaded instead, so the avatar view is
        // filled in both cases.
        if (item.getImgHead() == null || item.getImgHead().equals("")){
            GlideUtil.GlideCircularImg(item.getConstStarImg(),userHeader);
        }else {
            if(item.getImgHead() != null && !item.getImgHead().equals("")) {
                GlideUtil.GlideCircularImg(item.getImgHead(), userHeader);
            }
        }
        TextView delete = helper.getView(R.id.delete);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        // The delete controls show only when the user_id saved through SpUtil (default "") equals
        // the post's userCode. Because equals is called on the stored string, a null userCode
        // simply compares unequal.
        if(SpUtil.getString(context,"user_id","").equals(item.getUserCode())){
            delete.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
        }else {
            delete.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
        }
        helper.setText(R.id.user_name,item.getNickName());
        helper.setText(R.id.release_time,item.getGmtCreate());
        TextView like = helper.getView(R.id.like);
        ImageView video = helper.getView(R.id.video);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.like);
        Drawable likeCheckDrawable = context.getResources().getDrawable(R.mipmap.like_check);
        // A like value of 1 means liked and shows the like_check icon with pink text. Any other
        // value restores the grey icon and text, which a recycled row needs.
        if (item.getLike() == 1 ){
            like.setCompoundDrawablesWithIntrinsicBounds(likeCheckDrawable, null, null, null);
            like.setTextColor(Color.parseColor("#F0198B"));
        }else {
            like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            like.setTextColor(Color.parseColor("#ABB0B3"));
        }
        // Counts above 1000 are shown in whole thousands through integer division: 1999 becomes
        // "1k" and 2500 becomes "2k", while exactly 1000 still shows "1000". Comments use the same
        // rule.
        if (item.getNumLike() > 1000){
           helper.setText(R.id.like,item.getNumLike()/1000+"k");
        }else {
            helper.setText(R.id.like,""+item.getNumLike());
        }
        if (item.getNumComment()> 1000){
            helper.setText(R.id.comment,item.getNumComment()/1000+"k");
        }else {
            helper.setText(R.id.comment,""+item.getNumComment());
        }
        ExpandableTextView expandTextView = helper.getView(R.id.expand_textview);
        String imgs = item.getImgs();
        String content = item.getContent();
        //多图显示-----------------
        TextView moreImg = helper.getView(R.id.more_img);
        ImageView firstImg = helper.getView(R.id.first_img);
        ImageView secondImg = helper.getView(R.id.second_img);
        ImageView thirdImg = helper.getView(R.id.third_img);
        // getItemType has already fixed the view type, so each case indexes imgs.split(",") only
        // as far as that type guarantees.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType){
            case 0:
                if(StringUtils.isEmpty(content)){
                    expandTextView.setVisibility(View.GONE);
                }else {
                    expandTextView.setVisibility(View.VISIBLE);
                    expandTextView.setText(item.getContent());
                }
                // Type 0 means imgs has no comma, so the whole string is one URL. It is loaded
                // with the chat-image loader rather than the rounded loader the other image types
                // use.
                GlideUtil.GlideUrlChatImg(imgs,firstImg);
                break;
            case 1:
                // Type 1 is only reached when content is non-empty, so this case needs no
                // visibility toggle.
                expandTextView.updateForRecyclerView(item.getContent(), 0, 0);
                break;
            case 2:
                if(StringUtils.isEmpty(content)){
                    expandTextView.setVisibility(View.GONE);
                }else {
                    expandTextView.setVisibility(View.VISIBLE);
                    expandTextView.updateForRecyclerView(item.getContent(), 0, 0);
                }
                // This branch needs at least three comma parts, because split[2] is read. A
                // one-part list from "a," is drawn as a single image.
                if(imgs.split(",").length >= 3){
                    secondImg.setVisibility(View.VISIBLE);
                    thirdImg.setVisibility(View.VISIBLE);
                    moreImg.setVisibility(View.VISIBLE);
                    String[] split = imgs.split(",");
                    moreImg.setVisibility(View.VISIBLE);
                    moreImg.setText(""+split.length);
                    GlideUtil.GlideUrlRadianImg(split[0], firstImg);
                    GlideUtil.GlideUrlRadianImg(split[1], secondImg);
                    GlideUtil.GlideUrlRadianImg(split[2], thirdImg);
                }else {
                    GlideUtil.GlideUrlRadianImg(imgs.split(",")[0], firstImg);
                    secondImg.setVisibility(View.INVISIBLE);
                    thirdImg.setVisibility(View.INVISIBLE);
                    moreImg.setVisibility(View.INVISIBLE);
                }

                break;
                case 3:
                    if(StringUtils.isEmpty(content)){
                        expandTextView.setVisibility(View.GONE);
                    }else {
                        expandTextView.setVisibility(View.VISIBLE);
                        expandTextView.updateForRecyclerView(item.getContent(), 0, 0);
                    }
                    // Type 3 is chosen only for exactly two parts, so split[0] and split[1] both
                    // exist.
                    String[] split = imgs.split(",");
                    GlideUtil.GlideUrlRadianImg(split[0], firstImg);
                    GlideUtil.GlideUrlRadianImg( split[1], secondImg);
                    break;
            case 4:
                if(StringUtils.isEmpty(content)){
                    expandTextView.setVisibility(View.GONE);
                }else {
                    expandTextView.setVisibility(View.VISIBLE);
                    expandTextView.updateForRecyclerView(item.getContent(), 0, 0);
                }
                // A missing video cover leaves the video image empty.
                if (item.getVideoImg() != null) {
                    GlideUtil.GlideUrlRadianImg(item.getVideoImg().toString(),video);
                } else {
                    video.setImageDrawable(null);
                }
                break;
        }

        // These ids are registered on every bind whatever the layout, and the host's child-click
        // listener tells them apart by view id.
        helper.addOnClickListener(R.id.like);//赞
        helper.addOnClickListener(R.id.first_img);
        helper.addOnClickListener(R.id.second_img);
        helper.addOnClickListener(R.id.third_img);
        helper.addOnClickListener(R.id.video_play_max);
        helper.addOnClickListener(R.id.video);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.share);
        helper.addOnClickListener(R.id.report_icon);

    }
}
