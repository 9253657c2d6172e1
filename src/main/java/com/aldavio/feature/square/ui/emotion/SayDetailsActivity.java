/*
 * Shows one Say Hi conversation between the user who started it and the user who received it.
 * initView reads the conversation id from the launching intent, initData asks for its details, and
 * RequestSuccess sorts every server reply by both bean type and endpoint path. The detail reply
 * decides whether the current user is the creator, builds the comment adapter, fills both users'
 * cards and only then loads comments. Paging, sending a message, applying to view the other
 * profile and answering an application all post through mPresenter.postData and come back to
 * RequestSuccess or the error callbacks. Those callbacks share smallWorldId, detailData,
 * isCreator, lastCommentId and isLoadingMore.
 */
package com.aldavio.feature.square.ui.emotion;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.aldavio_social_app_android.R;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.SpecialDeatilBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.square.adapter.SayHiCommentAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.bean.ApplySeeDetails;
import com.aldavio.feature.square.bean.SayHiDetailsBean;
import com.aldavio.feature.square.bean.SmallWorldDeatilsBean;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reached through its ARouter path. It is also its own load-more listener, so a pull-up on the
 * refresh layout calls onLoadMore here.
 */
@Route(path = "/square/emotion/say_details")
public class SayDetailsActivity extends SquareBaseActivity implements OnLoadMoreListener {

    /**
     * Zero is used in two ways: as the reject flag passed to dealApply and as the size that marks
     * an empty comment page.
     */
    public static final int DEFAULT_VALUE = 0;

    public Bundle reportBundle;
    /**
     * Stays null until the detail reply arrives. The report click is ignored until then, and the
     * comment loop reads the users' avatars, star data and gender from it.
     */
    public SmallWorldDeatilsBean.DataDTO detailData;
    /**
     * User code of the other party. For the creator it is the receiver's code, otherwise the
     * creator's code, and it is used to open that user's home page.
     */
    public String userCode;
    /**
     * True when the stored user id equals the detail's creator code. It chooses which labels are
     * shown and how comments are matched to their authors.
     */
    public boolean isCreator;
    /**
     * Taken from the detail reply and sent as "id" when avoid_image is tapped. It is 0 until the
     * detail has loaded.
     */
    public int squareId;

    public ImageView beUserAvatar;
    public TextView beStarNameText, limitContentText, squareCreateTimeText, applyStatusText, sayHiHintText, createTimeText, viewProfileText;
    public ImageView beStarImg, topicImage, beGenderIcon, createUserAvatar, createStarImg, createGenderIcon;
    public RoundRelativeLayout beStarBgLayout, createStarBgLayout;
    public TextView createStarNameText;
    public View viewProfileContainer;
    public EditText commentInput;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView commentRecyclerView;
    public View lineView;

    public SayHiCommentAdapter commentAdapter;

