/*
 * Binds items that carry content, images or video, an author head, like and comment counts and a
 * topic block into RecyclerView rows through BaseQuickAdapter. Lists pass through GhostDataFilter
 * in the constructors and again in updateData, which setNewData is redirected to, before they go
 * with diffCallback to DiffUtilHelper. getDefItemViewType picks one of four types from which of
 * content, imgs and video are set. onCreateDefViewHolder maps that type to a layout, and convert
 * fills the shared views and then the type-specific ones. The static current_user_id, reread on
 * every bind, decides whether the delete view or the more view is shown.
 */
package com.aldavio.core.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.util.GhostDataFilter;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.aldavio_social_app_android.R;

import java.util.List;

/**
 * 热点话题子详情页
 */
public class HotAdapter extends BaseQuickAdapter<HotTopicDeatilsListBean.DataDTO, BaseViewHolder> {
    /**
     * Static, so every instance shares one value. Both the second constructor and every convert
     * call overwrite it with the stored "user_id", which defaults to an empty string, so creating
     * any instance also changes it for all others.
     */
    public static String current_user_id = "";
    public final int layoutRes;
    public final Context context;
    public int view_mode;

    /**
     * Items match by id through valuesEqual, so two null ids also count as the same item.
     */
    public static final DiffUtilHelper.DiffCallback<HotTopicDeatilsListBean.DataDTO> diffCallback = 
        new DiffUtilHelper.DiffCallback<HotTopicDeatilsListBean.DataDTO>() {
        @Override
        public boolean areItemsTheSame(HotTopicDeatilsListBean.DataDTO oldItem, HotTopicDeatilsListBean.DataDTO newItem) {
            // 比较唯一标识符
            return valuesEqual(oldItem.getId(), newItem.getId());
        }
        
        // Only the like and comment counts, the like flag, content, imgs, video, nickname, head
        // image, topic label, topic hot text, topic image and star name are compared. A change
        // limited to other fields, such as the creation time, counts as equal content.
        @Override
        public boolean areContentsTheSame(HotTopicDeatilsListBean.DataDTO oldItem, HotTopicDeatilsListBean.DataDTO newItem) {
            // 比较所有可见内容字段
            return oldItem.getNumLike() == newItem.getNumLike() &&
                   oldItem.getNumComment() == newItem.getNumComment() &&
                   oldItem.isLike() == newItem.isLike() &&
                   valuesEqual(oldItem.getContent(), newItem.getContent()) &&
                   valuesEqual(oldItem.getImgs(), newItem.getImgs()) &&
                   valuesEqual(oldItem.getVideo(), newItem.getVideo()) &&
                   valuesEqual(oldItem.getNickName(), newItem.getNickName()) &&
                   valuesEqual(oldItem.getImgHead(), newItem.getImgHead()) &&
                   valuesEqual(oldItem.getTopicLabel(), newItem.getTopicLabel()) &&
                   valuesEqual(oldItem.getTopicHot(), newItem.getTopicHot()) &&
                   valuesEqual(oldItem.getTopicImg(), newItem.getTopicImg()) &&
                   valuesEqual(oldItem.getConstStarName(), newItem.getConstStarName());
        }

        // Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
        // the first value's equals decides.
        public final boolean valuesEqual(Object value1, Object value2) {
            return value1 == null ? value2 == null : value1.equals(value2);
        }
    };

    /**
     * The base class gets layout 0 because onCreateDefViewHolder picks the layout per view type.
     * The list is filtered with rules 6, 7 and 8 before it becomes the adapter's data, and
     * view_mode stays 0, so rl_listlike is shown.
     */
    public HotAdapter(Context context, List<HotTopicDeatilsListBean.DataDTO> data) {
        super(0, GhostDataFilter.filterGhostData(data,
                new FilterRule(6),
                new FilterRule(7),
                new FilterRule(8)));
        // Registers these child views for the library's child-click callback. The unqualified R
        // here is the picture library's R imported above, so R.id.video must be the same id that
        // convert looks up for the video cover in type 3.
        addChildClickViewIds(com.aldavio.core.R.id.tv_like, com.aldavio.core.R.id.item_one,
                com.aldavio.core.R.id.item_two, com.aldavio.core.R.id.item_trd, com.aldavio.core.R.id.videoIv, 
                R.id.video, com.aldavio.core.R.id.item_more_im, com.aldavio.core.R.id.headPortraitIm, 
                com.aldavio.core.R.id.item_del,com.aldavio.core.R.id.rl_listlike, com.aldavio.core.R.id.tv_topic_label);

        this.context = context;
        // 设置RecyclerView性能优化标志
        setHasStableIds(true);
        this.layoutRes = com.aldavio.core.R.layout.item_other_main;
    }

