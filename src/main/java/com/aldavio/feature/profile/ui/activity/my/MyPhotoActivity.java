/*
 * Shows the user's photo wall and uploads new photos. initView splits the comma-separated wallImgs
 * extra into wallImages and shows either a three-column grid or an empty view; the action button
 * opens a picker whose result goes to ProfilePickHandler. When the presenter returns an OSS
 * token response, each selected image is uploaded through OssManager, and PhotoUploadListener
 * gathers the returned URLs. A successful /v2/user_space/update reply then posts PhotoUiRunnable.
 * selectedMedia, uploadedCount and uploadedUrls are shared with these callbacks, and the static
 * accessors expose the inherited USER_TOKEN and mPresenter to them.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.core.ui.util.PhotoPathUtils;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.adapter.UserPhotoAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * 我的照片页面。
 *
 * 该页面负责展示与上传“我的照片”，并维护照片预览与多选上传流程。
 */
@Route(path = "/my/photo")
public class MyPhotoActivity extends ProfileBaseActivity {

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    // 供同包回调类访问父类的受保护成员
    public static String getUserToken(MyPhotoActivity activity) {
        return activity.USER_TOKEN;
    }

    /**
     * getMvpPresenter, getBasePresenter, getProfilePresenter and getRequestPresenter all return
     * the same mPresenter, and getUserToken and getAuthToken both return the same USER_TOKEN, so
     * callers may use any of them.
     */
    public static BasePresenter getMvpPresenter(MyPhotoActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter getBasePresenter(MyPhotoActivity activity) {
        return activity.mPresenter;
    }

    public static String getAuthToken(MyPhotoActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getProfilePresenter(MyPhotoActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter getRequestPresenter(MyPhotoActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Left empty; the wall contents come from the intent inside initView.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void presenter() {
        // 如果不需要MVP模式，可以留空
    }

    @Override
    public final void RequestError(String requestType, String errorMsg) {
        // 如果不需要处理错误，可以留空
    }

    @Override
    public final void RequestErrorBean(Object error, String err) {
        if (error instanceof ErrorBean) {
            try {
                // Integer.parseInt throws NumberFormatException for a null or non-numeric code.
                // That exception is only logged, so no toast appears for such errors.
                int errCode = Integer.parseInt(((ErrorBean) error).getCode());
                String message = ((ErrorBean) error).getMsg();
                // The parsed code and message are posted to the UI thread inside
                // ErrorReplyRunnable, with tag 8.
                this.runOnUiThread(new ErrorReplyRunnable(this, errCode, message, 8));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }

    }

    @Override
    public final void RequestSuccess(Object obj, String request) {
        // 是否存在OSS上传返回结果
        if (obj instanceof OssBean && "/v2/oss/token/get".equals(request)) {
            OssBean.DataDTO ossData = ((OssBean) obj).getData();
            // Nothing is uploaded when the token data is missing or no media is selected.
            // Otherwise the counter and the URL string restart for this batch, so
            // PhotoUploadListener builds a fresh list.
            if (ossData != null && (this.selectedMedia != null && !this.selectedMedia.isEmpty())) {
                this.uploadedUrls = "";
                this.uploadedCount = 0;
                this.startedCount = 0;

                // Each selected item is resolved to a file path, and items whose path is null are
                // skipped and not uploaded.
                for (int i = 0; i < this.selectedMedia.size(); ++i) {
                    UUID.randomUUID().toString().replaceAll("-", "");
                    String imagePath = PhotoPathUtils.resolveMediaPath(this, this.selectedMedia.get(i));
                    if (imagePath != null) {
                        imagePath.substring(imagePath.lastIndexOf("."));
                        ossData.getObjectName();
                        System.currentTimeMillis();
                        OssManager manager = OssManager.getInstance();
                        ossData.getBaseUrl();
                        ossData.getBucketName();
                        ossData.getAccessKeyId();
                        ossData.getAccessKeySecret();
                        ossData.getSecurityToken();
                        // Starts one upload per resolved path through the shared OssManager
                        // instance, counted in startedCount.
                        this.startedCount++;
                        manager.upload(this, imagePath);
                    }
                }

                // The listener is stored on the OssManager singleton, so this assignment replaces
                // any listener set earlier.
                OssManager.getInstance().uploadResultListener = new PhotoUploadListener(this);
            }
        } else {
            // 是否更新照片墙
            if (obj instanceof PublicBean) {
                String actionId = "/v2/user_space/update";
                // Only a code-0 reply to the wall update request refreshes the UI. That request is
                // sent by PhotoUiRunnable once PhotoUploadListener has every URL.
                if (actionId.equals(request) && ((PublicBean) obj).getCode() == 0) {
                    this.runOnUiThread(new PhotoUiRunnable(this, 7));
                }
            }

        }
    }

    @Override
    public final void initView() {
        // 初始化成员变量
        this.titleText = (TextView) this.findViewById(R.id.tvTitle);
        this.actionText = (TextView) this.findViewById(R.id.tvAct);

        this.emptyLayout = (RelativeLayout) this.findViewById(R.id.ry_empty_view);
        this.photoRecycler = (RecyclerView) this.findViewById(R.id.photoRecycler);
        this.backButton = (ImageView) this.findViewById(R.id.iv_back);
        // The back arrow and the upload text share PhotoClickListener and are told apart by tags 0
        // and 1.
        this.backButton.setOnClickListener((new PhotoClickListener(this, 0)));
        this.findViewById(R.id.tvAct).setOnClickListener((new PhotoClickListener(this, 1)));

        ButtonUtils.postAction(30, this.backButton);

        // 设置标题
        this.titleText.setText("我的照片");
        this.actionText.setText("上传照片");

        // 初始化网格布局的RecyclerView，3列布局
        this.initGirdRecyclerview(this.photoRecycler, 3, false, null);

        // 设置适配器，使用数据列表作为数据源
        this.photoAdapter = new UserPhotoAdapter(this.photoPaths);
        // The adapter is built over photoPaths, while the wall list is applied to it separately
        // below through DiffUtilHelper.
        this.photoRecycler.setAdapter(this.photoAdapter);

        BaseBundle bundle = this.getIntent().getExtras();
        // With no extras the wall string is empty, so the empty view is shown.
        if (bundle == null) {
            this.wallImgs = "";
        } else {
            this.wallImgs = bundle.getString("wallImgs");
        }

        // wallImages is created only in the non-empty branch, so it stays null when there are no
        // photos; PhotoItemChildClickListener checks for that null.
        if (StringUtils.isEmpty(this.wallImgs)) {
            // 显示空视图，隐藏photoRecycler
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.photoRecycler.setVisibility(View.GONE);
        } else {
            this.wallImages = new ArrayList<>();
            // 隐藏空视图，显示photoRecycler
            this.emptyLayout.setVisibility(View.GONE);
            this.photoRecycler.setVisibility(View.VISIBLE);
            // For example, "a.jpg,b.jpg" gives two items. String.split drops trailing empty
            // strings, so "a.jpg," gives one item, but a leading comma keeps an empty first entry.
            if (this.wallImgs.contains(",")) {
                String[] items = this.wallImgs.split(",");
                this.wallImages.addAll(Arrays.asList(items));
            } else {
                this.wallImages.add(this.wallImgs);
            }

            // 通知Adapter更新
            DiffUtilHelper.applyDiffUpdate(this.photoAdapter, this.wallImages, UserPhotoAdapter.diffCallback);
        }

        // Preview and delete taps inside each grid item are handled by PhotoItemChildClickListener.
        this.photoAdapter.setOnItemChildClickListener(new PhotoItemChildClickListener(this));
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.tvAct && !PhotoPickerHelper.launchPicker(this.pickerLauncher, this, 1, 9)) {
            ToastUtil.showCustomToast("未找到可用的图库应用");
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any popup that is still showing, so it is not left open after the activity is
        // destroyed.
        if (this.morePopup != null && this.morePopup.isShowing()) {
            this.morePopup.dismiss();
        }

        if (this.previewPopup != null && this.previewPopup.isShowing()) {
            this.previewPopup.dismiss();
        }

    }

    // 当前正在上传的媒体列表
    public ArrayList<LocalMedia> selectedMedia;
    /**
     * uploadedCount and uploadedUrls are reset in RequestSuccess and advanced by PhotoUploadListener
     * as each upload succeeds; startedCount is the number of uploads RequestSuccess started.
     */
    public int uploadedCount;
    public int startedCount;
    public String uploadedUrls;
    /**
     * The data list handed to UserPhotoAdapter when it is constructed.
     */
    public final ArrayList<String> photoPaths = new ArrayList<>();
    public TextView titleText;
    public TextView actionText;
    public RelativeLayout emptyLayout;
    public RecyclerView photoRecycler;
    public UserPhotoAdapter photoAdapter;
    public ImageView backButton;
    public PopupWindow morePopup;
    /**
     * Photo wall entries parsed from wallImgs, or null when the wall is empty. The preview, the
     * delete handler and the page indicator all read this list.
     */
    public ArrayList<String> wallImages;
    public PopupWindow previewPopup;
    public String wallImgs;

    /**
     * Registered in a field initializer, which meets the requirement that
     * registerForActivityResult be called before the activity is started. Results go to
     * ProfilePickHandler with tag 2.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfilePickHandler(this, 2));

    @Override
    public final int initLayout() {
        return R.layout.profile_activity_my_photo;
    }
}