    /**
     * Paging cursor sent as "lastId". The empty string means the first page. After each non-empty
     * page it becomes the id of the adapter's last item, and it is reset after a message is sent
     * or an application is answered.
     */
    public String lastCommentId = "";
    /**
     * True only between onLoadMore and the reply or error that follows it. It decides whether a
     * comment page is appended or replaces the list.
     */
    public boolean isLoadingMore;
    /**
     * Parsed from the "details_id" extra and sent with every conversation request.
     */
    public Integer smallWorldId;
    /**
     * Read once from SpUtil with a default of "", so the equals checks against user codes in
     * RequestSuccess never run on null.
     */
    public String currentUserId;

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_say_details;
    }

    @Override
    public void initView() {
        // Every clickable view goes to onViewClick, which chooses an action by view id.
        findViewById(R.id.back_image).setOnClickListener(this::onViewClick);
        findViewById(R.id.avoid_image).setOnClickListener(this::onViewClick);
        findViewById(R.id.apply_status_text).setOnClickListener(this::onViewClick);
        findViewById(R.id.checkout_profile_text).setOnClickListener(this::onViewClick);
        findViewById(R.id.send_message_text).setOnClickListener(this::onViewClick);
        findViewById(R.id.create_user_container).setOnClickListener(this::onViewClick);
        findViewById(R.id.square_image).setOnClickListener(this::onViewClick);
        beUserAvatar = findViewById(R.id.be_user_avatar);
        beStarBgLayout = findViewById(R.id.be_star_bg_layout);
        beStarImg = findViewById(R.id.be_star_img);
        beStarNameText = findViewById(R.id.be_star_name_text);
        beGenderIcon = findViewById(R.id.be_gender_icon);
        limitContentText = findViewById(R.id.limit_content_text);

        topicImage = findViewById(R.id.topic_image);
        squareCreateTimeText = findViewById(R.id.create_time_text);

        lineView = findViewById(R.id.line);
        applyStatusText = findViewById(R.id.apply_status_text);
        createUserAvatar = findViewById(R.id.create_user_avatar);
        createStarBgLayout = findViewById(R.id.create_star_bg_layout);
        createStarImg = findViewById(R.id.create_star_img);
        createStarNameText = findViewById(R.id.create_star_name_text);
        createGenderIcon = findViewById(R.id.create_gender_icon);
        sayHiHintText = findViewById(R.id.say_hi_hint_text);
        createTimeText = findViewById(R.id.create_time_text2);
        viewProfileText = findViewById(R.id.checkout_profile_text);
        viewProfileContainer = findViewById(R.id.view_profile_container);
        commentInput = findViewById(R.id.comment_input);
        refreshLayout = findViewById(R.id.refresh_layout);
        commentRecyclerView = findViewById(R.id.result_list);

        // white status bar
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(com.example.gjylibrary.R.color.white);
        bar.init();
        // Pull-to-refresh is off and only load-more stays on. Its callback arrives at onLoadMore
        // here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        initRecyclerview(commentRecyclerView, false, refreshLayout);
        commentInput.requestFocus();
        currentUserId = SpUtil.getString(this, "user_id", "");
        Bundle extras = getIntent().getExtras(); // 获取上一页传的数据
        if (extras != null) {
            String tempId = extras.getString("details_id");
            try {
                // Integer.valueOf also throws NumberFormatException for a null string, so a
                // missing extra reaches the same catch as a non-numeric one.
                smallWorldId = Integer.valueOf(tempId);
            } catch (NumberFormatException e) {
                AppLog.logException(e);
                // A bad id closes the screen through AppManager.
                AppManager.getInstance().finishActivity(this);
            }
        } else {
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * Handles all click listeners set in initView. Views whose id matches no branch are ignored.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.square_image) { // 爆料
            if (detailData != null) {
                // A report is built only after the detail has loaded. It carries the current user
                // id, bizType 5 and the conversation's id as bizId.
                reportBundle = new Bundle();
                reportBundle.putString("user_id", currentUserId);
                reportBundle.putInt("bizType", 5);
                reportBundle.putInt("bizId", detailData.getId());
                ARouter.getInstance().build("/chat/report").with(reportBundle).navigation();
            }
        } else if (v.getId() == R.id.back_image) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.apply_status_text) { // 申请查看资料
            requestApplyInfo();
        } else if (v.getId() == R.id.checkout_profile_text) {
            requestApplyInfo();
        } else if (v.getId() == R.id.send_message_text) {
            String commentStr = commentInput.getText().toString();
            // Empty input shows a toast and sends nothing.
            if (StringUtils.isEmpty(commentStr)) {
                ToastUtil.showCustomToast("请输入留言内容");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", USER_TOKEN);
            HashMap<String, Object> jsonObj = new HashMap<>();
            jsonObj.put("smallWorldId", smallWorldId);
            jsonObj.put("content", commentStr);
            mPresenter.postData("/v2/small_world/msg/add", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), PublicBean.class);
            // The input is cleared as soon as the request is posted, before any reply. The msg/add
            // reply then reloads comments from the first page.
            commentInput.setText("");
        } else if (v.getId() == R.id.avoid_image) { // 小广场
            // Asks for the square's detail using squareId. The SpecialDeatilBean reply opens
            // EmotionDetailsActivity.
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", USER_TOKEN);
            HashMap<String, Object> jsonObj = new HashMap<>();
            jsonObj.put("id", squareId);
            mPresenter.postData("/v2/topic/square/detail", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), SpecialDeatilBean.class);
        } else if (v.getId() == R.id.create_user_container) { // 切换主页
            // The creator's tap on this container does nothing. Anyone else opens the other user's
            // home page with type "3" and userCode.
            if (isCreator) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("user_id", userCode);
            ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
        }
    }

    @Override
    public void RequestSuccess(Object bean, String url) {
        if (bean instanceof SmallWorldDeatilsBean && "/v2/small_world/detail".equals(url)) {
            detailData = ((SmallWorldDeatilsBean) bean).getData();
            // Null data returns at once, so no views are filled and no comment request is made.
            if (detailData == null) {
                return;
            }
            squareId = detailData.getSquareId();
            // Example: stored user id "42" and creator code "42" make isCreator true. userCode
            // then becomes the receiver's code and the creator-side hint text is shown.
            if (currentUserId.equals(detailData.getCreateUserCode())) {
                isCreator = true;
                sayHiHintText.setText("[向对方发起Say Hi]");
            } else {
                isCreator = false;
                sayHiHintText.setText("[对方向你发起Say Hi]");
            }
            // The adapter is rebuilt on every detail reply, including the one after an application
            // is sent, so it always holds the current isCreator. The old list is dropped and then
            // loaded again.
            commentAdapter = new SayHiCommentAdapter(this, currentUserId, isCreator);
            commentRecyclerView.setAdapter(commentAdapter);
            // The item's reject button sends dealApply(0) and its agree button sends dealApply(1).
            commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.btn_reject) {
                    dealApply(DEFAULT_VALUE);
                } else if (view.getId() == R.id.btn_agree) {
                    dealApply(1);
                }
            });
            // The creator gets the divider and the apply-status link. The receiver gets the
            // view-profile container and its link.
            if (isCreator) {
                userCode = detailData.getBeUserCode();
                lineView.setVisibility(View.VISIBLE);
                applyStatusText.setVisibility(View.VISIBLE);
            } else {
                viewProfileContainer.setVisibility(View.VISIBLE);
                viewProfileText.setVisibility(View.VISIBLE);
                userCode = detailData.getCreateUserCode();
            }
            String beAvatar = detailData.getBeUserImgHead();
            GlideUtil.loadCircleImage(beUserAvatar, beAvatar);
            // The background is set only when a colour string is present and not empty; otherwise the
            // layout keeps its current colour.
            if (!android.text.TextUtils.isEmpty(detailData.getBeConstStarBg())) {
                beStarBgLayout.setBackgroundColor(Color.parseColor(detailData.getBeConstStarBg()));
            }
            String beStarImgUrl = detailData.getBeConstStarImg();
            GlideUtil.loadCircleImage(beStarImg, beStarImgUrl);
            beStarNameText.setText(detailData.getBeConstStarName());
            String topicImageUrl = detailData.getTopicImg();
            GlideUtil.loadImage(topicImage, topicImageUrl);
            // A gender value of 0 selects one drawable and any other value selects the other. The
            // same rule is used for the creator below.
            if (detailData.getBeGender() == 0) {
                beGenderIcon.setBackgroundResource(R.mipmap.man_s);
            } else {
                beGenderIcon.setBackgroundResource(R.mipmap.gril);
            }
            limitContentText.setText(detailData.getLimitContent());
            squareCreateTimeText.setText(detailData.getSquareGmtCreate());
            String createAvatar = detailData.getCreateUserImgHead();
            GlideUtil.loadCircleImage(createUserAvatar, createAvatar);
            String createStarImgUrl = detailData.getCreateConstStarImg();
            GlideUtil.loadCircleImage(createStarImg, createStarImgUrl);
            if (!android.text.TextUtils.isEmpty(detailData.getCreateConstStarBg())) {
                createStarBgLayout.setBackgroundColor(Color.parseColor(detailData.getCreateConstStarBg()));
            }
            createStarNameText.setText(detailData.getCreateConstStarName());
            if (detailData.getCreateGender() == 0) {
                createGenderIcon.setBackgroundResource(R.mipmap.man_s);
            } else {
                createGenderIcon.setBackgroundResource(R.mipmap.gril);
            }
            createTimeText.setText(detailData.getSquareGmtCreate());
            // Statuses 0 to 3 each set a different apply-status label, and the view-profile label
            // is the same in every case. Any other status leaves both texts as they were. Both
            // labels are styled as links by setLinkText.
            int status = detailData.getStatus();
            if (status == 0) {
                setLinkText(applyStatusText, "申请查看资料");
                setLinkText(viewProfileText, "查看对方资料");
            } else if (status == 1) {
                setLinkText(applyStatusText, "等待对方同意");
                setLinkText(viewProfileText, "查看对方资料");
            } else if (status == 2) {
                setLinkText(applyStatusText, "已同意查看资");
                setLinkText(viewProfileText, "查看对方资料");
            } else if (status == 3) {
                setLinkText(applyStatusText, "对方拒绝查看资料");
                setLinkText(viewProfileText, "查看对方资料");
            }
            // Comments are requested only here, after detailData and commentAdapter exist, because
            // the page reply reads both of them.
            requestMoreComments();
        } else if (bean instanceof SpecialDeatilBean && "/v2/topic/square/detail".equals(url)) {
            // Copies the square detail into the hot-topic bean, which EmotionDetailsActivity
            // receives as the serializable "dataDTO". Nothing opens when data is null.
            HotTopicDeatilsListBean.DataDTO postItem = new HotTopicDeatilsListBean.DataDTO();
            SpecialDeatilBean.DataDTO data = ((SpecialDeatilBean) bean).getData();
            if (data != null) {
                postItem.setId(data.getId());
                postItem.setUserCode(data.getUserCode());
                postItem.setConstStarImg(data.getConstStarImg());
                postItem.setConstStarName(data.getConstStarName());
                postItem.setContent(data.getContent());
                postItem.setLike(data.getLike());
                postItem.setGmtCreate(data.getGmtCreate());
                postItem.setImgHead(data.getImgHead());
                // A second setLike call passes a boolean, so any nonzero like value becomes true.
                postItem.setLike(data.getLike() != 0);
                postItem.setImgs(data.getImgs());
                postItem.setContentExtendUrl(data.getContentExtendUrl());
                postItem.setNumComment(data.getNumComment());
                postItem.setNumLike(data.getNumLike());
                postItem.setTopicHot(data.getTopicHot());
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataDTO", postItem);
                IntentUtil.openActivityWithBundle(this, EmotionDetailsActivity.class, bundle);
            }
        } else if (bean instanceof SayHiDetailsBean && "/v2/small_world/detail/more".equals(url)) {
            List<SayHiDetailsBean.DataDTO> list = ((SayHiDetailsBean) bean).getData();

            // An empty page during load-more shows the footer's no-more-data state. On a first
            // load the adapter keeps whatever it already showed.
            if (list == null || list.size() == DEFAULT_VALUE) {
                if (isLoadingMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    isLoadingMore = false;
                }
            } else {
                // Each comment gets the avatar, star and gender of the side that wrote it, always
                // written into the create* fields. Example: a receiver (isCreator false) sees
                // their own comment filled with the be* values and the other side's comments
                // filled with the create* values.
                for (SayHiDetailsBean.DataDTO dataDTO : list) {
                    boolean isMe = currentUserId.equals(dataDTO.getUserCode());
                    if (isCreator) {
                        if (isMe) {
                            dataDTO.setCreateConstStarBg(detailData.getCreateConstStarBg());
                            dataDTO.setCreateUserImgHead(detailData.getCreateUserImgHead());
                            dataDTO.setCreateConstStarImg(detailData.getCreateConstStarImg());
                            dataDTO.setCreateConstStarName(detailData.getCreateConstStarName());
                            dataDTO.setCreateGender(detailData.getCreateGender());
                        } else {
                            dataDTO.setCreateConstStarBg(detailData.getBeConstStarBg());
                            dataDTO.setCreateUserImgHead(detailData.getBeUserImgHead());
                            dataDTO.setCreateConstStarImg(detailData.getBeConstStarImg());
                            dataDTO.setCreateConstStarName(detailData.getBeConstStarName());
                            dataDTO.setCreateGender(detailData.getBeGender());
                        }
                    } else {
                        if (isMe) {
                            dataDTO.setCreateConstStarBg(detailData.getBeConstStarBg());
                            dataDTO.setCreateUserImgHead(detailData.getBeUserImgHead());
                            dataDTO.setCreateConstStarImg(detailData.getBeConstStarImg());
                            dataDTO.setCreateConstStarName(detailData.getBeConstStarName());
                            dataDTO.setCreateGender(detailData.getBeGender());
                        } else {
                            dataDTO.setCreateConstStarBg(detailData.getCreateConstStarBg());
                            dataDTO.setCreateUserImgHead(detailData.getCreateUserImgHead());
                            dataDTO.setCreateConstStarImg(detailData.getCreateConstStarImg());
                            dataDTO.setCreateConstStarName(detailData.getCreateConstStarName());
                            dataDTO.setCreateGender(detailData.getCreateGender());
                        }
                    }
                }
                // Load-more appends the page to a copy of the current data. Any other reply
                // replaces the list. Either way the adapter is updated through a diff using
                // SayHiCommentAdapter.diffCallback.
                if (isLoadingMore) {
                    List<SayHiDetailsBean.DataDTO> oldList = commentAdapter.getData();
                    List<SayHiDetailsBean.DataDTO> newAllList = new ArrayList<>(oldList);
                    newAllList.addAll(list);
                    DiffUtilHelper.applyDiffUpdate(commentAdapter, newAllList, SayHiCommentAdapter.diffCallback);
                    refreshLayout.finishLoadMore();
                    isLoadingMore = false;
                } else {
                    DiffUtilHelper.applyDiffUpdate(commentAdapter, list, SayHiCommentAdapter.diffCallback);
                }
                // Scrolls to the newest item and moves the cursor forward. Example: items with ids
                // 7, 8 and 9 give lastCommentId "9", so the next page request sends lastId "9".
                if (!commentAdapter.getData().isEmpty()) {
                    commentRecyclerView.smoothScrollToPosition(commentAdapter.getData().size() - 1);
                    lastCommentId = "" + commentAdapter.getData()
                            .get(commentAdapter.getData().size() - 1)
                            .getId();
                }
            }
        } else if (bean instanceof ApplySeeDetails && "/v2/small_world/apply/getInfo".equals(url)) {
            ApplySeeDetails.DataDTO data = ((ApplySeeDetails) bean).getData();
            if (data == null) {
                return;
            }
            // Shows the application cost in a bottom dialog: text, a prop icon, a money icon and
            // an amount. The close view only dismisses the dialog.
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_say_apply, null);
            Dialog dialog = DialogUtils.showBottomDialog(contentView, this);
            dialog.show();
            ImageView closeAppView = contentView.findViewById(R.id.close_view);
            TextView contentText = contentView.findViewById(R.id.content);
            ImageView propIcon = contentView.findViewById(R.id.prop_icon);
            ImageView moneyIcon = contentView.findViewById(R.id.money_icon);
            TextView moneyText = contentView.findViewById(R.id.money_text);
            contentText.setText(data.getContent());
            GlideUtil.loadImage(propIcon, data.getPropIcon());
            GlideUtil.loadImage(moneyIcon, data.getMoneyIcon());
            moneyText.setText(data.getMoney());
            TextView confirmButton = contentView.findViewById(R.id.confirm_button);
            closeAppView.setOnClickListener(v -> dialog.dismiss());
            // Confirm posts the application. Its apply/create reply reloads the detail so the
            // status labels change.
            confirmButton.setOnClickListener(v -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", USER_TOKEN);
                HashMap<String, Object> jsonObj = new HashMap<>();
                jsonObj.put("smallWorldId", smallWorldId);
                mPresenter.postData("/v2/small_world/apply/create", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), PublicBean.class);
                dialog.dismiss();
            });
        } else if (bean instanceof PublicBean && "/v2/small_world/apply/create".equals(url)) {
            // Reloading the detail refreshes the status labels and rebuilds the adapter, which
            // loads comments again from the first page.
            lastCommentId = "";
            isLoadingMore = false;
            requestDetail();
            ToastUtil.showCustomToast("已发送申请··");
        } else if (bean instanceof PublicBean && "/v2/small_world/msg/add".equals(url)) {
            // Resetting the cursor and the flag makes the reload start from the first page and
            // replace the list, so the new message appears.
            lastCommentId = "";
            isLoadingMore = false;
            requestMoreComments();
        } else if (bean instanceof PublicBean && "/v2/small_world/apply/deal".equals(url)) {
            // Shows the server's message text before reloading comments from the first page.
            ToastUtil.showCustomToast(((PublicBean) bean).getMsg().toString());
            lastCommentId = "";
            isLoadingMore = false;
            requestMoreComments();
        }
    }

    @Override
    public void initData() {
        requestDetail();
    }

    @Override
    public void RequestError(String msg, String url) {
        if (isLoadingMore) {
            refreshLayout.finishLoadMore(false);
            isLoadingMore = false;
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean, String apiEndpoint) {
        if (isLoadingMore) {
            refreshLayout.finishLoadMore(false);
            isLoadingMore = false; // 重置标志
        }
        if (errorBean instanceof ErrorBean) {
            try {
                int errorCode = Integer.parseInt(((ErrorBean) errorBean).getCode());
                // The checks run in order. 9005 from the apply-info endpoint opens the other
                // user's home page. 9005 from any other endpoint reloads the detail, and 9007
                // opens the home page. Codes below 20000, negatives included, show the server
                // message as a toast. Codes from 20000 to 39999 open a popup, and higher codes
                // show a fixed toast. Example: 25000 opens the popup.
                if (errorCode == 9005 && "/v2/small_world/apply/getInfo".equals(apiEndpoint)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("user_id", userCode);
                    ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
                } else if (errorCode == 9005) {
                    requestDetail();
                } else if (errorCode == 9007) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("user_id", userCode);
                    ARouter.getInstance().build("/my/home_page").with(bundle).navigation();
                } else if (errorCode < 20000) {
                    ToastUtil.showCustomToast(((ErrorBean) errorBean).getMsg());
                } else if (errorCode < 40000) {
                    PopUtils popHandle = PopUtils.showPopup(this, R.layout.request_data_error, this);
                    if (popHandle.popupWindow != null) {
                        TextView errorContentText = (TextView) popHandle.findView(R.id.error_content);
                        errorContentText.setText(((ErrorBean) errorBean).getMsg());
                    }
                } else {
                    ToastUtil.showCustomToast("特殊錯誤格式");
                }
            }
            catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    /**
     * Loads the conversation detail. Its reply drives all view setup and the first comment
     * request.
     */
    public final void requestDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        HashMap<String, Object> jsonObj = new HashMap<>();
        jsonObj.put("smallWorldId", smallWorldId);
        mPresenter.postData("/v2/small_world/detail", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), SmallWorldDeatilsBean.class);
    }

    /**
     * Loads one page of comments starting after lastCommentId. Callers set the cursor and
     * isLoadingMore first, because the reply reads both.
     */
    public final void requestMoreComments() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        HashMap<String, Object> jsonObj = new HashMap<>();
        jsonObj.put("smallWorldId", smallWorldId);
        jsonObj.put("lastId", lastCommentId);
        mPresenter.postData("/v2/small_world/detail/more", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), SayHiDetailsBean.class);
    }

    /**
     * Asks for the cost of viewing the other profile. It succeeds with the dialog, and error code
     * 9005 sends the user to the home page instead.
     */
    public final void requestApplyInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        HashMap<String, Object> jsonObj = new HashMap<>();
        jsonObj.put("smallWorldId", smallWorldId);
        mPresenter.postData("/v2/small_world/apply/getInfo", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), ApplySeeDetails.class);
    }

    /**
     * Sends the answer to an application: 0 from the reject button, 1 from the agree button.
     */
    public final void dealApply(int isAgree) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        HashMap<String, Object> jsonObj = new HashMap<>();
        jsonObj.put("smallWorldId", smallWorldId);
        jsonObj.put("isAgree", isAgree);
        mPresenter.postData("/v2/small_world/apply/deal", params, jsonObj, SquareParameterUtils.buildJsonRequestBody(jsonObj), PublicBean.class);
    }

    /**
     * Styles a label as a blue, underlined link. setFlags replaces every paint flag with underline
     * alone, so anti-aliasing is switched back on afterwards.
     */
    public static void setLinkText(TextView textView, String text) {
        textView.setTextColor(Color.parseColor("#3EAEFF"));
        textView.setText(text);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set before the request so that the reply appends the page instead of
        // replacing the list.
        isLoadingMore = true;
        requestMoreComments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
