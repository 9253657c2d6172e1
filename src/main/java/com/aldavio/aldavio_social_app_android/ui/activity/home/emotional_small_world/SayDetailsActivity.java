/*
 * Shows one small-world Say Hi conversation between the current user and one other user: a header
 * with both users' profiles and a profile-access status, then a paged list of messages below it.
 * The details request runs first. Its response fills the header, fixes which side the current user
 * is on, builds the list adapter and then chains the first message page. Every server answer comes
 * back through RequestSuccess or RequestErrorBean, which pick a branch by bean type and request
 * URL. The branches share dataDTO, isMeCreate, worldId, lastId and isLoadMore, so the message
 * rewrite only works once the details have arrived.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.SayHiCommentAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.square.bean.ApplySeeDetails;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.feature.square.bean.SayHiDetailsBean;
import com.aldavio.aldavio_social_app_android.bean.SmallWorldDeatilsBean;
import com.aldavio.core.base.bean.SpecialDeatilBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.message.ReportActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-up on the refresh layout calls onLoadMore from the OnLoadMoreListener interface; that loads
 * the next message page after lastId and appends it.
 */
public class SayDetailsActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.star_img)
    ImageView starImg;
    @BindView(R.id.star_img_lay)
    RoundRelativeLayout starImgLay;
    @BindView(R.id.see_he)
    TextView seeHe;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bt_line)
    View btLine;
    @BindView(R.id.be_see_he)
    TextView beSeeHe;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.star_name)
    TextView starName;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.say_hi_time)
    TextView sayHiTime;

    @BindView(R.id.bt_user_header)
    ImageView btUserHeader;
    @BindView(R.id.bt_star_img)
    ImageView btStarImg;
    @BindView(R.id.bt_star_lay)
    RoundRelativeLayout btStarLay;
    @BindView(R.id.bt_star_name)
    TextView btStarName;
    @BindView(R.id.bt_nick_name)
    TextView btNickName;
    @BindView(R.id.bt_sex)
    ImageView btSex;
    @BindView(R.id.bt_say_hi_time)
    TextView btSayHiTime;
    @BindView(R.id.say_hi_smart)
    SmartRefreshLayout sayHiSmart;
    @BindView(R.id.say_hi_recycler)
    RecyclerView sayHiRecycler;
    @BindView(R.id.say_edit)
    EditText sayEdit;
    /**
     * Raw "details_id" extra from the launching intent; requests use the integer form held in
     * worldId instead.
     */
    private String smallWorldId;
    /**
     * Copied from the details response; the topic-detail click sends it, and it is still 0 if
     * clicked before details arrive.
     */
    private int squareId;
    /**
     * Current user's code from shared preferences, or an empty string if none is stored. It
     * decides isMeCreate and which messages count as the current user's.
     */
    private String userId;
    /**
     * Header data from the last details response, null until then; the report click and the
     * message-page rewrite both dereference it.
     */
    private SmallWorldDeatilsBean.DataDTO dataDTO;
    /**
     * True when the current user created this Say Hi. It swaps which profile each message shows
     * and which access link is visible.
     */
    private boolean isMeCreate;
    private PopupWindow popupWindow;
    /**
     * Tick counter for countDown, compared with the remaining time in 20-second units.
     */
    private int count;
    /**
     * Paging cursor: an empty string asks for the first page; after each non-empty page it holds
     * that page's last item id.
     */
    private String lastId = "";
    private SayHiCommentAdapter sayHiCommentAdapter;
    private int sexTip;
    /**
     * Set only by onLoadMore. It tells the list response to append and close the load-more footer
     * rather than replace the data.
     */
    private boolean isLoadMore;
    private CountDownTimer timer;
    /**
     * The other participant's user code, chosen in the details branch; the personal-home click and
     * the 9005/9007 error paths open this profile.
     */
    private String itemUserId;
    /**
     * Reused for each report launch, unlike the local bundles built for profile and topic
     * navigation.
     */
    private Bundle bundle;
    private Integer worldId;

    @Override
    protected int initLayout() {
        return R.layout.activity_say_details;
    }


    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
        //不允许刷新
        sayHiSmart.setEnableRefresh(false);
        //加载更多
        sayHiSmart.setOnLoadMoreListener(this);
        // Pull-to-refresh is off above, so the recycler only grows through load-more and through
        // the full reloads after sending or deciding.
        initRecyclerview(sayHiRecycler, false, sayHiSmart);
        // Focus goes to the message box as soon as the page opens.
        sayEdit.requestFocus();
        userId = SpUtil.getString(this, "user_id", "");
        // The intent must carry extras with a "details_id" string, or this line fails before any
        // request is sent.
        smallWorldId = getIntent().getExtras().getString("details_id");
        // The id is parsed as a double and then truncated, so "12.0" and "12" both give worldId
        // 12.
        worldId= (int) Double.parseDouble(smallWorldId);
    }

    @OnClick({R.id.finish_now_page, R.id.send_message, R.id.he_personal_home, R.id.he_details_lay, R.id.report_icon, R.id.be_see_he, R.id.see_he})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:  //返回
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.send_message:     //发送留言
                String str = sayEdit.getText().toString();
                // An empty message shows a toast and sends nothing.
                if (StringUtils.isEmpty(str)) {
                    ToastUtil.showToast("请输入留言内容");
                    return;
                }
                requestSendMessageDetails(str);
                break;
            case R.id.he_personal_home: //跳到对方个人主页
                // The header area opens the other user's home page only when the current user is
                // the receiver; itemUserId is that creator in this case.
                if (isMeCreate) return; //是自己 不做任何操作
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("user_id", itemUserId);
                IntentUtil.overlay(this, PersonalHomePageActivity.class, bundle);
                break;
            case R.id.he_details_lay: //跳到热门世界详情
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("token", USER_TOKEN);
                Map<String, Object> map = new HashMap<>();
                map.put("id", squareId);
                // The answer arrives in the SpecialDeatilBean branch of RequestSuccess, which
                // converts it and opens the topic detail screen.
                mPresenter.OnPostNewsRequest("topic/square/detail", stringObjectMap, map, ParameterUtils.putParameter(map), SpecialDeatilBean.class);

                break;
            case R.id.report_icon:      // 举报
                this.bundle = new Bundle();
                this.bundle.putString("user_id", userId);
                this.bundle.putInt("bizType", 5); //5  小世界评论举报 6小世界发送Say Hi的举报 7热门话题内容举报 8热门话题评论举报
                // The report targets the Say Hi record itself by its id, so details must have
                // loaded first.
                this.bundle.putInt("bizId", dataDTO.getId());
                IntentUtil.overlay(this, ReportActivity.class, this.bundle);

                break;
            case R.id.be_see_he://对方想查看我的资料，申请查看对方资料或者同意对方请求查看自己资料
                // Both access links send the same info request; the bottom dialog built in the
                // ApplySeeDetails branch does the rest.
                requestSeeHeDetails();
                break;
            case R.id.see_he:  //dataDTO.getStatus() 0未申请查看(主动申请查看) 1申请正在等待同意 2 已同意查看(申请已同意的) 3拒绝查看(申请被拒绝的)
                requestSeeHeDetails();
                break;
        }
    }

    @Override
    protected void initData() {
        requestDetails();
    }

    /**
     * Only the header is fetched here; its success branch calls requestMoreDetails, so one call
     * reloads the whole screen.
     */
    private void requestDetails() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("smallWorldId", worldId);
        mPresenter.OnPostNewsRequest("small_world/detail", stringObjectMap, map, ParameterUtils.putParameter(map), SmallWorldDeatilsBean.class);
    }

    /**
     * Sends the current lastId. Callers reset it to an empty string before asking for the first
     * page again.
     */
    private void requestMoreDetails() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("smallWorldId", worldId);
        map.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("small_world/detail/more", stringObjectMap, map, ParameterUtils.putParameter(map), SayHiDetailsBean.class);
    }

    private void requestSeeHeDetails() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("smallWorldId", worldId);
        mPresenter.OnPostNewsRequest("small_world/apply/getInfo", stringObjectMap, map, ParameterUtils.putParameter(map), ApplySeeDetails.class);
    }

    private void requestSendMessageDetails(String content) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("smallWorldId", worldId);
        map.put("content", content);
        mPresenter.OnPostNewsRequest("small_world/msg/add", stringObjectMap, map, ParameterUtils.putParameter(map), PublicBean.class);
        // The input is cleared as soon as the request is queued, not when the server confirms it.
        sayEdit.setText("");
    }

    //同意查看
    private void isAgree(int isAgree) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("smallWorldId", worldId);
        map.put("isAgree", isAgree);
        mPresenter.OnPostNewsRequest("small_world/apply/deal", stringObjectMap, map, ParameterUtils.putParameter(map), PublicBean.class);
    }


    /**
     * Branches are chosen by both the bean class and the URL string the request was made with.
     * Several calls share PublicBean, so the URL is what tells them apart.
     */
    @Override
    public void RequestSuccess(Object bean, String mUrl) {
        if (bean instanceof SmallWorldDeatilsBean && mUrl == "small_world/detail") {
            dataDTO = ((SmallWorldDeatilsBean) bean).getData();
            squareId = dataDTO.getSquareId();
            // Creator code compared with the stored user code; an empty stored code never matches,
            // so such a user is treated as the receiver.
            if (dataDTO.getCreateUserCode().equals(userId)) { //自己发起的say hi
                isMeCreate = true;
                btNickName.setText("[向对方发起Say Hi]");
            } else {
                isMeCreate = false;
                btNickName.setText("[对方向你发起Say Hi]");
            }
            // A new adapter is built on each details response, so a full reload after an
            // application replaces the list's adapter and its click listener.
            sayHiCommentAdapter = new SayHiCommentAdapter(R.layout.item_say_hi_comment, this, isMeCreate, userId);
            sayHiRecycler.setAdapter(sayHiCommentAdapter);
            // Child clicks on list items route only the agree and disagree buttons; other child
            // views are ignored.
            sayHiCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.no_agree://不同意
                            isAgree(0);
                            break;
                        case R.id.agree://同意
                            isAgree(1);
                            break;
                    }
                }
            });
            // Exactly one access link and its divider are shown: seeHe for the creator, beSeeHe
            // for the receiver.
            if (isMeCreate) {  //我发起的
                itemUserId = dataDTO.getBeUserCode();
                line.setVisibility(View.VISIBLE);
                seeHe.setVisibility(View.VISIBLE);
            } else { //对方发送
                btLine.setVisibility(View.VISIBLE);
                beSeeHe.setVisibility(View.VISIBLE);
                itemUserId = dataDTO.getCreateUserCode();
            }

            // The top block always shows the receiving ("be") user, and the bottom block below
            // shows the creator, whichever side the current user is on.
            GlideUtil.GlideCircularImg(dataDTO.getBeUserImgHead(), userHeader);
            starImgLay.setBackgroundColor(Color.parseColor(dataDTO.getBeConstStarBg()));
            GlideUtil.GlideCircularImg(dataDTO.getBeConstStarImg(), starImg);
            starName.setText(dataDTO.getBeConstStarName());
            GlideUtil.GlideUrlRadianImg(dataDTO.getTopicImg(), rightImg);
            // Gender 0 picks the man_s icon; any other value picks the gril icon. The same rule is
            // used for the creator below.
            sexTip = dataDTO.getBeGender();
            if (sexTip==0){
                sex.setBackgroundResource(R.mipmap.man_s);
            }else{
                sex.setBackgroundResource(R.mipmap.gril);
            }
            nickName.setText(dataDTO.getLimitContent());
            sayHiTime.setText(dataDTO.getSquareGmtCreate());

            GlideUtil.GlideCircularImg(dataDTO.getCreateUserImgHead(), btUserHeader);
            GlideUtil.GlideCircularImg(dataDTO.getCreateConstStarImg(), btStarImg);
            btStarLay.setBackgroundColor(Color.parseColor(dataDTO.getCreateConstStarBg()));
            btStarName.setText(dataDTO.getCreateConstStarName());
            sexTip = dataDTO.getCreateGender();
            if (sexTip==0){
                btSex.setBackgroundResource(R.mipmap.man_s);
            }else{
                btSex.setBackgroundResource(R.mipmap.gril);
            }
            btSayHiTime.setText(dataDTO.getSquareGmtCreate());


            //状态 0: 未查看 1: 申请查看 2： 同意查看 3： 对方拒绝查看
            int status = dataDTO.getStatus();
            if (status == 0) {
                seeHe.setTextColor(Color.parseColor("#3EAEFF"));
                seeHe.setText("申请查看资料");
                seeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                seeHe.getPaint().setAntiAlias(true);
                beSeeHe.setTextColor(Color.parseColor("#3EAEFF"));
                beSeeHe.setText("查看对方资料");
                beSeeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                beSeeHe.getPaint().setAntiAlias(true);
            } else if (status == 1) {
                seeHe.setTextColor(Color.parseColor("#3EAEFF"));
                seeHe.setText("等待对方同意");
                seeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                seeHe.getPaint().setAntiAlias(true);
                beSeeHe.setTextColor(Color.parseColor("#3EAEFF"));
                beSeeHe.setText("查看对方资料");
                beSeeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                beSeeHe.getPaint().setAntiAlias(true);
            } else if (status == 2) {
                seeHe.setTextColor(Color.parseColor("#3EAEFF"));
                seeHe.setText("已同意查看资料");
                seeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                seeHe.getPaint().setAntiAlias(true);
                beSeeHe.setTextColor(Color.parseColor("#3EAEFF"));
                beSeeHe.setText("查看对方资料");
                beSeeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                beSeeHe.getPaint().setAntiAlias(true);
            } else if (status == 3) {
                seeHe.setTextColor(Color.parseColor("#3EAEFF"));
                seeHe.setText("对方拒绝查看资料");
                seeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                seeHe.getPaint().setAntiAlias(true);
                beSeeHe.setTextColor(Color.parseColor("#3EAEFF"));
                beSeeHe.setText("查看对方资料");
                beSeeHe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                beSeeHe.getPaint().setAntiAlias(true);
            }
            // The first message page is requested only here, after dataDTO and isMeCreate are set,
            // because the list branch reads both.
            requestMoreDetails();
        } else if (bean instanceof SpecialDeatilBean && mUrl == "topic/square/detail") {// 详情(话题)
            // The topic detail response is copied field by field into the list-item bean that the
            // detail screen expects, then passed as a serializable extra.
            HotTopicDeatilsListBean.DataDTO dataDTO = new HotTopicDeatilsListBean.DataDTO();
            SpecialDeatilBean.DataDTO data1 = ((SpecialDeatilBean) bean).getData();
            dataDTO.setId(data1.getId());
            dataDTO.setUserCode(data1.getUserCode());
            dataDTO.setConstStarImg(data1.getConstStarImg());
            dataDTO.setConstStarName(data1.getConstStarName());
            dataDTO.setContent(data1.getContent());
            dataDTO.setLike(data1.getLike());
            dataDTO.setGmtCreate(data1.getGmtCreate());
            dataDTO.setImgHead(data1.getImgHead());
            // The numeric like flag is turned into a boolean: 0 becomes false, any other value
            // true.
            if (data1.getLike() == 0) {
                dataDTO.setLike(false);
            } else {
                dataDTO.setLike(true);
            }
            dataDTO.setImgs(data1.getImgs());
            dataDTO.setContentExtendUrl(data1.getContentExtendUrl());
            dataDTO.setNumComment(data1.getNumComment());
            dataDTO.setNumLike(data1.getNumLike());
            dataDTO.setTopicHot(data1.getTopicHot());
            Bundle bundle = new Bundle();
            bundle.putSerializable("dataDTO", dataDTO);
            IntentUtil.overlay(this, EmotionDetailsActivity.class, bundle);
        } else if (bean instanceof SayHiDetailsBean && mUrl == "small_world/detail/more") {
            // Each message's create* fields are overwritten so the row shows its sender. With
            // isMeCreate true, my messages get creator data and the other user's get receiver
            // data; with isMeCreate false, this is reversed.
            List<SayHiDetailsBean.DataDTO> data1 = ((SayHiDetailsBean) bean).getData();
            if (data1 != null && data1.size() != 0) {
                for (int i = 0; i < data1.size(); i++) {
                    if (userId.equals(data1.get(i).getUserCode())) {//设置我的头像 如果我是创建者 拿创建者的 不是拿申请者的
                        if (isMeCreate) {   //我是创建者 用我自己的数据   即dataDTO里面的数据
                            data1.get(i).setCreateConstStarBg(dataDTO.getCreateConstStarBg());
                            data1.get(i).setCreateUserImgHead(dataDTO.getCreateUserImgHead());
                            data1.get(i).setCreateConstStarImg(dataDTO.getCreateConstStarImg());
                            data1.get(i).setCreateConstStarName(dataDTO.getCreateConstStarName());
                            data1.get(i).setCreateGender(dataDTO.getCreateGender());
                        } else {        //我是申请者  用被申请者的数据
                            data1.get(i).setCreateConstStarBg(dataDTO.getBeConstStarBg());
                            data1.get(i).setCreateUserImgHead(dataDTO.getBeUserImgHead());
                            data1.get(i).setCreateConstStarImg(dataDTO.getBeConstStarImg());
                            data1.get(i).setCreateConstStarName(dataDTO.getBeConstStarName());
                            data1.get(i).setCreateGender(dataDTO.getBeGender());
                        }
                    } else {//设置对方的头像 如果我不是创建者 拿创建者的 是拿申请者的
                        if (isMeCreate) {    //我是创建者  拿被申请者的资料
                            data1.get(i).setCreateConstStarBg(dataDTO.getBeConstStarBg());
                            data1.get(i).setCreateUserImgHead(dataDTO.getBeUserImgHead());
                            data1.get(i).setCreateConstStarImg(dataDTO.getBeConstStarImg());
                            data1.get(i).setCreateConstStarName(dataDTO.getBeConstStarName());
                            data1.get(i).setCreateGender(dataDTO.getBeGender());
                        } else {            //如果我是申请者  拿创建者的数据
                            data1.get(i).setCreateConstStarBg(dataDTO.getCreateConstStarBg());
                            data1.get(i).setCreateUserImgHead(dataDTO.getCreateUserImgHead());
                            data1.get(i).setCreateConstStarImg(dataDTO.getCreateConstStarImg());
                            data1.get(i).setCreateConstStarName(dataDTO.getCreateConstStarName());
                            data1.get(i).setCreateGender(dataDTO.getCreateGender());
                        }
                    }
                }

                // Load-more pages are appended and the footer is closed. Any other response
                // replaces the list with this page.
                if (isLoadMore) {   //是加载更多 把数据添加到集合度过后
                    sayHiCommentAdapter.addData(data1);
                    sayHiSmart.finishLoadMore();
                    isLoadMore = false;
                } else {
                    sayHiCommentAdapter.setNewData(data1);
                }
                //最后一条内容显示在最下面
                sayHiRecycler.smoothScrollToPosition(sayHiCommentAdapter.getData().size() - 1);       //滑到指定条目

                // Page ids 10, 11, 12 leave lastId as "12", which the next load-more sends.
                lastId = data1.get(data1.size() - 1).getId() + "";

            } else {    //没有更多数据了
                if (isLoadMore) {
                    sayHiSmart.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (bean instanceof ApplySeeDetails && mUrl == "small_world/apply/getInfo") {
            // A bottom dialog shows the text, prop icon, currency icon and amount returned by the
            // info request before the user confirms an application.
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_say_hi, null);
            Dialog bgSetDialog = DialogUtils.showBottomDialog(this, inflate);
            bgSetDialog.show();
            ImageView closePURL4 = inflate.findViewById(R.id.close_pop);
            TextView contentTv = inflate.findViewById(R.id.content);
            ImageView propIconIv = inflate.findViewById(R.id.prop_img);
            ImageView moneyIconIv = inflate.findViewById(R.id.money_icon);
            TextView moneyTv = inflate.findViewById(R.id.money);
            ApplySeeDetails.DataDTO dataDTO = ((ApplySeeDetails) bean).getData();
            contentTv.setText(dataDTO.getContent());
            GlideUtil.GlideUrlRadianImg(dataDTO.getPropIcon(), propIconIv);
            GlideUtil.GlideUrlRadianImg(dataDTO.getMoneyIcon(), moneyIconIv);
            moneyTv.setText(dataDTO.getMoney());

            TextView tvSubmit = inflate.findViewById(R.id.go_say_hi);


            closePURL4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bgSetDialog.dismiss();
                }
            });
            // Confirming posts the application for this Say Hi and closes the dialog; the result
            // comes back in the apply/create branch.
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {      //发送查看申请
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("token", USER_TOKEN);
                    Map<String, Object> map = new HashMap<>();
                    map.put("smallWorldId", worldId);
                    mPresenter.OnPostNewsRequest("small_world/apply/create", stringObjectMap, map, ParameterUtils.putParameter(map), PublicBean.class);
                    bgSetDialog.dismiss();
                }
            });
        } else if (bean instanceof PublicBean && mUrl == "small_world/apply/create") {//申请
            // After a successful application the cursor is reset, the list is emptied and the full
            // details are reloaded, so the status text updates and the messages are fetched again.
            lastId = "";
            isLoadMore = false;
            if (sayHiCommentAdapter != null) {
                sayHiCommentAdapter.getData().clear();
            }
            requestDetails();
            ToastUtil.showToast("已发送申请···");
        } else if (bean instanceof PublicBean && mUrl == "small_world/msg/add") {//留言
            // After a new message only the list is reloaded, from the first page; the header is
            // left unchanged.
            lastId = "";
            isLoadMore = false;
            if (sayHiCommentAdapter != null) {
                sayHiCommentAdapter.getData().clear();
            }
            requestMoreDetails();
        } else if (bean instanceof PublicBean && mUrl == "small_world/apply/deal") { // 同意查看 按钮
            // The server's message is shown before the list is reloaded from the first page.
            ToastUtil.showToast(((PublicBean) bean).getMsg().toString());
            lastId = "";
            isLoadMore = false;
            if (sayHiCommentAdapter != null) {
                sayHiCommentAdapter.getData().clear();
            }
            requestMoreDetails();
        }
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    //倒计時20秒是否刷新
    private void countDown() {
        count = 4999;
        // 100,000,000 ms in steps of 20,000 ms gives up to 5,000 ticks; when it finishes, about
        // 27.8 hours later, onFinish closes the page.
        timer = new CountDownTimer(100000000, 20000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cursor and list are reset on every tick, even when no request follows.
                lastId = "";
                isLoadMore = false;
                if (sayHiCommentAdapter != null) {
                    sayHiCommentAdapter.getData().clear();
                }
                // On the first tick the remaining time is just under 100,000,000 ms, and divided
                // by 20,000 that gives 4999, equal to count, so nothing is requested. count then
                // drops to 4998 and matches on the next tick, 20 seconds later, which does
                // refresh.
                if(millisUntilFinished / 20000 == count){
                    if (count != 4999) {//第一次4999倒計時正常否则每20秒刷新一次页面
                        requestMoreDetails();
                    }
                    Log.e("zzz", "time" + count);
                    count--;
                }
            }

            @Override
            public void onFinish() { //结束 返回上一级
                AppManager.getManager().finishActivity(SayDetailsActivity.this);
            }
        };
        timer.start();
    }

    /**
     * Server error codes arrive as strings and are parsed to int. The 9005 and 9007 checks come
     * before the range checks, so those codes never reach the toast or popup.
     */
    @Override
    public void RequestErrorBean(Object bean, String mUrl) {
        if (bean instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) bean;
            int code = Integer.parseInt(((ErrorBean) bean).getCode());
            // Code 9005 on the info request opens the other user's home page; 9005 from any other
            // request empties the list and reloads the full details.
            if (code == 9005 && mUrl == "small_world/apply/getInfo") {// 被拉黑
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("user_id", itemUserId);
                IntentUtil.overlay(this, PersonalHomePageActivity.class, bundle);
            } else if (code == 9005) {//申请重复
                if (sayHiCommentAdapter != null) {
                    sayHiCommentAdapter.getData().clear();
                }
                requestDetails();
            } else if (code == 9007) {//别人拉黑你
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("user_id", itemUserId);
                IntentUtil.overlay(this, PersonalHomePageActivity.class, bundle);
            } else if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is written only when a popup was returned and is not already
                // showing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(errorBean.getMsg());
                }
            } else {
                ToastUtil.showToast("特殊錯誤格式");
            }
        }
    }

    @Override
    public void RequestError(String bean, String mUrl) {

    }

    @Override
    protected void onPause() {
        // The refresh timer is cancelled and dropped whenever the page leaves the foreground;
        // nothing restarts it in onResume.
        super.onPause();
        //暂停销毁计时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer again in case the page is destroyed while it still holds one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag must be set before the request so the response appends its page and closes the
        // footer.
        isLoadMore = true;
        requestMoreDetails();
    }
}
