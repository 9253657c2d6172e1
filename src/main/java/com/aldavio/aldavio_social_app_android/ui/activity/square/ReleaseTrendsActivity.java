/*
 * Lets a signed-in user compose and post a square entry made of text plus either up to nine images
 * or one video with a generated cover. initView binds the views, seeds the thumbnail grid with a
 * trailing placeholder, and loads the user's name and avatar. Choosing media goes through a bottom
 * confirmation dialog, for images also a storage-permission request, then PictureSelector, and
 * onActivityResult fills localMediaList and localImgList from the picked files. Pressing release
 * either posts to square/send with empty media fields or first fetches OSS credentials, uploads
 * each file, and posts the joined URLs once the upload success count reaches the media count.
 * imgOrVideo, set before each picker opens, decides how picker results and the post body are
 * built.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.adapter.ReleaseImageTextAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.ReleaseTrendsBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.base.util.InputMethodManagerUtils;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that drives the compose, pick, upload and post steps, with server responses arriving
 * through RequestSuccess and RequestErrorBean keyed by request path.
 */
public class ReleaseTrendsActivity extends AppBaseActivity {
    @BindView(R.id.release_content)
    EditText releaseContent;
    @BindView(R.id.check_img)
    RecyclerView checkImgRecyclerview;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    /**
     * Backs the grid adapter. It holds real file paths followed by the placeholder tile, and the
     * same instance is mutated and handed back through setList.
     */
    private ArrayList<String> localImgList = new ArrayList<>();
    private ReleaseImageTextAdapter releaseImageTextAdapter;
    /**
     * Stays -1 until a picker button is pressed. RequestSuccess then sends empty imgs, video and
     * videoImg for that value.
     */
    private int imgOrVideo = -1;    //0,视频   1，图片
    /**
     * Null until the first picker result. For a video it holds the video and then its generated
     * cover, so the upload loop produces the video URL first and the cover URL second.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Built in localMediaList order with a comma between entries, for example "u0,u1" for two
     * files.
     */
    private String ossResultUrl;    //返回的oss拼接后的url
    private boolean isHaveVideoImg;     //是否有视频缩率图
    private String userHeadUrl;     //oss返回的baseUrl
    private String releaseText;
    /**
     * Not assigned anywhere in this class, so each post sends the int default of 0.
     */
    private int status;
    /**
     * Counts OSS upload success callbacks. It is reset to 0 before each upload batch and after
     * each picker result.
     */
    private int imgCount;
    private PopupWindow popupWindow;

