/*
 * Lets the user compose a beauty-contest entry from text, up to nine photos, a cover image, a
 * recorded voice clip and a video, then uploads the media to OSS storage and publishes the entry.
 * On start it loads the user's two verification flags and shows them as text and icons. The
 * gallery pickers return through onActivityResult into the media lists, and the voice dialog
 * appends recorded WAV paths to localAudioList. Tapping publish shows a loading dialog and calls
 * getOss, which fetches temporary storage credentials, starts one upload per listed file and
 * builds the URL fields img, ossResultUrl, audio and ossResultUrlVideo. Once the success count
 * reaches the number of files, getRelease posts those fields with seconds and the text, and on
 * success finishes with RESULT_OK.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dreamfish.record.AudioRecorder;
import com.dreamfish.record.FileUtil;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyPhotoAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.feature.profile.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.FileUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.feature.chat.vioce.MediaPlay;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 美人汇参与发布界面
 */
public class BeautyJoinActivity extends AppBaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.tv_rz)
    TextView tv_rz;
    @BindView(R.id.release_content)
    EditText release_content;
    @BindView(R.id.check_img)
    RecyclerView checkImgRecyclerview;
    @BindView(R.id.riv_fm)
    RadiuImageView rivFm;
    @BindView(R.id.iv_sm)
    ImageView iv_sm;
    @BindView(R.id.iv_zr)
    ImageView iv_zr;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.video_img)
    RadiuImageView video_img;
    @BindView(R.id.ll_voice_time)
    LinearLayout ll_voice_time;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    /**
     * Photos picked in the gallery; each CHOOSE_REQUEST result replaces the whole list, and getOss
     * uploads every entry and joins their URLs into ossResultUrl.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Cover pick. Only the first entry is previewed, but getOss uploads each entry and keeps the
     * last one's URL in img.
     */
    private List<LocalMedia> localFmList = new ArrayList<>();
    /**
     * After a video pick this holds the video followed by its saved JPEG thumbnail, and getRelease
     * depends on that order.
     */
    private List<LocalMedia> localVideoList = new ArrayList<>();
    /**
     * Absolute paths of finished recordings, appended once per stop in checkVoice and not cleared
     * anywhere in this class; getOss uploads every path and keeps the last URL in audio.
     */
    private List<String> localAudioList= new ArrayList<>();
    /**
     * Preview paths shown by the photo adapter, kept at the same length and order as
     * localMediaList.
     */
    private List<String> localImgList = new ArrayList<>();
    private BeautyPhotoAdapter releaseImageTextAdapter;
    /**
     * Comma-joined public URLs of the uploaded photos, reset at the start of each getOss success.
     */
    private String ossResultUrl;
    /**
     * Comma-joined URLs of the video entries, in the order video then thumbnail.
     */
    private String ossResultUrlVideo;
    /**
     * URL prefix from the credential response; a public URL is this prefix followed by the object
     * key.
     */
    private String userHeadUrl;
    /**
     * Successful uploads counted for the current publish; getOss sets it to 0 before starting
     * uploads.
     */
    private int imgCount = 0;
    /**
     * Boxed identity-check flag from the profile; getUserInfo compares it with 1, which unboxes
     * it.
     */
    private Integer idcard;
    /**
     * Real-person flag from the profile, compared with 1 in getUserInfo.
     */
    private int real;
    /**
     * seconds holds only the seconds part of the latest recording's duration and is shown to the
     * user and sent as audioTime.
     */
    private int seconds, minutes;
    /**
     * User id read in initData and passed to the profile request.
     */
    private String userCode;
    private String img;
    private String audio;

    @Override
    public int initLayout() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_beauty_join;
    }

    @Override
    public void initView() {
        // Binding must run before any @BindView field is used, and the recorder singleton is
        // fetched here because checkVoice uses it.
        ButterKnife.bind(this);
        audioRecorder = AudioRecorder.getInstance();
        titleContent.setText("参与发布");
        follow.setText("发布");
        baseInitHorizontalRecyclerview(checkImgRecyclerview);
        // The adapter gets the localImgList instance itself, so changes to that list appear after
        // a notify or setNewData.
        releaseImageTextAdapter = new BeautyPhotoAdapter(R.layout.beauty_img_item, localImgList);
        checkImgRecyclerview.setAdapter(releaseImageTextAdapter);
        releaseImageTextAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.reduce_img) {
                    // The preview list and localMediaList, which is what gets uploaded, hold
                    // the same photos in the same order, so the photo leaves both.
                    localImgList.remove(position);
                    localMediaList.remove(position);
                    releaseImageTextAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Falls back to an empty id when none is stored, and the profile request is still sent
        // with it.
        userCode = SpUtil.getString(this, "user_id", "");
        getUserInfo();
    }

    @Override
    public void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @OnClick({R.id.finish_now_page, R.id.follow, R.id.ll_photo, R.id.ll_voice, R.id.ll_fm, R.id.ll_video, R.id.ll_rz, R.id.ll_voice_time})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Closes this screen through the app's activity manager.
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.follow:
                // The loading dialog is dismissed by the getRelease callbacks, or earlier when the
                // credential request or an upload fails.
                ((MiniLoadingDialog) getMiniLoadingDialog()).updateMessage("发布中...");
                getMiniLoadingDialog().show();
                getOss();
                break;
            case R.id.ll_photo:
                checkImg();
                break;
            case R.id.ll_rz:
                // Opens the verification screen offered by the "去认证" prompt.
                IntentUtil.overlay(BeautyJoinActivity.this, MyAuthenticationActivity.class);
                break;
            case R.id.ll_video:
                checkImgVideo();
                break;
            case R.id.ll_voice:
                checkVoice();
                break;
            case R.id.ll_fm:
                checkImgFm();
                break;
            case R.id.ll_voice_time:
                // Plays the first recorded clip; the completion callback does nothing.
                MediaPlay.playAudio(localAudioList.get(0), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
                break;

        }

    }

    /**
     * Two-second delay timer created on each stop of a recording in checkVoice.
     */
    CountDownTimer timer;

    /**
     * Requests the recording and storage permissions, then shows a bottom sheet in which one
     * button toggles recording and a confirm button shows the clip row on this screen.
     */
    private void checkVoice() {
        verifyPermissions(BeautyJoinActivity.this);
        View view = LayoutInflater.from(BeautyJoinActivity.this).inflate(R.layout.dialog_beauty_voice, null);
        Dialog bgSetDialog = DialogUtils.showBottomDialog(BeautyJoinActivity.this,view);
        TextView tvTime = view.findViewById(R.id.tv_time);
        ImageView ivVoiceYes = view.findViewById(R.id.iv_voice_yes);
        ImageView ivVoiceNo = view.findViewById(R.id.iv_voice_no);
        ImageView ivVoiceOpen = view.findViewById(R.id.iv_voice_open);
        ivVoiceOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // STATUS_NO_READY means no recording is running, so this tap starts one; in
                    // any other status the tap stops the recording.
                    if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                        // The timestamp becomes the recording's file name; "hh" in the pattern is
                        // the 12-hour hour, 01 to 12.
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmss");
                        Date date = new Date();
                        String fileName = format.format(date);
                        audioRecorder.createDefaultAudio(fileName);
                        audioRecorder.startRecord(null);
                    } else {
                        audioRecorder.stopRecord();
                        ((MiniLoadingDialog) getMiniLoadingDialog()).updateMessage("请稍等...");
                        getMiniLoadingDialog().show();
                        ivVoiceYes.setVisibility(View.VISIBLE);
                        ivVoiceNo.setVisibility(View.VISIBLE);
                        // After stopping, the loading dialog stays up for 2000 ms before the WAV
                        // file is read; ticks arrive every 1000 ms and do no work.
                        timer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                mMiniLoadingDialog.dismiss();
                                // Takes the last file in the list FileUtil returns as the
                                // recording that just ended and stores its path for upload.
                                List<File> wavFiles = FileUtil.getWavFiles();
                                String absolutePath = wavFiles.get(wavFiles.size() - 1).getAbsolutePath();
                                localAudioList.add(absolutePath);

                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(absolutePath);
                                    // The duration metadata is a string in milliseconds.
                                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    long round = Long.parseLong(duration);
                                    // Only the seconds part is kept: 75300 ms gives 75 s, and 75 %
                                    // 60 gives 15.
                                    seconds = (int) ((round / 1000) % 60);
                                    tvTime.setText(seconds + "秒");
                                } catch (Exception e) {
                                    // Any failure here, including a missing duration that cannot
                                    // be parsed, is only logged, and seconds keeps its earlier
                                    // value.
                                    e.printStackTrace();
                                } finally {
                                    // Release runs in finally so the retriever is freed on both
                                    // paths; it is wrapped because release declares IOException.
                                    try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
                                }


                            }
                        };
                        timer.start();

                    }
                } catch (IllegalStateException e) {
                    // Recorder state errors thrown by start or stop are shown as a toast and do
                    // not escape the click handler.
                    ToastUtil.showToast(e.toString());
                }
            }
        });
        // Confirming closes the sheet and shows the clip row.
        ivVoiceYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                ll_voice_time.setVisibility(View.VISIBLE);
                // No zero padding is added, so seconds 7 shows as "00:7" and seconds 15 as
                // "00:15".
                tvVoiceTime.setText("00:" + String.valueOf(seconds));
            }
        });


    }

    // 请求获取读写以及录音权限
    private static final int GET_RECODE_AUDIO = 1;

    /**
     * The three permissions are requested together in one call.
     */
    private static String[] PERMISSION_ALL = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    AudioRecorder audioRecorder;

    /**
     * 任一录音或读写权限未授予时请求全部权限
     */
    public static void verifyPermissions(Activity mActivity) {
        int recordPermission = ActivityCompat.checkSelfPermission(
                mActivity, Manifest.permission.RECORD_AUDIO);
        int writePermission = ActivityCompat.checkSelfPermission(
                mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(
                mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A single missing permission is enough to request all three.
        if (recordPermission != PackageManager.PERMISSION_GRANTED
                || writePermission != PackageManager.PERMISSION_GRANTED
                || readPermission != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so checkVoice goes on to show its dialog before the
            // user answers.
            ActivityCompat.requestPermissions(mActivity, PERMISSION_ALL, GET_RECODE_AUDIO);
        }

    }

    /**
     * 选择相片
     */
    private void checkImg() {
        // Up to nine photos, with a camera option, compression on and cropping off; the result
        // comes back under CHOOSE_REQUEST.
        PictureSelector.create(BeautyJoinActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void checkImgFm() {
        // One cover image; the result comes back under request code 909.
        PictureSelector.create(BeautyJoinActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(909);

    }

    private void checkImgVideo() {
        // One video; the result comes back under request code 166.
        PictureSelector.create(BeautyJoinActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(166);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives no RESULT_OK, so the lists keep what they held.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //选择图片
                    localImgList.clear();
                    // The new selection replaces the previous photos rather than adding to them,
                    // and the preview list was cleared above so both lists are rebuilt to match.
                    localMediaList = PictureSelector.obtainMultipleResult(data);

                    for (int i = 0; i < localMediaList.size(); i++) {
                        if (localMediaList.size() > 0) {
                            localImgList.add(localMediaList.get(i).getRealPath());
                        }
                    }
                    // Hands the rebuilt preview list to the adapter and refreshes the strip.
                    releaseImageTextAdapter.setNewData(localImgList);
                    break;

                case 909:
                    //选择帖子封面
                    localFmList = PictureSelector.obtainMultipleResult(data);
                    // A new cover replaces the earlier pick, and the first entry is previewed.
                    GlideUtil.GlideUrlRadianImg(localFmList.get(0).getRealPath(), rivFm);
                    break;
                case 166:
                    //选择帖子视频
                    rl_video.setVisibility(View.VISIBLE);
                    // The video list is replaced, and the thumbnail appended below becomes its
                    // second entry.
                    localVideoList = PictureSelector.obtainMultipleResult(data);
                    GlideUtil.GlideUrlRadianImg(localVideoList.get(0).getRealPath(), video_img);
                    // Builds a thumbnail from the picked video and saves it as a JPEG so it can be
                    // uploaded with the video.
                    Bitmap bitmap = GlideUtil.createVideoThumbnail(localVideoList.get(0).getRealPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    try {
                        // The saved file's path is stored as a LocalMedia so getOss can upload it
                        // like any other entry.
                        File file = FileUtils.saveBitmapAsJpeg(this, bitmap);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setRealPath(file.getAbsolutePath());
                        localVideoList.add(localMedia);
                    } catch (IOException e) {
                        // If saving fails the list holds only the video, and videoImg is sent
                        // empty.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getUserInfo(userCode)
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        UserInfoBean userInfoBean = response.body();
                        // An empty response body leaves the verification display unchanged.
                        if (userInfoBean == null) return;
                        // Code 0 marks success, and only then is data read.
                        if (userInfoBean.getCode() == 0) {
                            idcard = userInfoBean.getData().getVerifyIdcard();
                            real = userInfoBean.getData().getRealPerson();
                            // Only when both flags are 1 does the label read "已认证" in grey;
                            // otherwise it shows the "去认证" prompt in blue.
                            if (idcard == 1 && real == 1) {
                                tv_rz.setText("已认证");
                                tv_rz.setTextColor(Color.parseColor("#999999"));
                            } else {
                                tv_rz.setTextColor(Color.parseColor("#ff517bf5"));
                                tv_rz.setText("去认证");
                            }
                            // Each flag picks the icon of one of the two indicator images
                            // independently of the label.
                            if (idcard == 1) {
                                iv_zr.setImageResource(R.mipmap.icon_beauty_sm_no);
                            } else {
                                iv_zr.setImageResource(R.mipmap.icon_beauty_sm_yes);

                            }
                            if (real == 1) {
                                iv_sm.setImageResource(R.mipmap.icon_beauty_zr_no);
                            } else {
                                iv_sm.setImageResource(R.mipmap.icon_beauty_zr_yes);
                            }
                        } else {
                            // A non-zero code shows the server's message.
                            ToastUtil.showToast(userInfoBean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        // Network failures are passed to NetInfo for reporting.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    /**
     * 阿里云上传oss
     */
    private void getOss() {
        // Fetches temporary storage credentials, bucket, base URL, object folder and URL head,
        // then uploads every picked file with them.
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getOss()
                .enqueue(new Callback<OssBean>() {
                    @Override
                    public void onResponse(Call<OssBean> call, Response<OssBean> response) {
                        OssBean ossBean = response.body();
                        // With no body the publish stops and the loading dialog is closed.
                        if (ossBean == null) {
                            mMiniLoadingDialog.dismiss();
                            return;
                        }
                        if (ossBean.getCode() == 0) {
                            OssBean.DataDTO data = ossBean.getData();
                            // Saved as a field because each public URL is this head followed by
                            // the object key.
                            userHeadUrl = data.getUrlHead();
                            // objectKey is reused by all four upload loops.
                            String objectKey;
                            ossResultUrl = "";
                            // Every file below reports to the one listener set after the loops.
                            final int uploads = localMediaList.size() + localFmList.size() + localAudioList.size() + localVideoList.size();
                            imgCount = 0;
                            // localMediaList, localFmList and localVideoList start empty and are
                            // replaced by onActivityResult, so a kind not picked uploads nothing.
                            for (int i = 0; i < localMediaList.size(); i++) {
                                // Each photo is uploaded from its real path, and its extension is
                                // kept in the object key.
                                String realPath = localMediaList.get(i).getRealPath();
                                // The extension runs from the last dot to the end and includes the
                                // dot, e.g. ".jpg".
                                String extension = realPath.substring(realPath.lastIndexOf("."));
                                // Object keys are objectName + "/img/" + current millis + loop
                                // index + the original extension. For example, millis
                                // 1700000000000, index 2 and ".jpg" produce
                                // ".../img/17000000000002.jpg". The same "/img/" folder is used
                                // for images, cover, audio and video, so the cover and video keys
                                // carry "_fm" and "_video" before the index and cannot repeat a
                                // photo's key made in the same millisecond.
                                objectKey = data.getObjectName() + "/img/" + System.currentTimeMillis() + i + extension;
                                // Starts the upload of this file with the temporary credentials;
                                // its outcome is delivered to the listener set after the loops.
                                OssManager.getOssManager().constructionRequest(BeautyJoinActivity.this, localMediaList.get(i).getRealPath(), data.getBaseUrl(), data.getBucketName(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), objectKey);
                                // The URL is built at once from the key, before the upload has
                                // finished.
                                String imgUrl = userHeadUrl + objectKey;
                                // No comma follows the last URL: three photos give "u0,u1,u2", and
                                // one photo gives "u0".
                                if (i == localMediaList.size() - 1) {
                                    ossResultUrl += imgUrl;
                                } else {
                                    ossResultUrl += imgUrl + ",";
                                }
                            }
                            Log.e("zzzzzzz", "imgUrl:" + ossResultUrl);
                            // Cover uploads use the same credentials and folder as the photos.
                            for (int i = 0; i < localFmList.size(); i++) {
                                String realPath = localFmList.get(i).getRealPath();
                                String extension = realPath.substring(realPath.lastIndexOf("."));
                                objectKey = data.getObjectName() + "/img/" + System.currentTimeMillis() + "_fm" + i + extension;
                                OssManager.getOssManager().constructionRequest(BeautyJoinActivity.this, localFmList.get(i).getRealPath(), data.getBaseUrl(), data.getBucketName(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), objectKey);
                                // Each pass overwrites img, so only the last cover's URL is sent.
                                img = userHeadUrl + objectKey;
                            }
                            Log.e("zzzzzzz2", "imgUrl:" + img);
                            // Every recorded clip is uploaded; its key is built like a photo key,
                            // with the index after the millis.
                            for (int i = 0; i < localAudioList.size(); i++) {
                                String audioPath = localAudioList.get(i);
                                String extension = audioPath.substring(audioPath.lastIndexOf("."));
                                objectKey = data.getObjectName() + "/img/" + System.currentTimeMillis() + i + extension;
                                OssManager.getOssManager().constructionRequest(BeautyJoinActivity.this, localAudioList.get(i), data.getBaseUrl(), data.getBucketName(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), objectKey);
                                // Each pass overwrites audio, so only the last clip's URL is sent.
                                audio = userHeadUrl + objectKey;
                            }
                            Log.e("zzzzzzz3", "imgUrl:" + audio);
                            // Reset so URLs from an earlier publish are not carried into this one.
                            ossResultUrlVideo = "";
                            String videoUrl;
                            // Uploads the video and then its thumbnail, keeping that order in the
                            // joined string.
                            for (int i = 0; i < localVideoList.size(); i++) {
                                String realPath = localVideoList.get(i).getRealPath();
                                String extension = realPath.substring(realPath.lastIndexOf("."));
                                objectKey = data.getObjectName() + "/img/" + System.currentTimeMillis() + "_video" + i + extension;
                                OssManager.getOssManager().constructionRequest(BeautyJoinActivity.this, localVideoList.get(i).getRealPath(), data.getBaseUrl(), data.getBucketName(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), objectKey);

                                videoUrl = userHeadUrl + objectKey;
                                // Joined without a trailing comma, e.g. "v,t" for a video with a
                                // thumbnail.
                                if (i == localVideoList.size() - 1) {
                                    ossResultUrlVideo += videoUrl;
                                } else {
                                    ossResultUrlVideo += videoUrl + ",";
                                }

                            }
                            //oss异步回调
                            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                                // Each success adds to the shared counter.
                                @Override
                                public void onSuccess(PutObjectResult putObjectResult) {
                                    // This callback is shared by every upload started above, so
                                    // the post is sent once, when the last of them has succeeded.
                                    imgCount++;
                                    // For example, 3 photos, 1 cover, 0 clips and 2 video entries
                                    // give uploads = 6, so the post is sent on the sixth success.
                                    if (imgCount == uploads) {
                                        getRelease();
                                    }
                                }

                                @Override
                                public void onFailure(ClientException clientException, ServiceException serviceException) {
                                    // A failed upload closes the dialog and reports a storage
                                    // error, and getRelease is not called from this path.
                                    mMiniLoadingDialog.dismiss();
                                    ToastUtil.showToast("Oss存储异常");
                                }

                                @Override
                                public void onProgress(long progress, long total) {
                                }
                            });
                            // With nothing picked there is nothing to upload, so the post goes
                            // out at once.
                            if (uploads == 0) {
                                // Runs after the listener is set so an entry with only text is
                                // still published.
                                getRelease();
                            }
                        } else {
                            // A non-zero code stops the publish and shows the server's message.
                            mMiniLoadingDialog.dismiss();
                            ToastUtil.showToast(ossBean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<OssBean> call, Throwable t) {
                        // A failed credential request closes the dialog and reports the network
                        // error.
                        mMiniLoadingDialog.dismiss();
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });

    }

    /**
     * 请求后台保存
     */
    private void getRelease() {
        // Builds the JSON body from the URL fields getOss filled, the clip's seconds and the typed
        // text.
        JSONObject jsonObject = new JSONObject();
        try {
            // Cover URL, from the last cover uploaded.
            jsonObject.put("img", img);
            // Comma-joined photo URLs, or an empty string when no photos were picked.
            jsonObject.put("imgs", ossResultUrl);
            // ossResultUrlVideo is "videoUrl,thumbnailUrl", as onActivityResult appends the
            // thumbnail after the picked video in localVideoList. With no video, or no thumbnail
            // saved, the missing parts are sent empty.
            jsonObject.put("video", ossResultUrlVideo.split(",")[0]);
            jsonObject.put("videoImg", ossResultUrlVideo.contains(",") ? ossResultUrlVideo.split(",")[1] : "");
            // URL of the last uploaded clip.
            jsonObject.put("audio", audio);
            // Only the seconds part of the duration is sent, so a 75-second clip is sent as 15.
            jsonObject.put("audioTime", seconds);
            // The text is read from the field when the post is sent, not when publish was tapped.
            jsonObject.put("content", release_content.getText().toString());
        } catch (JSONException e) {
            // A failed put is only logged, and the body is sent with whatever fields were added.
            e.printStackTrace();
        }
        Log.e("Jimo", "| " + jsonObject.toString());
        // Sends the body as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getBeautyUpdate(body)
                .enqueue(new Callback<PublicBean>() {
                    @Override
                    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        // The dialog is closed first so it goes away whatever the response holds.
                        mMiniLoadingDialog.dismiss();
                        PublicBean publicBean = response.body();
                        // With no body nothing more happens and the screen stays open.
                        if (publicBean == null) return;
                        // Code 0 means the entry was saved.
                        if (publicBean.getCode() == 0) {
                            // RESULT_OK tells the caller the post was published.
                            setResult(RESULT_OK);
                            AppManager.getManager().finishActivity(BeautyJoinActivity.this);
                        }
                        // The server's message is shown whether the save succeeded or not.
                        if (publicBean.getMsg() != null) {
                            ToastUtil.showToast(publicBean.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicBean> call, Throwable t) {
                        // A network failure closes the dialog and keeps the screen open so the
                        // user can try again.
                        mMiniLoadingDialog.dismiss();
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }
}
