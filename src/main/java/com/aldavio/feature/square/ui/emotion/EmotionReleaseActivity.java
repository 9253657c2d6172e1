/*
 * Composes and sends a post made of text, picked media and one chosen topic, ending in a request
 * to "/v2/topic/square/send". On start it reads topic extras, seeds the media grid and fetches
 * user info, whose gender and border flag decide whether the send button may proceed. Tapping the
 * topic label opens a popup list fed by "/v2/topic/list". Refresh, load-more and search all share
 * the refreshing, loadingMore and searching flags and the lastId cursor, which RequestSuccess
 * reads to decide between replacing and appending rows. On send, each picked file is uploaded
 * through OssManager with its own IndexedUploadListener, and the last upload to finish calls
 * publishTopic with the joined URLs. A "send_subject" event instead resolves the topic id by its
 * label.
 */
package com.aldavio.feature.square.ui.emotion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.ReleaseTrendsBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.adapter.ReleaseImageTextAdapter;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.core.ui.util.PhotoPathUtils;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.SubjectSearchAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ParamUtils;

@Route(path = "/square/emotion/release")
public class EmotionReleaseActivity extends SquareBaseActivity
        implements com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public TextView topLabelView;
    public EditText contentEdit;
    public RecyclerView imageRecycler;
    public ReleaseImageTextAdapter imageAdapter;
    /**
     * Backs the media grid: resolved media paths followed by one trailing "假数" entry.
     * MediaItemChildClickListener treats the last position as the add action and removes other
     * entries by position.
     */
    public final ArrayList mediaItems = new ArrayList();
    /**
     * Stays -1 until set. publishTopic and onActivityResult branch on it: 1 means images, 0 means
     * one video plus its frame, and any other value sends no media. MediaItemChildClickListener tags
     * the popup choices with 0 and 1.
     */
    public int mediaType = -1;
    public PopupWindow popupWindow;
    public SmartRefreshLayout refreshLayout;
    public SubjectSearchAdapter subjectAdapter;
    public RecyclerView subjectRecycler;
    /**
     * refreshing, loadingMore and searching are set just before a topic-list request and cleared
     * by RequestSuccess. Every topic-list response goes through that one handler, so these flags
     * are its only way to tell which kind of request it is answering.
     */
    public boolean refreshing = false;
    public boolean loadingMore = false;
    public boolean searching;
    public String topicId = "";
    /**
     * Send refuses to proceed and asks again while this is still -1. It keeps that value when the
     * user-info call is skipped or returns a null gender.
     */
    public int userGender = -1; // -1未获取
    /**
     * True when the user info has a non-empty border head image. Together with gender 0, it is
     * required before a post can be sent.
     */
    public boolean hasAvatarBorder = false;
    /**
     * LocalMedia list from the picker. In video mode it also gets a JPEG frame appended, so
     * uploads go out as video then frame. It is cleared once all uploads have succeeded.
     */
    public ArrayList selectedMedia;
    /**
     * Set by the "send_subject" event so that the next topic-list response adopts the id of its
     * first row as topicId.
     */
    public boolean topicPending;
    public static final int DEFAULT_CODE = (int) 0L;
    /**
     * uploadedCount and uploadedUrls are the running totals of the AppendingUploadListener upload
     * path. uploadedCount is reset to zero on each new pick.
     */
    public int uploadedCount;
    public String uploadedUrls;
    /**
     * Trimmed text captured when send is pressed. publishTopic reads it later, after any uploads
     * have finished.
     */
    public String content;
    public ImageView clearIcon;
    public RelativeLayout emptyLayout;
    /**
     * Id of the last row in the most recent non-empty topic page. onLoadMore sends it as the
     * paging cursor.
     */
    public int lastId;


    @Override
    public final void presenter() {

    }

    @Override
    public final int initLayout() {
        return R.layout.activity_emotion_release;
    }

    @Override
    public final void initView() {

        findViewById(R.id.ivBack).setOnClickListener(new ReleaseViewClickListener(this, 0));
        findViewById(R.id.send).setOnClickListener(new ReleaseViewClickListener(this, 1));
        findViewById(R.id.tv_add).setOnClickListener(new ReleaseViewClickListener(this, 2));
        findViewById(R.id.topLabel).setOnClickListener(new ReleaseViewClickListener(this, 3));
        TextView sendBtn = (TextView) findViewById(R.id.send);
        contentEdit = (EditText) findViewById(R.id.etContent);
        imageRecycler = (RecyclerView) findViewById(R.id.rvImages);
        TextView topLabel = (TextView) findViewById(R.id.topLabel);
        topLabelView = (TextView) findViewById(R.id.tv_contract_number);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Becomes null if the extra is absent. Send checks it with TextUtils.isEmpty, so a
            // null only blocks sending until a topic is picked.
            topicId = bundle.getString("topic_id");
            String topLabelStr = bundle.getString("top_label");
            if (topLabelStr != null) {
                topLabelView.setText(topLabelStr);
            }
        }
        //图片展示
        initGirdRecyclerview(imageRecycler, 3, false, null);
        // With only this entry, index 0 is also size-1, so the first tap on the grid opens the add
        // popup.
        mediaItems.add("假数");
        imageAdapter = new ReleaseImageTextAdapter(mediaType, mediaItems);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new MediaItemChildClickListener(this));
        requestUserInfo();
    }

    /**
     * Returns silently when no "user_id" is stored, which leaves userGender at -1. Each send then
     * shows the loading toast and calls this again.
     */
    public final void requestUserInfo() {
        String userId = SpUtil.getString(EmotionReleaseActivity.this, "user_id", "");
        if (TextUtils.isEmpty(userId)) return;
        HashMap<String, String> paramsMap = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParams(paramsMap, "token", USER_TOKEN, "userCode", userId);
        mPresenter.postData("/v2/other_user/user_info"
                , paramsMap, map, SquareParameterUtils.buildJsonRequestBody(map), UserInfoBean.class);
    }

    /**
     * Callers pass an empty lastId for the first page and an empty topicLabel for no label.
     * Load-more passes the stored lastId and search passes the typed text.
     */
    public final void requestTopicList(String lastId, String topicLabel) {
        HashMap<String, String> paramsMap = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParams(paramsMap, "token", USER_TOKEN, "lastId", lastId);
        map.put("topicLabel", topicLabel);
        mPresenter.postData("/v2/topic/list"
                , paramsMap, map, SquareParameterUtils.buildJsonRequestBody(map), HotSubjectSearchBean.class);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void RequestSuccess(Object t, String type) {
        List<HotSubjectSearchBean.DataDTO> data;
        if (t instanceof UserInfoBean && "/v2/other_user/user_info".equals(type)) {
            UserInfoBean userInfoBean = (UserInfoBean) t;
            // A code of 0 is the only one accepted. On any other code both userGender and
            // hasAvatarBorder are left as they were.
            if (userInfoBean != null && userInfoBean.getCode() == 0 && userInfoBean.getData() != null) {
                Integer gender = userInfoBean.getData().getGender();
                if (gender != null) {
                    userGender = gender;
                }
                hasAvatarBorder = !TextUtils.isEmpty(userInfoBean.getData().getImgBorderHead());
            }
        } else if (t instanceof OssBean && "/v2/oss/token/get".equals(type)) {
            OssBean ossBean = (OssBean) t;
            OssBean.DataDTO ossData = ossBean.getData();
            if (ossData == null) {
                return;
            }

            uploadedUrls = "";

            // With nothing picked there is nothing to upload, so the post goes out with no media.
            if (selectedMedia == null || selectedMedia.isEmpty()) {
                publishTopic("");
                return;
            }

            for (int i = 0; i < selectedMedia.size(); i++) {
                LocalMedia localMedia = (LocalMedia) selectedMedia.get(i);
                if (localMedia != null) {
                    String imagePath = PhotoPathUtils.resolveMediaPath(this, localMedia);
                    if (imagePath == null || imagePath.isEmpty()) {
                        continue;
                    }

                    String extension = "";
                    // The extension is taken from the last dot. For "/x/a.jpg" it gives ".jpg". A
                    // dot at index 0 is ignored, leaving an empty extension.
                    int dotIndex = imagePath.lastIndexOf(".");
                    if (dotIndex > 0) {
                        extension = imagePath.substring(dotIndex);
                    }

                    String fileName = i + "_" + ossData.getObjectName() + "_" + System.currentTimeMillis() + extension;

                    String imageUrl = ossData.getBaseUrl();
                    String bucket = ossData.getBucketName();
                    String key = ossData.getAccessKeyId();
                    String keySecret = ossData.getAccessKeySecret();
                    String keyToken = ossData.getSecurityToken();

                    // Paths that resolve to null or empty were skipped above, so only real files
                    // are uploaded here.
                    OssManager.getInstance().upload(this, imagePath);
                }
            }
            // AppendingUploadListener counts successes against selectedMedia.size() and publishes
            // once every upload has reported back.
            OssManager.getInstance().uploadResultListener = new AppendingUploadListener(this);
        } else if (t instanceof ReleaseTrendsBean && "/v2/topic/square/send".equals(type)) {
            loadingDialog.dismiss();
            ToastUtil.showCustomToast("发帖成功!");
            EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
            AppManager.getInstance().finishActivity(this);
            AppManager.getInstance().finishActivitiesOfClass(EmotionListDetailsActivity.class);
        } else if (t instanceof HotSubjectSearchBean && "/v2/topic/list".equals(type)) {
            HotSubjectSearchBean hotSubjectSearchBean = (HotSubjectSearchBean) t;
            data = hotSubjectSearchBean.getData();
            // The first row is adopted even during a search. The flag is cleared even when the
            // page is empty, so only one response is ever consumed this way.
            if (topicPending) {
                if (data != null && !data.isEmpty()) {
                    topicId = data.get(0).getId() + "";
                }
                topicPending = false;
            }
            // For an empty search result the list is cleared and emptyLayout is shown. That layout
            // opens the create-topic screen when clicked.
            if (searching) {
                if (data == null || data.size() == 0) {
                    if (subjectAdapter != null) {
                        DiffUtilHelper.applyDiffUpdate(subjectAdapter, new ArrayList<>(),
                                SubjectSearchAdapter.diffCallback);
                    }
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    searching = false;
                    return;
                } else {
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            }
            // An empty page ends paging with no-more-data and keeps the previous lastId.
            if (data == null || data.size() == 0) {
                if (refreshLayout != null) {
                    if (refreshing) {
                        refreshLayout.finishRefresh();
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                refreshing = false;
                loadingMore = false;
                return;
            } else {
                //刷新lastId
                lastId = data.get(data.size() - 1).getId();
            }

            // Refresh and search replace the rows through a diff, and load-more appends them. Any
            // other response, such as the first open or a "send_subject" lookup, also replaces the
            // rows.
            if (refreshing || searching) {
                if (subjectAdapter != null) {
                    DiffUtilHelper.applyDiffUpdate(subjectAdapter, data, SubjectSearchAdapter.diffCallback);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                refreshing = false;
                searching = false;

            } else {
                if (loadingMore) {
                    if (subjectAdapter != null) {
                        subjectAdapter.addData(data);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    loadingMore = false;
                } else {
                    if (subjectAdapter != null) {
                        DiffUtilHelper.applyDiffUpdate(subjectAdapter, hotSubjectSearchBean.getData(), SubjectSearchAdapter.diffCallback);
                    }
                }

            }
        }
    }

    @Override
    public final void RequestError(String msg, String type) {

    }

    /**
     * Handles the topic label, back and send views, told apart by view id.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.topLabel) {
            PopUtils topicPopup = PopUtils.showPopup(EmotionReleaseActivity.this, R.layout.pop_subject_create,
                    EmotionReleaseActivity.this);
            popupWindow = topicPopup.popupWindow;
            refreshLayout = (SmartRefreshLayout) topicPopup.findView(R.id.refreshLayout);
            subjectRecycler = (RecyclerView) topicPopup.findView(R.id.subjectRecycler);
            // The popup gets a fresh adapter and listeners each time it opens, so rows from an
            // earlier popup are never reused.
            initRecyclerview(subjectRecycler, false, refreshLayout);
            subjectAdapter = new SubjectSearchAdapter(EmotionReleaseActivity.this);
            subjectRecycler.setAdapter(subjectAdapter);
            refreshLayout.setOnRefreshListener(EmotionReleaseActivity.this);
            refreshLayout.setOnLoadMoreListener(EmotionReleaseActivity.this);
            clearIcon = (ImageView) topicPopup.findView(R.id.clear_icon);
            EditText searchInput = (EditText) topicPopup.findView(R.id.tagSearch);
            ButtonUtils.postAction(40, clearIcon);
            if (searchInput != null) {
                searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                searchInput.setSingleLine(true);
                searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // IME_NULL is accepted too, so a hardware Enter key runs the search just
                        // like the keyboard's search action.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                            startSearch(EmotionReleaseActivity.this, searchInput);
                            return true;
                        }
                        return false;
                    }
                });
            }
            subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bounds check guards against a click arriving after the rows have been
                    // replaced by a shorter list.
                    if (subjectAdapter.getData() != null && position < subjectAdapter.getData().size()) {
                        // The topic id is kept as a string because publishTopic and the send
                        // checks use strings. The label is shown with a "# " prefix.
                        topicId = subjectAdapter.getData().get(position).getId() + "";
                        topLabelView.setText("# " + subjectAdapter.getData().get(position).getTopicLabel());
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                }
            });
            emptyLayout = (RelativeLayout) topicPopup.findView(R.id.rlPublish);
            emptyLayout.setOnClickListener(new View.OnClickListener() {

                private Bundle bundle;

                @Override
                public void onClick(View v) {
                    // Any non-empty search text is passed to EmotionCreateSubjectActivity as
                    // "content" so it can be prefilled.
                    if (searchInput != null) {
                        String content = searchInput.getText().toString();
                        if (!StringUtils.isEmpty(content)) {
                            bundle = new Bundle();
                            bundle.putString("content", content);
                        }
                        IntentUtil.openActivityWithBundle(EmotionReleaseActivity.this, EmotionCreateSubjectActivity.class, bundle);
                    }
                }
            });
            View clearIcon = (ImageView) topicPopup.findView(R.id.clear_icon);
            if (clearIcon != null) {
                // This runs the same search as the keyboard action, debounced by
                // isFastDoubleClick.
                clearIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick(R.id.clear_icon)) {
                            startSearch(EmotionReleaseActivity.this, searchInput);
                        }
                    }
                });
            }
            // Loads the first unfiltered page. None of the flags is set, so the response replaces
            // the rows.
            requestTopicList("", "");
        } else if (view.getId() == R.id.ivBack) {
            if (!ButtonUtils.isFastDoubleClick(R.id.tv_add)) {
                AppManager.getInstance().finishActivity(this);
            }
        } else if (view.getId() == R.id.send) {
            // Checks run in a fixed order: user info loaded, membership for gender 0, non-empty
            // content, then a chosen topic. Only after all four pass is the loading dialog shown.
            if (userGender == -1) {
                ToastUtil.showCustomToast("正在加载用户信息，请稍后...");
                requestUserInfo();
                return;
            }
            if (userGender == 0 && !hasAvatarBorder) {
                ToastUtil.showCustomToast("会员解锁，不错过每一场温柔邂逅！");
                return;
            }
            content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showCustomToast("请输入要发布的内容");
                return;
            }
            if (TextUtils.isEmpty(topicId)) {
                ToastUtil.showCustomToast("请选择话题");
                return;
            }
            boolean hasImages = selectedMedia != null && !selectedMedia.isEmpty();
            if (!hasImages) {
                loadingDialog.setMessage("发布中...");
                loadingDialog.show();
                publishTopic("");
            } else {
                // A stored "user_token" is required only when there are files to upload. A
                // text-only post skips this check.
                String token = SpUtil.getString(this, "user_token", null);
                if (StringUtils.isEmpty(token)) {
                    ToastUtil.showCustomToast("请先登录");
                    return;
                }
                loadingDialog.setMessage("发布中...");
                loadingDialog.show();

                if (selectedMedia != null && !selectedMedia.isEmpty()) {
                    int total = selectedMedia.size();
                    // Uploads run in parallel. Each result is written to uploadedUrls at its own
                    // index, so the order of the pick is kept whatever the completion order. For
                    // example, if slots finish in the order 2, 0, 1, the post still sends
                    // "u0,u1,u2". The counter lets exactly one callback see that all are done.
                    AtomicInteger finished = new AtomicInteger(0);
                    String[] uploadedUrls = new String[total];
                    Object lock = new Object();

                    for (int i = 0; i < total; i++) {
                        String path = PhotoPathUtils.resolveMediaPath(EmotionReleaseActivity.this, (LocalMedia) selectedMedia.get(i));
                        if (path == null) {
                            continue;
                        }

                        OssManager.getInstance().uploadImage(EmotionReleaseActivity.this, path,
                                new IndexedUploadListener(this, lock, uploadedUrls, i, finished, total));
                    }
                } else {
                    publishTopic("");
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                uploadedCount = 0;
                imageAdapter.mode = mediaType;
                mediaItems.clear();
                selectedMedia = PhotoPickerHelper.getMediaFromIntent(this, data);
                
                // In image mode the trailing "假数" entry is added only while fewer than nine items
                // are picked. Four picks give five grid items, the last being the add action. Nine
                // picks give nine items and no add action.
                if (mediaType == 1) {
                    PhotoPathUtils.collectMediaPaths(this,selectedMedia, mediaItems);
                    if (selectedMedia.size() < 9) {
                        mediaItems.add("假数");
                    }
                    DiffUtilHelper.applyDiffUpdate(imageAdapter, mediaItems, ReleaseImageTextAdapter.diffCallback);
                } else if (mediaType == 0) {
                    String path = PhotoPathUtils.resolveMediaPath(EmotionReleaseActivity.this, (LocalMedia) selectedMedia.get(0));
                    mediaItems.add(path);
                    Bitmap vBitmap = GlideUtil.extractVideoFrame(path);
                    File scaledFile = null;
                    try {
                        scaledFile = FileUtils.saveBitmapAsJpeg(EmotionReleaseActivity.this, vBitmap);
                        LocalMedia media = new LocalMedia();
                        media.setRealPath(scaledFile.getAbsolutePath());
                        selectedMedia.add(media);
                        mediaItems.add("假数");
                        DiffUtilHelper.applyDiffUpdate(imageAdapter, mediaItems, ReleaseImageTextAdapter.diffCallback);
                    } catch (IOException e) {
                        AppLog.logError(e);
                        mediaItems.add("假数");
                        DiffUtilHelper.applyDiffUpdate(imageAdapter, mediaItems, ReleaseImageTextAdapter.diffCallback);
                        ToastUtil.showCustomToast("视频封面生成失败");
                    }
                }
            }
        }
    }

    /**
     * Empty trimmed text only shows a toast. Otherwise searching is set, so the response replaces
     * the rows and can show emptyLayout.
     */
    public static void startSearch(EmotionReleaseActivity emotionReleaseActivity, EditText searchInput) {
        if (searchInput != null) {
            String content = searchInput.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtil.showCustomToast("请输入要搜索的内容");
            } else {
                emotionReleaseActivity.searching = true;
                emotionReleaseActivity.requestTopicList("", content);
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object t, String type) {
        if (t instanceof ErrorBean) {
            ErrorBean baseBean = (ErrorBean) t;
            int code = Integer.parseInt(baseBean.getCode());
            if (code < 20000) {
                ToastUtil.showCustomToast(baseBean.getMsg());
            } else if (code < 40000) {
                PopUtils errorJump = PopUtils.showPopup(EmotionReleaseActivity.this, R.layout.pop_error_view,
                        EmotionReleaseActivity.this);
                if (errorJump.popupWindow != null) {
                    ((TextView) errorJump.findView(R.id.title1_tv)).setText(baseBean.getMsg());
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    @SuppressLint("SetTextI18n")
    public void onEvent(EventUtil eventUtil) {
        String msg = eventUtil.getMsg();
        switch (msg) {
            case "send_subject":
                if (eventUtil.getData() != null) {
                    String topicStr = eventUtil.getData().toString();
                    topLabelView.setText("# " + topicStr);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    topicPending = true;
                    requestTopicList("", topicStr);
                }
                break;
            default:

                break;
        }
    }

    @Override
    public final void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // loadingMore makes RequestSuccess append the page instead of replacing the rows.
        loadingMore = true;
        requestTopicList(lastId+"", "");
    }

    @Override
    public final void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshing = true;
        requestTopicList("", "");
    }

    /**
     * imgUrl is a comma-joined list of URLs. In mode 1 it is sent unchanged as "imgs". In mode 0,
     * "v,f" becomes video "v" and videoImg "f". An empty string splits to [""], so video becomes
     * "" and videoImg "". Any other mode sends all three fields empty.
     */
    public final void publishTopic(String imgUrl) {
        HashMap<String, String> paramsMap = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParam(paramsMap, "token", USER_TOKEN);
        map.put("content", content);
        if (mediaType == 1) {
            map.put("imgs", imgUrl);
            map.put("video", "");
            map.put("videoImg", "");
        } else if (mediaType == 0) {
            String[] urlArray = imgUrl.split(",");
            map.put("imgs", "");
            map.put("video", urlArray.length > 0 ? urlArray[0] : "");
            map.put("videoImg", urlArray.length > 1 ? urlArray[1] : "");
        } else {
            map.put("imgs", "");
            map.put("video", "");
            map.put("videoImg", "");
        }
        map.put("topicId", topicId);
        map.put("status", 0);
        mPresenter.postData("/v2/topic/square/send"
                , paramsMap, null, SquareParameterUtils.buildJsonRequestBody(map), ReleaseTrendsBean.class);
    }
}