    /**
     * Filters with rules 3, 4 and 5 and sets view_mode to 1, which makes convert hide rl_listlike.
     * It also loads the user id at construction.
     */
    public HotAdapter(Context context, List<HotTopicDeatilsListBean.DataDTO> data, int view_mode) {
        super(0, GhostDataFilter.filterGhostData(data,
                new FilterRule(3),
                new FilterRule(4),
                new FilterRule(5)));
        addChildClickViewIds(com.aldavio.core.R.id.tv_like, com.aldavio.core.R.id.item_one,
                com.aldavio.core.R.id.item_two, com.aldavio.core.R.id.item_trd, com.aldavio.core.R.id.videoIv, 
                R.id.video, com.aldavio.core.R.id.item_more_im, com.aldavio.core.R.id.headPortraitIm, 
                com.aldavio.core.R.id.item_del,com.aldavio.core.R.id.rl_listlike, com.aldavio.core.R.id.tv_topic_label);
        this.context = context;
        this.view_mode = 1;
        this.current_user_id = SpUtil.getString(context, "user_id","");
        this.layoutRes = com.aldavio.core.R.layout.item_other_main;
    }
    
    /**
     * 优化的数据更新方法，使用DiffUtil进行增量更新
     */
    public final void updateData(List<HotTopicDeatilsListBean.DataDTO> newData) {
        // New lists are filtered with rules 0, 1 and 2, which differ from the rules both
        // constructors use. The first list and later updates can therefore be filtered
        // differently.
        List<HotTopicDeatilsListBean.DataDTO> filteredNewData = GhostDataFilter.filterGhostData(newData,
                new FilterRule(0),
                new FilterRule(1),
                new FilterRule(2));
        
        // 使用DiffUtil进行增量更新
        DiffUtilHelper.applyDiffUpdate(this, filteredNewData, diffCallback);
    }
    
    /**
     * Backs the stable ids enabled in the first constructor: the row id is the int value of the
     * item's id. An out-of-range position, a null item or a null id gives -1, the same value as
     * RecyclerView.NO_ID.
     */
    @Override
    public final long getItemId(int position) {
        List<HotTopicDeatilsListBean.DataDTO> data = getData();
        if (data == null || position < 0 || position >= data.size()) {
            return -1L;
        }
        HotTopicDeatilsListBean.DataDTO item = data.get(position);
        if (item == null || item.getId() == null) {
            return -1L;
        }
        return item.getId().intValue();
    }
    
    /**
     * Routes the library's setNewData through updateData, so callers of setNewData also get the
     * filtering and the diff path.
     */
    @Override
    public final void setNewData(List<HotTopicDeatilsListBean.DataDTO> data) {
        updateData(data);
    }

