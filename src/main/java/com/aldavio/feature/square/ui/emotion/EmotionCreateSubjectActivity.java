/*
 * Creates a topic from a title, a description and a cover image. Picking an image through
 * pickerLauncher shows it at once and starts an OSS upload. If no OSS info is cached, it first
 * requests a token, and RequestSuccess then uploads the same picked media. The upload listener
 * stores the returned URL in coverUrl, which publishing needs, along with both text fields, before
 * "/v2/topic/create" is posted. A success response wraps the title in a "send_subject" EventUtil
 * for EventBus and closes the screen, while error beans go to a toast or a popup depending on
 * their code.
 */
package com.aldavio.feature.square.ui.emotion;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.Constants;
import com.aldavio.core.base.util.GsonUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.core.ui.util.PhotoPathUtils;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.bean.CreateSubjectBean;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建话题界面
 *
 */
@Route(path = "/square/emotion/create_subject")
public class EmotionCreateSubjectActivity extends SquareBaseActivity {

    public TextView titleView, publishButton, titleInput, contentInput;
    public ImageView deleteCoverButton, coverImage;
    /**
     * coverUrl starts empty and is emptied again on a new pick, upload failure or cover deletion,
     * so publishing is refused until an upload succeeds. initialContent holds the "content" extra.
     */
    public String coverUrl = "", initialContent,topicDraft;  // coverUrl 为上传后得到的背景图地址
    /**
     * Kept after a pick so the token response can resolve the same media again; only index 0 is
     * ever read.
     */
    public ArrayList<LocalMedia> selectedMedia;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    selectedMedia = PhotoPickerHelper.getMediaFromIntent(this, result.getData());
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        String path = PhotoPathUtils.resolveMediaPath(this, selectedMedia.get(0));
                        if (path == null) return;
                        coverUrl = "";
                        coverImage.setImageURI(Uri.parse(path));
                        if (deleteCoverButton != null) {
                            deleteCoverButton.setVisibility(View.VISIBLE);
                        }
                        // With no cached OSS data the upload is deferred: a token request goes out
                        // and returns early, and RequestSuccess resolves selectedMedia's path
                        // again and uploads then.
                        OssBean.DataDTO dataDTO = GsonUtil.fromLocalJson(Constants.OSS_INFO_TAG, OssBean.DataDTO.class);
                        if (dataDTO == null) {
                            HashMap<String, Object> post_header = new HashMap<>();
                            post_header.put("token", USER_TOKEN);
                            mPresenter.postData("/v2/oss/token/get", post_header, new HashMap<>(),
                                    null, OssBean.class);
                            return;
                        }
                        // 上传图片
                        OssManager.getInstance().upload(this, path);
                        // The listener is set on the shared OssManager instance, replacing
                        // whatever listener was there before; a success fills coverUrl, which the
                        // publish check reads.
                        OssManager.getInstance().uploadResultListener = new OssManager.UploadResultListener() {
                            @Override
                            public void onSuccess(String imageUrl) {
                                if (deleteCoverButton != null && deleteCoverButton.getVisibility() != View.VISIBLE) return;
                                coverUrl = imageUrl;
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // While the activity is finishing, both the toast and the coverUrl
                                // reset are skipped.
                                if(isFinishing())return;
                                ToastUtil.showCustomToast("图片上传失败，请重试");
                                coverUrl = "";
                            }
                        };

                    }
                }
            }
    );

    @Override
    public final int initLayout() {
        return R.layout.activity_emotion_create_subject;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initView() {
        findViewById(R.id.title_left_img).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.title_right).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.publish_button).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.creat_topic_cover_img_delete).setOnClickListener(v -> onViewClicked(v));
        findViewById(R.id.topic_cover_selector).setOnClickListener(v -> onViewClicked(v));

        titleView = findViewById(R.id.title_right);
        publishButton = findViewById(R.id.publish_button);
        titleInput = findViewById(R.id.post_title_input);
        contentInput = findViewById(R.id.post_content_input);
        deleteCoverButton = findViewById(R.id.creat_topic_cover_img_delete);
        RelativeLayout coverSelector = findViewById(R.id.topic_cover_selector);
        coverImage = findViewById(R.id.iv_upload);

        titleView.setText("创建话题");
        publishButton.setText("发布");

        // The optional "content" extra pre-fills the title field, not the description field.
        if(getIntent().getExtras()!=null){
            initialContent = getIntent().getExtras().getString("content");
            if(!StringUtils.isEmpty(initialContent)){
                titleInput.setText(initialContent);
            }
        }

    }


    /**
     * Back and publish go through ButtonUtils.isFastDoubleClick, so a quick repeat tap is ignored;
     * cover deletion and the cover selector have no such guard.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.title_left_img) {
            if (!ButtonUtils.isFastDoubleClick(v.getId()))
                AppManager.getInstance().finishActivity(EmotionCreateSubjectActivity.this);
        } else if (v.getId() == R.id.publish_button) {
            if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                String title = titleInput.getText().toString();
                String content = contentInput.getText().toString();
                // The checks run in order: title, then content, then cover, and the first one that
                // fails shows its toast and stops. For example, a blank title with a cover ready
                // gets only the title prompt.
                if(StringUtils.isEmpty(title)){
                    ToastUtil.showCustomToast("请输入话题标");
                    return;
                }
                if(StringUtils.isEmpty(content)){
                    ToastUtil.showCustomToast("请输入话题内");
                    return;
                }
                if(StringUtils.isEmpty(coverUrl)){
                    ToastUtil.showCustomToast("请选择一个背景图");
                    return;
                }
                // The token goes in the headers, while the three fields are sent as a JSON body
                // built from the string map.
                HashMap<String, Object> post_header = new HashMap<>();
                HashMap<String, String> post_param = new HashMap<>();
                post_header.put("token", USER_TOKEN);
                post_param.put("topicLabel", title);
                post_param.put("topicDesc", content);
                post_param.put("topicImg",coverUrl);
                mPresenter.postData("/v2/topic/create", post_header, null,
                        SquareParameterUtils.buildJsonRequestBody(post_param), CreateSubjectBean.class);
            }
        } else if (v.getId() == R.id.creat_topic_cover_img_delete) {
            deleteCoverButton.setVisibility(View.GONE);
            // Clearing the first media's real path and coverUrl, then loading the default
            // background, returns the form to its no-cover state, so publish asks for a cover
            // again.
            if(selectedMedia!=null&&!selectedMedia.isEmpty())selectedMedia.get(0).setRealPath("");
            coverUrl = "";
            GlideUtil.loadRoundedResource(coverImage, R.drawable.bg_square_topic_default);
        } else if (v.getId() == R.id.topic_cover_selector) {
            if(!PhotoPickerHelper.launchPicker(pickerLauncher, this, 1, 1)){
                ToastUtil.showCustomToast("未找到可用的图库应用");
            }
        }
    }

    @Override
    public final void RequestSuccess(Object result, String url) {
        // Reached after the token request made by the picker callback. If no selection is left or
        // its path resolves to null or empty, it returns without uploading.
        if (result instanceof OssBean && "/v2/oss/token/get".equals(url)) {
            if (((OssBean) result).getData() != null) {
                if(selectedMedia==null||selectedMedia.isEmpty())return;
                String path = PhotoPathUtils.resolveMediaPath(this, selectedMedia.get(0));
                if(path==null||path.isEmpty()) return;

                OssManager.getInstance().upload(this, path);
                OssManager.getInstance().uploadResultListener = new OssManager.UploadResultListener() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        if (deleteCoverButton != null && deleteCoverButton.getVisibility() != View.VISIBLE) return;
                        coverUrl = imageUrl;
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        if(isFinishing())return;
                        ToastUtil.showCustomToast("图片上传失败，请重试");
                        coverUrl = "";
                    }
                };
            }
        } else if (result instanceof CreateSubjectBean && "/v2/topic/create".equals(url)) {
            // A response that arrives after the screen began closing is dropped before any toast
            // or event.
            if (isFinishing()) return;
            CreateSubjectBean bean = (CreateSubjectBean) result;
            // Code 0 means the topic was created; any other code shows the server message, or
            // "创建失败" when that message is null.
            if (bean.getCode() == 0) {
                ToastUtil.showCustomToast("创建成功");
                // The title is read again from the field when the response arrives, not taken from
                // the value that was posted.
                String topic = titleInput.getText().toString();
                if (!StringUtils.isEmpty(topic)) {
                    EventUtil util = new EventUtil("send_subject");
                    util.setData(topic);
                    EventBus.getDefault().post(util);
                }

                AppManager.getInstance().finishActivity(EmotionCreateSubjectActivity.this);
            } else {
                ToastUtil.showCustomToast(bean.getMsg() != null ? bean.getMsg().toString() : "创建失败");
            }
        }
    }

    @Override
    public final void RequestError(String msg, String url) {
    }

    @Override
    public final void RequestErrorBean(Object error, String url) {
        if (isFinishing()) return;
        if (error instanceof ErrorBean) {
            try {
                // Codes below 20000 give a toast, codes from 20000 to 39999 a popup, and 40000 or
                // more nothing. For example, "25000" opens the popup. A code that is not numeric
                // is only logged.
                int code = Integer.parseInt(((ErrorBean)error).getCode());
                if (code < 20000) {
                    ToastUtil.showCustomToast(((ErrorBean)error).getMsg());
                } else if (code < 40000) {
                    PopUtils mPop = PopUtils.showPopup(EmotionCreateSubjectActivity.this, R.layout.pop_error_hint, EmotionCreateSubjectActivity.this);
                    if (mPop.popupWindow != null) {
                        TextView content = (TextView) mPop.findView(R.id.dialog_content);
                        content.setText(((ErrorBean)error).getMsg());
                    }
                }
            } catch (NumberFormatException e) {
            	AppLog.logException(e);
            }
        }
    }

    @Override
    public final void initData() {

    }


}