    @Override
    public int initLayout() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_release_trends;
    }

    @Override
    public void presenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Must run before any @BindView field is touched, since every later step in initView uses
        // them.
        ButterKnife.bind(this);
        // Lays the thumbnail list out through the base-class grid helper before the adapter is
        // attached.
        initGirdRecyclerview(checkImgRecyclerview, 3, false, null);
        // The list always ends with the placeholder string "假数" after the real file paths.
        // onActivityResult clears the list and then adds the placeholder back after the new paths.
        localImgList.add("假数");
        // The adapter starts in mode -1. Both picker dialogs overwrite its mode field once the
        // user confirms.
        releaseImageTextAdapter = new ReleaseImageTextAdapter(imgOrVideo, localImgList);
        checkImgRecyclerview.setAdapter(releaseImageTextAdapter);

        releaseContent.requestFocus();  //获取焦点

        releaseContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the notice icon once the text passes ten characters, for example at the
                // 11th character. Nothing in this class shows it again.
                if (s.length() > 10) {
                    ivNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        handlerClick();

        showInfo();
    }

    /**
     * Looks up the stored user_id and fetches the profile asynchronously. A null body is ignored,
     * code 0 fills the name and a circular avatar, any other code toasts the server message, and
     * network failures go to NetInfo.ErrorInfo.
     */
    private void showInfo() {
        String userId = SpUtil.getString(this, "user_id", "");
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getUserInfo(userId)
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        UserInfoBean userInfoBean = response.body();
                        if (userInfoBean == null) return;
                        if (userInfoBean.getCode() == 0) {
                            userName.setText(userInfoBean.getData().getNickName());
                            GlideUtil.GlideCircularImg(userInfoBean.getData().getImgHead(), userHeader);
                        } else {
                            ToastUtil.showToast(userInfoBean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * Wires the delete button on each grid tile.
     */
    private void handlerClick() {
        releaseImageTextAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.aldavio.core.ui.R.id.iv_buttonDel:
                        // The thumbnail is always removed, but the media list is touched only when
                        // the position falls inside it.
                        localImgList.remove(position);
                        if (localMediaList != null && position < localMediaList.size()) {
                            // A video and its cover form one pair, so deleting the video's tile
                            // clears the whole media list. For images, removing by the same index
                            // keeps both lists aligned: [a,b,c,placeholder] with b deleted becomes
                            // [a,c,placeholder] and the media list loses b.
                            if (imgOrVideo == 0) {
                                localMediaList.clear();
                            } else {
                                localMediaList.remove(position);
                            }
                        }
                        releaseImageTextAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.finish_now_page, R.id.release, R.id.iv_img, R.id.iv_video, R.id.visible_mode})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // The fast-double-click guard keeps a quick second tap from finishing the screen
                // twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.finish_now_page)) {
                    AppManager.getManager().finishActivity(this);
                }
                break;
            case R.id.iv_img:
                showImgWithPermission();
                break;
            case R.id.iv_video:
                // Set before the dialog opens so that onActivityResult treats the picker result as
                // a video.
                imgOrVideo = 0;
                View viewVideo = LayoutInflater.from(this).inflate(R.layout.dialog_desc, null);
                Dialog dialogVideo = DialogUtils.showBottomDialog(this, viewVideo);
                dialogVideo.show();
                RelativeLayout rl_know_vide = viewVideo.findViewById(R.id.rl_agree);
                rl_know_vide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogVideo.dismiss();
                        //接着原逻辑
                        releaseImageTextAdapter.mode = imgOrVideo;
                        checkVideo();
                    }
                });
                break;
            case R.id.release:
                // Captured here and read again in RequestSuccess after the uploads finish, so
                // later edits to the field are not posted.
                releaseText = releaseContent.getText().toString();
                // With no text and no picker result ever returned, nothing is sent and the user is
                // asked for content.
                if (StringUtils.isEmpty(releaseText) && localMediaList == null) {
                    ToastUtil.showToast("请输入要发布的内容!");
                } else if (!StringUtils.isEmpty(releaseText) && localMediaList == null || localMediaList.size() == 0) {
                    ((MiniLoadingDialog) getMiniLoadingDialog()).updateMessage("发布中...");
                    getMiniLoadingDialog().show();
                    Map<String, Object> headerMap = new HashMap<>();
                    headerMap.put("token", USER_TOKEN);
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("content", releaseText);
                    dataMap.put("imgs", "");
                    dataMap.put("video", "");
                    dataMap.put("status", status);
                    dataMap.put("videoImg", "");

                    // The response comes back through RequestSuccess under the "square/send" path.
                    mPresenter.OnPostNewsRequest("square/send", headerMap, null, ParameterUtils.putParameter(dataMap), ReleaseTrendsBean.class);
                } else {
                    // Media is present, so upload credentials are fetched first and the post is
                    // sent from the upload callback.
                    requestOssAttribute();
                }
                break;
        }
    }

    /**
     * Checks the stored user_token before showing the loading dialog. The request header itself
     * uses the base-class USER_TOKEN, and the reply is handled by the "oss/token/get" branch of
     * RequestSuccess.
     */
    private void requestOssAttribute() {
        String userToken = SpUtil.getString(this, "user_token", null);
        if (StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请先登录");
        } else {
            ((MiniLoadingDialog) getMiniLoadingDialog()).updateMessage("发布中...");
            getMiniLoadingDialog().show();
            Map<String, Object> headerMap = new HashMap<>();
            Map<String, Object> dataMap = new HashMap<>();
            headerMap.put("token", USER_TOKEN);
            mPresenter.OnPostNewsRequest("oss/token/get", headerMap, null, ParameterUtils.putParameter(dataMap), OssBean.class);
        }
    }

    private void showImgWithPermission() {
        // Marks the pending pick as images before any dialog or permission step, so
        // onActivityResult reads the result as images.
        imgOrVideo = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_desc, null);
        // Kept in a field, unlike the video dialog, because both the permission result and
        // accessPhotosAndVideos must dismiss it.
        bgSetDialog = DialogUtils.showBottomDialog(this, view);
        bgSetDialog.show();
        RelativeLayout rl_know = view.findViewById(R.id.rl_agree);
        rl_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //安卓6.0 以上才需要申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //检查是否具有读取外部存储的权限
                    if (ContextCompat.checkSelfPermission(ReleaseTrendsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 请求读取外部存储的权限
                        requestPermissions();
                    } else {
                        //已经有读取相册权限了
                        accessPhotosAndVideos();
                    }
                } else {
                    //已经有读取相册权限了
                    accessPhotosAndVideos();
                }
            }
        });
    }

    /**
     * Explanation dialog shown beside the system permission prompt. It is created lazily and
     * hidden rather than dismissed, so later requests reuse the same instance.
     */
    Dialog readExternalStorageDialog;
    Dialog bgSetDialog;

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's storage request.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;

    private void requestPermissions() {
        if (readExternalStorageDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_desc2, null);
            readExternalStorageDialog = DialogUtils.showCenterDialog(this, view);
            // Pins the explanation dialog to the top of the window.
            readExternalStorageDialog.getWindow().setGravity(Gravity.TOP);
            readExternalStorageDialog.show();
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * 0 before any answer, 1 after a grant, -1 after a denial. A denial only opens the settings
     * screen when the previous answer was also a denial: the first denial sets -1, the second sees
     * -1 and opens settings.
     */
    int requestPermissionsEnd = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // grantResults can be empty when the permission interaction is cancelled, which falls
            // into the denial branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已经获得权限，进行相关操作
                requestPermissionsEnd = 1;
                accessPhotosAndVideos();
            } else {
                //用户拒绝了权限请求，可以进行相关处理
                Toast.makeText(this, "需要访问照片和视频的权限", Toast.LENGTH_SHORT).show();
                // Both dialogs exist here: bgSetDialog was created by showImgWithPermission and
                // readExternalStorageDialog by requestPermissions before the request was made.
                bgSetDialog.dismiss();
                readExternalStorageDialog.hide();
                if (requestPermissionsEnd == -1) {
                    openAppSettings();
                }
                requestPermissionsEnd = -1;
            }
        }
    }

    private void accessPhotosAndVideos() {
        // bgSetDialog must already exist, so this path is reached only through showImgWithPermission, which
        // creates it.
        bgSetDialog.dismiss();
        if (readExternalStorageDialog != null) readExternalStorageDialog.hide();
        // Syncs the adapter with image mode before the picker opens.
        releaseImageTextAdapter.mode = imgOrVideo;
        checkImg();
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant the
     * permission by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Unlike showImgWithPermission, this opens the image picker straight after confirmation, with no storage
     * permission check.
     */
    private void showImg() {
        imgOrVideo = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_desc, null);
        Dialog dialog = DialogUtils.showBottomDialog(this, view);
        dialog.show();
        RelativeLayout rl_know = view.findViewById(R.id.rl_agree);
        rl_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //接着原逻辑
                releaseImageTextAdapter.mode = imgOrVideo;
                checkImg();
            }
        });
    }

    @Override
    public void RequestSuccess(Object result, String mUrl) {
        // Handles the credential reply by uploading every picked file. A successful post closes
        // the screen.
        if (result instanceof OssBean && mUrl == "oss/token/get") {
            OssBean.DataDTO data = ((OssBean) result).getData();
            // Prefixed to each object key to build the public URL recorded in ossResultUrl.
            userHeadUrl = data.getUrlHead();
            ossResultUrl = "";
            imgCount = 0;
            for (int i = 0; i < localMediaList.size(); i++) {
                String path = localMediaList.get(i).getRealPath();
                // Takes the extension from the last dot, dot included: "/x/a.jpg" gives ".jpg".
                String substring = path.substring(path.lastIndexOf("."));
                // The loop index is appended to the timestamp so keys stay distinct within one
                // batch even when the millisecond value repeats. If the clock reads T, file 2
                // becomes objectName/img/T2.jpg. Video files also go under /img/.
                String objectKey = data.getObjectName() + "/img/" + System.currentTimeMillis() + i + substring;
                // Starts one upload per file using the temporary credentials from the reply.
                // Results arrive through the listener registered after the loop.
                OssManager.getOssManager().constructionRequest(this, localMediaList.get(i).getRealPath(),
                        data.getBaseUrl(), data.getBucketName(),
                        data.getAccessKeyId(), data.getAccessKeySecret(),
                        data.getSecurityToken(),
                        objectKey);

                String imgUrl = userHeadUrl + objectKey;
                // A comma is added only between entries, so the last URL has none.
                if (i == localMediaList.size() - 1) {
                    ossResultUrl = ossResultUrl + imgUrl;
                } else {
                    ossResultUrl = ossResultUrl + imgUrl + ",";
                }
            }
            Log.e("zzzzzzz", "imgUrl:" + ossResultUrl);
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult putObjectResult) {
                    // A post is sent only when the success count equals the media count, so a
                    // single failed upload means no post.
                    imgCount++;
                    Log.e("zzz", "img:" + imgCount);
                    if (imgCount == localMediaList.size()) {  //全部上传完成
                        // Clearing the list means a later release press with unchanged text takes
                        // the direct-post branch in onViewClick.
                        localMediaList.clear();
                        // Both branches build the same body. The only difference is that empty
                        // text is sent as an empty content string.
                        if (!StringUtils.isEmpty(releaseText)) {
                            Map<String, Object> headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("content", releaseText);
                            if (imgOrVideo == 1) {
                                dataMap.put("imgs", ossResultUrl);
                                dataMap.put("video", "");
                            } else if (imgOrVideo == 0) {
                                // Index 0 is the video URL and index 1 the cover URL, because
                                // onActivityResult appends the cover after the video.
                                String[] split = ossResultUrl.split(",");
                                dataMap.put("imgs", "");
                                dataMap.put("video", split[0]);
                                dataMap.put("videoImg", split[1]);
                            } else {
                                dataMap.put("imgs", "");
                                dataMap.put("video", "");
                                dataMap.put("videoImg", "");
                            }
                            dataMap.put("status", status);
                            mPresenter.OnPostNewsRequest("square/send", headerMap, null, ParameterUtils.putParameter(dataMap), ReleaseTrendsBean.class);

                        } else {
                            Map<String, Object> headerMap = new HashMap<>();
                            headerMap.put("token", USER_TOKEN);
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("content", "");
                            if (imgOrVideo == 1) {
                                dataMap.put("imgs", ossResultUrl);
                                dataMap.put("video", "");
                            } else if (imgOrVideo == 0) {
                                String[] split = ossResultUrl.split(",");
                                dataMap.put("imgs", "");
                                dataMap.put("video", split[0]);
                                dataMap.put("videoImg", split[1]);
                            } else {
                                dataMap.put("imgs", "");
                                dataMap.put("video", "");
                                dataMap.put("videoImg", "");
                            }
                            dataMap.put("status", status);
                            mPresenter.OnPostNewsRequest("square/send", headerMap, null, ParameterUtils.putParameter(dataMap), ReleaseTrendsBean.class);
                        }
                    }
                }

                @Override
                public void onProgress(long l, long l1) {

                }

                @Override
                public void onFailure(ClientException e, ServiceException e1) {
                    // Any upload failure closes the loading dialog and reports a storage error.
                    // imgCount is not reset here.
                    mMiniLoadingDialog.dismiss();
                    ToastUtil.showToast("Oss存储异常");
                }
            });

        } else if (result instanceof ReleaseTrendsBean && mUrl.equals("square/send")) {
            // Handles the post reply.
            mMiniLoadingDialog.dismiss();
            ReleaseTrendsBean releaseTrendsBean = (ReleaseTrendsBean) result;
            // On code 0 the toast shows the server message or a default. An EventBus
            // "refresh_trends_list" event is posted before the screen finishes.
            if (releaseTrendsBean.getCode() == 0) {
                ToastUtil.showLongCenterToast(Objects.isNull(releaseTrendsBean.getMsg()) ? "发帖成功!" : releaseTrendsBean.getMsg().toString());
                EventBus.getDefault().post(new EventUtil("refresh_trends_list"));
                AppManager.getManager().finishActivity(this);
            } else {
                // Other codes toast the server message only when one is present.
                if (releaseTrendsBean.getMsg() != null) {
                    ToastUtil.showToast(releaseTrendsBean.getMsg().toString());
                }
            }
        }
    }

    @Override
    public void RequestErrorBean(Object errorInfo, String mUrl) {
        if (errorInfo instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) errorInfo;
            // The code arrives as a string and is parsed here.
            int code = Integer.parseInt(errorBean.getCode());
            // Below 20000 shows a toast, 20000 to 39999 shows a popup with the message (for
            // example 30001), and 40000 and above shows nothing.
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // PopUtils can return null, in which case no message is shown.
                if (popupWindow == null) return;
                TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                textView.setText(errorBean.getMsg());
            }
        }
    }

    @Override
    public void RequestError(String error, String mUrl) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, cancelled picks included. It waits 100 ms after returning from
        // the picker, then refocuses the text box and asks for the soft keyboard.
        releaseContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                releaseContent.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(releaseContent, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        // CHOOSE_REQUEST is the request code passed to forResult in both checkImg and checkVideo. imgOrVideo,
        // set before the picker opened, tells the two cases apart.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A new pick replaces the previous selection entirely instead of adding to it.
            imgCount = 0;
            localImgList.clear();
            localMediaList = PictureSelector.obtainMultipleResult(data);
            if (imgOrVideo == 1) {      //图片
                for (int i = 0; i < localMediaList.size(); i++) {
                    localImgList.add(localMediaList.get(i).getRealPath());
                }

                // The add tile is kept only below the nine-image limit: 9 picks give 9 entries and
                // no placeholder.
                if (localMediaList.size() < 9) {
                    localImgList.add("假数");
                }
                releaseImageTextAdapter.setList(localImgList);   //新数据

            } else if (imgOrVideo == 0) {  //1个视频
                isHaveVideoImg = true;

                // Only the video path goes into the grid list. The cover is added to the media
                // list alone, so the grid shows [video, placeholder] while the media list holds
                // [video, cover].
                localImgList.add(localMediaList.get(0).getRealPath());
                // Builds a MINI_KIND thumbnail from the video file to serve as its cover.
                Bitmap bitmap = GlideUtil.createVideoThumbnail(localMediaList.get(0).getRealPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                File file = null;
                try {
                    // Writes the thumbnail to a JPEG file so it can be uploaded like any other
                    // file.
                    file = FileUtils.saveBitmapAsJpeg(this, bitmap);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setRealPath(file.getAbsolutePath());
                    localMediaList.add(localMedia);
                    localImgList.add("假数");
                    releaseImageTextAdapter.setList(localImgList);
                } catch (IOException e) {
                    e.printStackTrace();
                    localMediaList.clear();
                    localImgList.clear();
                    localImgList.add("假数");
                    releaseImageTextAdapter.setList(localImgList);
                    ToastUtil.showToast("视频封面生成失败");
                }

            }
        }
    }

    /**
     * Opens the image picker for 1 to 9 images, with the camera allowed and compression on. The
     * result returns to onActivityResult with imgOrVideo already 1.
     */
    private void checkImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)               //图片列表预览选中，选中动画
                .isEnableCrop(false)                 //是否裁剪
                .isCompress(true)               //是否压缩
                .minimumCompressSize(100)       //小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the video picker for exactly one video. The result returns to onActivityResult with
     * imgOrVideo already 0.
     */
    private void checkVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)               //图片列表预览选中，选中动画
                .isEnableCrop(false)                 //是否裁剪
                .isCompress(true)               //是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