    /**
     * Since the base class got layout 0, each type gets its layout here: 0 main, 1
     * item_other_image_1, 2 item_other_image_2 and 3 item_other_video. Any other type falls back
     * to layoutRes when it is non-zero.
     */
    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int resId = com.aldavio.core.R.layout.item_other_main;
        switch (viewType) {
            case 0:
                break;
            case 1:
                resId = com.aldavio.core.R.layout.item_other_image_1;
                break;
            case 2:
                resId = com.aldavio.core.R.layout.item_other_image_2;
                break;
            case 3:
                resId = com.aldavio.core.R.layout.item_other_video;
                break;
            default:
                if (layoutRes != 0) {
                    resId = layoutRes;
                }
                break;
        }
        return createBaseViewHolder(parent, resId);
    }
    /**
     * Chooses the type from which of content, video and imgs are non-empty according to
     * StringUtils.isEmpty, and images win over video when both are set. Content only gives 0,
     * content with video and no images gives 3, video alone gives 3 and nothing at all gives 0.
     * Any non-empty imgs goes to the count check below, and out-of-range positions give 0.
     */
    @Override
    public final int getDefItemViewType(int position) {
        List<HotTopicDeatilsListBean.DataDTO> data = getData();
        if (position < 0 || position >= data.size()) {
            return 0;
        }
        HotTopicDeatilsListBean.DataDTO item = data.get(position);
        String text = item.getContent();
        String video = item.getVideo();
        String images = item.getImgs();
        if (!StringUtils.isEmpty(text) && StringUtils.isEmpty(video) && StringUtils.isEmpty(images)) {
            return 0; // 纯文本
        }
        // Reached when content and images are not both set. Only empty content with non-empty
        // images falls through both inner checks to the image count below.
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(images)) {
            if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(video)) {
                return 3; // 文字加视频
            }
            if (!StringUtils.isEmpty(text) || StringUtils.isEmpty(images)) {
                if (!StringUtils.isEmpty(text) || StringUtils.isEmpty(video)) {
                    return 0;
                }
                else {
                    return 3; // 只有视频
                }
            }
        }
        // 此处图片不为空
        if (images.contains(",")) {
            // Java's split drops trailing empty strings. "a,b" gives 2 parts and type 2, "a,b,c"
            // gives 3 and ends at type 1, "a," gives 1 part and type 1, and "," gives 0 parts.
            String[] imgArr = images.split(",");
            if (imgArr.length != 1) {
                if (imgArr.length == 2) {
                    return 2; // 只有两张图
                }
                // Only an empty split, such as imgs made of nothing but commas, lands here and is
                // laid out as plain text.
                if (imgArr.length < 3) {
                    return 0;
                }
            }
        }
        return 1; // 一张或三张以上图片
    }

    /**
     * The base class calls this for each bound row. It fills the views common to all four layouts
     * first, then the part chosen by helper.getItemViewType(), which is the value
     * getDefItemViewType returned for that position.
     */
    @Override
    public final void convert(BaseViewHolder helper, HotTopicDeatilsListBean.DataDTO item) {
        ImageView item_more_im =  (ImageView) helper.getView(com.aldavio.core.R.id.item_more_im);
        //更多按钮图片
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(com.aldavio.core.R.id.rl_listlike);
        if(view_mode==1){
            relativeLayout.setVisibility(View.GONE);
        }else {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        // Reread on every bind, so a newly stored "user_id" takes effect on the next bind. This
        // also overwrites the static field shared by all instances.
        current_user_id = SpUtil.getString(context, "user_id","");
        TextView item_del = (TextView) helper.getView(com.aldavio.core.R.id.item_del);
        // Rows whose user code equals the stored id show the delete view instead of the more
        // button. A null user code never matches, so such a row is treated as another user's.
        if(current_user_id.equals(item.getUserCode()))
        {//如果是自己
            item_more_im.setVisibility(View.GONE);//设置不可见
            item_del.setVisibility(View.VISIBLE);//点击删除控件
        }else{//如果是他人
            item_more_im.setVisibility(View.VISIBLE);//可见
            item_del.setVisibility(View.GONE);//替换为点击删除
        }
        ImageView img_head = (ImageView) helper.getView(com.aldavio.core.R.id.headPortraitIm);
        if(item.getImgHead()==null || item.getImgHead().equals("")){
           GlideUtil.loadCircleImage(img_head,item.getConstStarImg());
        }else{
            if(item.getImgHead()!=null && !item.getImgHead().equals("")){
                GlideUtil.loadCircleImage(img_head,item.getImgHead());
            }
        }

        ImageView topicImageIv = (ImageView) helper.getView(com.aldavio.core.R.id.item_topic_image);
        TextView topicLabel = (TextView) helper.getView(com.aldavio.core.R.id.item_topic_label);
        TextView topicHot = (TextView) helper.getView(com.aldavio.core.R.id.item_topic_discussion);

        GlideUtil.loadTransformedImage(topicImageIv, item.getTopicImg());
        topicLabel.setText(item.getTopicLabel());
        topicHot.setText(item.getTopicHot());

        // The star name is prefixed with the literal 来自, and a null name gives 来自null through
        // string concatenation.
        helper.setText(com.aldavio.core.R.id.tv_star_name,"来自"+item.getConstStarName());
        helper.setText(com.aldavio.core.R.id.item_event_time, item.getGmtCreate());
        TextView item_event_time =(TextView) helper.getView(com.aldavio.core.R.id.item_event_time);
        item_event_time.setVisibility(View.GONE);

        TextView tv_like = (TextView) helper.getView(com.aldavio.core.R.id.tv_like);
        Drawable drawable_left = context.getResources().getDrawable(com.aldavio.core.R.drawable.komodo_like);
        Drawable drawable_right = context.getResources().getDrawable(com.aldavio.core.R.drawable.komodo_like_on);
        //获取状态的值
        boolean is_like =  (item.getLike()==1?true:false);
        // The liked icon needs getLike() to equal 1, and any other value shows the unliked
        // drawable. Both drawables are loaded from resources on every bind.
        if (is_like) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable_right, null, null, null);
        }
        else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable_left, null, null, null);
        }
        // Counts above 1000 are shown as whole thousands plus k, using integer division: 2500
        // becomes 2k and 1999 becomes 1k, while exactly 1000 still shows 1000. Comment counts
        // follow the same rule.
        if(item.getNumLike()>1000){
            helper.setText(com.aldavio.core.R.id.tv_like,(item.getNumLike()/1000)+"k");
        }else {
            helper.setText(com.aldavio.core.R.id.tv_like,""+item.getNumLike());
        }

        if(item.getNumComment()>1000){
            helper.setText(com.aldavio.core.R.id.tv_comment_num,(item.getNumComment()/1000)+"k");
        }else {
            helper.setText(com.aldavio.core.R.id.tv_comment_num,""+item.getNumComment());
        }

        //内容
        TextView tv_content =(TextView) helper.getView(com.aldavio.core.R.id.tv_content);

        TextView item_extend = (TextView) helper.getView(com.aldavio.core.R.id.item_extend);
        if (item.getContentExtendUrl() != null) {
            item_extend.setVisibility(View.VISIBLE);
        } else {
            item_extend.setVisibility(View.GONE);
        }

        String images=item.getImgs();
        String content = item.getContent();
        TextView tv_topic_label = (TextView) helper.getView(com.aldavio.core.R.id.tv_topic_label);
        if (!StringUtils.isEmpty(item.getTopicLabel())) {
            helper.setText(com.aldavio.core.R.id.tv_topic_label_title, "#" + item.getTopicLabel());
        } else {
            helper.setText(com.aldavio.core.R.id.tv_topic_label_title, "");
        }

        switch (helper.getItemViewType()) {
            case 0:
                tv_content.setText(item.getContent());
                break;
            case 1: // 图片布局
                //图片个数
                TextView tv_picture_number =(TextView) helper.getView(com.aldavio.core.R.id.tv_picture_number);
                //左图
                ImageView item_one =(ImageView) helper.getView(com.aldavio.core.R.id.item_one);
                //中间图
                ImageView item_two =(ImageView) helper.getView(com.aldavio.core.R.id.item_two);
                //右图
                ImageView item_trd =(ImageView) helper.getView(com.aldavio.core.R.id.item_trd);
                if(StringUtils.isEmpty(content))
                {
                    tv_content.setVisibility(View.GONE);
                }else {
                    tv_content.setText(item.getContent());
                    tv_content.setVisibility(View.VISIBLE);
                }
                String[] array;
                // With three or more entries, the first three fill the three slots and the count
                // view shows the total, so five urls show 5.
                if(images.split(",").length > 2) {//如果多张图片
                    item_two.setVisibility(View.VISIBLE);
                    item_trd.setVisibility(View.VISIBLE);
                    tv_picture_number.setVisibility(View.VISIBLE);
                    array = images.split(",");//多张图片
                    tv_picture_number.setText(array.length+"");//图片个数加载

                    GlideUtil.loadTransformedImage(item_one, array[0]);
                    GlideUtil.loadTransformedImage(item_two, array[1]);
                    GlideUtil.loadTransformedImage(item_trd, array[2]);
                }else {//如果只有一张图片
                    // A single url, trailing commas dropped, fills the left slot. The other slots
                    // and the count go INVISIBLE rather than GONE, so they keep their space.
                    GlideUtil.loadTransformedImage(item_one, images.replace(",", ""));
                    item_two.setVisibility(View.INVISIBLE);
                    item_trd.setVisibility(View.INVISIBLE);
                    tv_picture_number.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                ImageView two_item_one =(ImageView) helper.getView(com.aldavio.core.R.id.item_one);
                ImageView two_item_two =(ImageView) helper.getView(com.aldavio.core.R.id.item_two);
                //content

                if(StringUtils.isEmpty(content))
                {
                    tv_content.setVisibility(View.GONE);
                }else {
                    tv_content.setText(item.getContent());
                    tv_content.setVisibility(View.VISIBLE);
                }

                array = images.split(",");//多张图片
                GlideUtil.loadTransformedImage(two_item_one,array[0]);
                GlideUtil.loadTransformedImage(two_item_two,array[1]);
                break;
            case 3:
                ImageView videoIv = helper.getView(R.id.video);
                //content
                if(StringUtils.isEmpty(content))
                {
                    tv_content.setVisibility(View.GONE);
                }else {
                    tv_content.setText(item.getContent());
                    tv_content.setVisibility(View.VISIBLE);
                }

                //设置视频加载
                String videoImgString = "";
                if(item.getVideoImg()!=null) {
                    videoImgString=item.getVideoImg().toString();
                    videoImgString=videoImgString.trim();
                }

                if (StringUtils.isEmpty(videoImgString)) {
                    videoIv.setImageDrawable(null);
                    videoIv.setBackgroundColor(0XFFEDEDED);
                }else {
                    // The background is reset to 0 before loading, so a placeholder colour left by
                    // an earlier binding of a recycled holder does not stay behind the cover.
                    videoIv.setBackgroundColor(0);
                    GlideUtil.loadTransformedImage(videoIv,videoImgString);
                }
                break;
            default:
                break;
        }
    }
}
