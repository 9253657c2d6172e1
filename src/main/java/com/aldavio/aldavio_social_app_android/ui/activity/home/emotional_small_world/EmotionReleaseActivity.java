/*
 * Lets a user compose a post in a topic and send it. A post holds text plus either up to nine
 * images or one video with a generated cover. The image grid is driven by localImgList: tapping
 * its tail placeholder opens a choice popup, then a notice dialog, then the gallery picker, and
 * the picked files come back in onActivityResult into localMediaList. With media, releasing first
 * fetches storage credentials, uploads every file and joins their URLs, and posts to
 * topic/square/send only after the last upload succeeds; text-only posts go straight there. The
 * topic comes from a searchable, paged popup list, or from a send_subject event after one is
 * created.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.ReleaseImageTextAdapter;
import com.aldavio.aldavio_social_app_android.adapter.SubjectSearchAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.HotSubjectSearchBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.ReleaseTrendsBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Replies come back through RequestSuccess and RequestErrorBean, told apart by bean type and
 * request URL. The refresh and load-more callbacks come from the topic popup's refresh layout once
 * that popup has been opened.
 */
public class EmotionReleaseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.check_img)
    RecyclerView checkImgRecyclerview;
    @BindView(R.id.release_content)
    EditText releaseContent;
    @BindView(R.id.check_subject)
    TextView checkSubject;
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.subject_content)
    TextView subjectContent;
    /**
     * Paths shown in the grid, in the same order as localMediaList, with the placeholder string as
     * the last item whenever more media can still be added.
     */
    private List<String> localImgList = new ArrayList<>();
    private ReleaseImageTextAdapter releaseImageTextAdapter;
    private PopupWindow popupWindow;
    /**
     * -1 until a media type is chosen, 0 for video and 1 for images; it decides how picker results
     * are read and which post fields get the uploaded URLs.
     */
    private int imgOrVideo = -1;
    /**
     * Files to upload; null until the picker first returns, which the release check handles by
     * taking the text-only path.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Comma-joined public URLs of the uploaded files, rebuilt from empty on each credentials
     * reply.
     */
    private String ossResultUrl;
    private String userHeadUrl;
    private String releaseText;
    /**
     * Sent as the post's status field; nothing in this class changes it from 0.
     */
    private int status = 0;
    private PopupWindow popupWindowSubject;
    private RecyclerView subjectRecyclerview;
    private SmartRefreshLayout smartRefreshLayout;
    private SubjectSearchAdapter subjectSearchAdapter;
    private ImageView searchGo;
    private RelativeLayout goCreate;
    private boolean isSearch;
    boolean isRefresh = false;
    boolean isLoadMore = false;
    /**
     * Id of the last topic in the most recent non-empty page, used as the cursor for the next
     * load-more request.
     */
    private int lastId;
    /**
     * Set when a new topic is reported, so that the next topic list reply is read for that topic's
     * id rather than just shown.
     */
    private boolean isCreateNewSubject;
    /**
     * An empty string means no topic is chosen yet, which blocks release.
     */
    private String subjectId = "";
    private boolean isHaveVideoImg;
    private String topLabel;
    /**
     * Successful uploads so far for the current release; compared with the media count to decide
     * when to post.
     */
    private int imgCount;

    @Override
    protected int initLayout() {
        return R.layout.activity_release_emotion;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        // When started from a topic, the topic is preselected, so the user can release without
        // opening the topic popup.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            subjectId = extras.getString("topic_id");
            topLabel = extras.getString("top_label");
            subjectContent.setText(topLabel);
        }
        // Three-column grid for picked media.
        initGirdRecyclerview(checkImgRecyclerview, 3, false, null);
        //末尾占位项，点击后选择图片或视频
        localImgList.add("假数据");
        // The adapter starts with imgOrVideo -1 and is told the chosen mode later through
        // setImgOrVideo, before the picker opens.
        releaseImageTextAdapter = new ReleaseImageTextAdapter(R.layout.release_img_item, localImgList, imgOrVideo);
        checkImgRecyclerview.setAdapter(releaseImageTextAdapter);
        handlerClick();
    }

    @Override
    protected void initData() {

    }

    private void handlerClick() {
        // Child clicks handle both removing a picked item and, on the placeholder tile, starting a
        // new pick.
        releaseImageTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.reduce_img) {
                    localImgList.remove(position);
                    // localMediaList, which is what gets uploaded, holds the picked images in the
                    // same order; the video, first in video mode, goes together with the frame
                    // saved after it.
                    if (imgOrVideo == 0 && position == 0) {
                        localMediaList.clear();
                    } else {
                        localMediaList.remove(position);
                    }
                    releaseImageTextAdapter.notifyDataSetChanged();
                } else if (id == R.id.release_item_img) {
                    // Only the last tile, the placeholder, opens the media choice; taps on real
                    // media tiles do nothing here.
                    if (position == localImgList.size() - 1) {
                        // This local popup shadows the field of the same name and is what the
                        // dialog's agree button dismisses.
                        PopupWindow popupWindow = PopUtils.getInstance(EmotionReleaseActivity.this, R.layout.pop_release_img_video, EmotionReleaseActivity.this);
                        View itemView = PopUtils.findViewById(R.id.video);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A notice dialog must be agreed to before the video picker opens;
                                // closing it leaves the mode and media unchanged.
                                View view = LayoutInflater.from(EmotionReleaseActivity.this).inflate(R.layout.dialog_desc, null);
                                Dialog bgSetDialog = DialogUtils.showBottomDialog(EmotionReleaseActivity.this, view);
                                bgSetDialog.show();
                                RelativeLayout rlAgree = view.findViewById(R.id.rl_agree);
                                rlAgree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        imgOrVideo = 0;
                                        popupWindow.dismiss();
                                        bgSetDialog.dismiss();
                                        // The position is checked again because the list may have
                                        // changed while the popup and dialog were open.
                                        if (position == localImgList.size() - 1) {
                                            releaseImageTextAdapter.setImgOrVideo(imgOrVideo);
                                            // imgOrVideo was just set to 0, so this opens the
                                            // video picker.
                                            if (imgOrVideo == 0) {
                                                checkVideo();
                                            } else if (imgOrVideo == 1) {
                                                checkImg();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        View itemView1 = PopUtils.findViewById(R.id.image);
                        itemView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same notice flow as for video, but agreeing switches to image
                                // mode.
                                View view = LayoutInflater.from(EmotionReleaseActivity.this).inflate(R.layout.dialog_desc, null);
                                Dialog bgSetDialog = DialogUtils.showBottomDialog(EmotionReleaseActivity.this, view);
                                bgSetDialog.show();
                                RelativeLayout rlAgree = view.findViewById(R.id.rl_agree);
                                rlAgree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        imgOrVideo = 1;
                                        popupWindow.dismiss();
                                        bgSetDialog.dismiss();
                                        if (position == localImgList.size() - 1) {
                                            releaseImageTextAdapter.setImgOrVideo(imgOrVideo);
                                            // imgOrVideo was just set to 1, so this opens the
                                            // image picker.
                                            if (imgOrVideo == 0) {
                                                checkVideo();
                                            } else if (imgOrVideo == 1) {
                                                checkImg();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Storage credentials arrived: each picked file is uploaded under the returned object
        // name, and its public URL is the URL head plus that object path.
        if (data instanceof OssBean && mUrl == "oss/token/get") {
            OssBean.DataDTO ossBean = ((OssBean) data).getData();
            userHeadUrl = ossBean.getUrlHead();
            ossResultUrl = "";
            imgCount = 0;
            for (int i = 0; i < localMediaList.size(); i++) {
                String realPath = localMediaList.get(i).getRealPath();
                // The extension keeps its dot, so a path ending in photo.jpg gives .jpg.
                String substring = realPath.substring(realPath.lastIndexOf("."));
                // The upload time in milliseconds and the index are joined to keep names apart
                // within one release; with object name u1, time 5000, index 1 and .jpg this gives
                // u1/img/50001.jpg.
                String objectPath = ossBean.getObjectName() + "/img/" + System.currentTimeMillis() + i + substring;
                OssManager.getOssManager().constructionRequest(this, localMediaList.get(i).getRealPath(), ossBean.getBaseUrl(), ossBean.getBucketName(), ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken(), objectPath);
                String imageUrl = userHeadUrl + objectPath;
                // No comma after the last URL; with URLs A and B the result is A,B.
                if (i == localMediaList.size() - 1) {
                    ossResultUrl = ossResultUrl + imageUrl;
                } else {
                    ossResultUrl = ossResultUrl + imageUrl + ",";
                }
                Log.e("zzz", "imgUrl:" + ossResultUrl);
            }
            // Every upload reports through this one listener, which counts successes and sends the
            // post once.
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult result) {
                    // imgCount is reset above before each release's uploads start, so a second
                    // release of the same selection counts again from zero.
                    imgCount++;
                    Log.e("zzz", "img:" + imgCount);
                    // The post is sent once, when successful uploads reach the number of picked
                    // media. One failure means the count never reaches it; onFailure then closes
                    // the loading dialog so that release can be tapped again.
                    if (imgCount == localMediaList.size()) {
                        // The URLs are already in ossResultUrl, so clearing the list does not
                        // affect the post. A later tap on release would take the text-only path,
                        // because the list is then empty.
                        localMediaList.clear();
                        if (!StringUtils.isEmpty(releaseText)) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("token", USER_TOKEN);
                            Map<String, Object> parameter = new HashMap<>();
                            parameter.put("content", releaseText);
                            // In image mode the joined URLs go in imgs, and no videoImg key is
                            // sent.
                            if (imgOrVideo == 1) {
                                parameter.put("imgs", ossResultUrl);
                                parameter.put("video", "");
                            } else if (imgOrVideo == 0) {
                                // In video mode localMediaList holds the video first and its saved
                                // thumbnail second (see onActivityResult). split[0] is therefore
                                // the video URL and split[1] the cover image URL; with no thumbnail
                                // saved the cover is sent empty.
                                String[] split = ossResultUrl.split(",");
                                parameter.put("imgs", "");
                                parameter.put("video", split[0]);
                                parameter.put("videoImg", split.length > 1 ? split[1] : "");
                            } else {
                                parameter.put("imgs", "");
                                parameter.put("video", "");
                                parameter.put("videoImg", "");
                            }
                            parameter.put("topicId", subjectId);
                            parameter.put("status", status);
                            mPresenter.OnPostNewsRequest("topic/square/send", params, null, ParameterUtils.putParameter(parameter), ReleaseTrendsBean.class);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("token", USER_TOKEN);
                            Map<String, Object> parameter = new HashMap<>();
                            parameter.put("content", "");
                            if (imgOrVideo == 1) {
                                parameter.put("imgs", ossResultUrl);
                                parameter.put("video", "");
                            } else if (imgOrVideo == 0) {
                                String[] split = ossResultUrl.split(",");
                                parameter.put("imgs", "");
                                parameter.put("video", split[0]);
                                parameter.put("videoImg", split.length > 1 ? split[1] : "");
                            } else {
                                parameter.put("imgs", "");
                                parameter.put("video", "");
                                parameter.put("videoImg", "");
                            }
                            parameter.put("topicId", subjectId);
                            parameter.put("status", status);
                            mPresenter.OnPostNewsRequest("topic/square/send", params, null, ParameterUtils.putParameter(parameter), ReleaseTrendsBean.class);
                        }
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    Log.e("zzz", "currentSize:" + currentSize + "totalSize:" + totalSize);
                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // Closing the dialog without posting lets the user tap release again, which
                    // fetches fresh credentials and uploads everything once more.
                    mMiniLoadingDialog.dismiss();
                    ToastUtil.showToast("Oss存储异常");
                }
            });
        } else if (data instanceof ReleaseTrendsBean && mUrl.equals("topic/square/send")) {
            mMiniLoadingDialog.dismiss();
            ToastUtil.showToast("发帖成功!");
            EventBus.getDefault().post(new EventUtil("refresh_subject_list"));
            AppManager.getManager().finishActivity(EmotionReleaseActivity.this);
            AppManager.getManager().finishActivity(EmotionListDetailsActivity.class);
        } else if (data instanceof HotSubjectSearchBean && mUrl == "topic/list") {
            HotSubjectSearchBean hotSubjectSearchBean = (HotSubjectSearchBean) data;
            List<HotSubjectSearchBean.DataDTO> subjectData = hotSubjectSearchBean.getData();
            // After a new topic is created, the list is requested by its label, and the first
            // result's id is taken as the selected topic; the flag is cleared so that only that
            // reply is read so. An empty result would throw here before the null checks below.
            if (isCreateNewSubject) {
                isCreateNewSubject = false;
                subjectId = subjectData.get(0).getId() + "";
            }
            // A search with no match clears the list and shows the create-topic entry, then
            // returns before the refresh layout is told anything.
            if (isSearch) {
                if (subjectData == null || subjectData.size() == 0) {
                    subjectSearchAdapter.getData().clear();
                    subjectSearchAdapter.notifyDataSetChanged();
                    goCreate.setVisibility(View.VISIBLE);
                    isSearch = false;
                    return;
                }
                goCreate.setVisibility(View.GONE);
            }
            // An empty page ends both refresh and load-more and marks that no more data follows.
            if (subjectData == null || subjectData.size() == 0) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                }
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                isRefresh = false;
                isLoadMore = false;
            } else {
                // The cursor follows the last item, so a page with ids 12, 9, 5 makes the next
                // load-more send lastId 5.
                lastId = subjectData.get(subjectData.size() - 1).getId();
                // Refresh and search replace the list, load-more appends, and any other reply,
                // such as the first load when the popup opens, replaces it too.
                if (isRefresh || isSearch) {
                    subjectSearchAdapter.getData().clear();
                    subjectSearchAdapter.setNewData(subjectData);
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                    isSearch = false;
                } else if (isLoadMore) {
                    subjectSearchAdapter.addData(subjectData);
                    smartRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                } else {
                    subjectSearchAdapter.setNewData(hotSubjectSearchBean.getData());
                }
            }
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // The code must parse as an integer. For example, 10001 shows a toast, 30002 fills the
            // error popup's message, and 40001 or above is ignored.
            int CodeString = Integer.parseInt(errorBean.getCode());
            if (CodeString < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (CodeString < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popupWindow == null) {
                    return;
                } else {
                    // The message is only set when the popup is not already showing, so a second
                    // error leaves the first message in place.
                    if (!popupWindow.isShowing()) {
                        TextView textView = PopUtils.findViewById(R.id.warn_msg);
                        textView.setText(errorBean.getMsg());
                    }
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil msgEvent) {
        Log.e("zzz", "en:" + msgEvent.getMsg());
        switch (msgEvent.getMsg()) {
            // The data is the label of a newly created topic. It is shown at once, and the list is
            // requested by that label so the reply supplies the topic id.
            case "send_subject":
                subjectContent.setText("# " + msgEvent.getData());
                if (popupWindowSubject != null && popupWindowSubject.isShowing()) {
                    popupWindowSubject.dismiss();
                    // Clearing the field means the next tap on check_subject builds a fresh popup.
                    popupWindowSubject = null;
                }
                isCreateNewSubject = true;
                requestList("", msgEvent.getData());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 188, so imgOrVideo, set before picking, decides how the
        // result is read. Each new pick replaces the whole selection.
        if (resultCode == RESULT_OK && requestCode == 188) {
            imgCount = 0;
            localImgList.clear();
            localMediaList = PictureSelector.obtainMultipleResult(data);
            if (imgOrVideo == 1) {
                for (int i = 0; i < localMediaList.size(); i++) {
                    localImgList.add(localMediaList.get(i).getRealPath());
                }
                // The placeholder is added only below nine images, so with nine picked the add
                // tile disappears; with three picked the grid list is three paths plus the
                // placeholder.
                if (localMediaList.size() < 9) {
                    localImgList.add("假数据");
                }
                releaseImageTextAdapter.setNewData(localImgList);
            } else if (imgOrVideo == 0) {
                isHaveVideoImg = true;
                localImgList.add(localMediaList.get(0).getRealPath());
                // A frame of the video becomes its cover. It is saved to a file and appended to
                // localMediaList, so it uploads second, after the video, while the grid shows only
                // the video and the placeholder.
                Bitmap bitmap = GlideUtil.createVideoThumbnail(localMediaList.get(0).getRealPath(), 1);
                try {
                    File file = FileUtils.saveFile(bitmap);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setRealPath(file.getAbsolutePath());
                    localMediaList.add(localMedia);
                    localImgList.add("假数据");
                    releaseImageTextAdapter.setNewData(localImgList);
                } catch (IOException e) {
                    e.printStackTrace();
                    localImgList.add("假数据");
                    releaseImageTextAdapter.setNewData(localImgList);
                    ToastUtil.showToast("视频封面生成失败");
                }

            }
        }
    }

    @OnClick({R.id.release, R.id.finish_now_page, R.id.check_subject, R.id.visible_mode})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The double-click guard here is keyed on the visible_mode id.
            case R.id.finish_now_page:
                if (!ButtonUtils.isFastDoubleClick(R.id.visible_mode)) {
                    AppManager.getManager().finishActivity(this);
                }
                break;
            case R.id.release:
                // Text is required even when media are picked; it is trimmed, so spaces alone
                // count as empty.
                releaseText = releaseContent.getText().toString().trim();
                if (TextUtils.isEmpty(releaseText)) {
                    ToastUtil.showToast("请输入要发布的内容!");
                    return;
                }
                if (subjectId.equals("")) {
                    ToastUtil.showToast("请选择一个话题");
                    return;
                }
                // && binds tighter than ||, and the text is already known to be non-empty, so this
                // takes the text-only path when no media were ever picked or the list is empty.
                // For null, short-circuiting skips size().
                if (!TextUtils.isEmpty(releaseText) && localMediaList == null || localMediaList.size() == 0) {
                    mMiniLoadingDialog.updateMessage("发布中...");
                    mMiniLoadingDialog.show();
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", USER_TOKEN);
                    Map<String, Object> parameter = new HashMap<>();
                    parameter.put("content", releaseText);
                    parameter.put("imgs", "");
                    parameter.put("video", "");
                    parameter.put("status", status);
                    parameter.put("videoImg", "");
                    parameter.put("topicId", subjectId);
                    mPresenter.OnPostNewsRequest("topic/square/send", params, null, ParameterUtils.putParameter(parameter), ReleaseTrendsBean.class);
                } else {
                    // With media, the post is sent later, from the upload listener, once the
                    // credentials reply arrives.
                    requestOssAttribute();
                }
                break;
            case R.id.check_subject:
                // The popup, its views and a new adapter are built on every tap, and the refresh
                // listeners are wired to this activity.
                popupWindowSubject = PopUtils.getInstance(this, R.layout.pop_release_subject, this);
                smartRefreshLayout = PopUtils.findViewById(R.id.subject_smart_refresh_lay);
                subjectRecyclerview = PopUtils.findViewById(R.id.hot_subject_of_a_talk_recyclerview);
                initRecyclerview(subjectRecyclerview, false, smartRefreshLayout);
                subjectSearchAdapter = new SubjectSearchAdapter(R.layout.item_subject_title, this);
                subjectRecyclerview.setAdapter(subjectSearchAdapter);
                smartRefreshLayout.setOnRefreshListener(this);
                smartRefreshLayout.setOnLoadMoreListener(this);
                searchGo = PopUtils.findViewById(R.id.search_go);
                TextView searchSubject = PopUtils.findViewById(R.id.search_subject);
                subjectSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Choosing a topic sets both the id used by release and the label shown on
                        // the page, then closes the popup.
                        subjectId = subjectSearchAdapter.getData().get(position).getId() + "";
                        subjectContent.setText("# " + subjectSearchAdapter.getData().get(position).getTopicLabel());
                        popupWindowSubject.dismiss();
                        popupWindowSubject = null;
                    }
                });
                goCreate = PopUtils.findViewById(R.id.go_create);
                goCreate.setOnClickListener(new View.OnClickListener() {
                    // This bundle is a field of the listener, so once set it is passed again on
                    // later clicks even if the search box is then empty; before any text it is
                    // null.
                    private Bundle bundle;

                    @Override
                    public void onClick(View v) {
                        String content = searchSubject.getText().toString();
                        if (!StringUtils.isEmpty(content)) {
                            bundle = new Bundle();
                            bundle.putString("content", content);
                        }
                        IntentUtil.overlay(EmotionReleaseActivity.this, EmotionCreateSubjectActivity.class, bundle);
                    }
                });
                ImageView searchGo = PopUtils.findViewById(R.id.search_go);
                searchGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A recent tap on either search or create suppresses the search.
                        if (ButtonUtils.isFastDoubleClick(R.id.search_go) || ButtonUtils.isFastDoubleClick(R.id.go_create)) {
                            return;
                        }
                        String makeUp = searchSubject.getText().toString();
                        if (StringUtils.isEmpty(makeUp)) {
                            ToastUtil.showToast("请输入要搜索的话题!");
                            return;
                        }
                        // The flag makes the reply replace the list, or show the create entry when
                        // nothing matches.
                        isSearch = true;
                        requestList("", makeUp);
                    }
                });
                // The first page of all topics loads as soon as the popup opens.
                requestList("", "");
                break;
        }
    }

    //获取oss权限
    private void requestOssAttribute() {
        // Without a stored user token no dialog is shown and nothing is uploaded.
        if (StringUtils.isEmpty(SpUtil.getString(this, "user_token", null))) {
            ToastUtil.showToast("请先登录");
            return;
        }
        mMiniLoadingDialog.updateMessage("发布中...");
        mMiniLoadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> parameter = new HashMap<>();
        params.put("token", USER_TOKEN);
        // The credentials come back in RequestSuccess as an OssBean, which starts the uploads.
        mPresenter.OnPostNewsRequest("oss/token/get", params, null, ParameterUtils.putParameter(parameter), OssBean.class);
    }


    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * i is the lastId cursor, empty for the first page, and topLabel filters by label, empty for
     * all topics.
     */
    private void requestList(String i, String topLabel) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("lastId", i);
        parameter.put("topicLabel", topLabel);
        mPresenter.OnPostNewsRequest("topic/list", params, parameter, ParameterUtils.putParameter(parameter), HotSubjectSearchBean.class);
    }

    private void checkImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

    private void checkVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .forResult(188);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more continues after the last id of the last non-empty page and never carries a
        // search label, so it pages the unfiltered list.
        isLoadMore = true;
        requestList(lastId + "", "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts the unfiltered list from its first page.
        isRefresh = true;
        requestList("", "");
    }
}
