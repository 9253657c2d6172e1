/*
 * Lets the user pick a constellation from a three-column grid filled from the locally loaded
 * system contract. Tapping an item marks it as the only checked entry, reveals the preview views
 * and fills in the image and description. On submit, launch type 1 sends the choice to the server
 * and finishes with RESULT_OK once the reply arrives. Any other type saves the choice locally and
 * moves on to the improve-info screen. The other button skips ahead with a fixed id.
 */
package com.aldavio.feature.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.BarParams;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.login.adapter.StartAdapter;
import com.aldavio.feature.login.base.LoginBaseActivity;
import com.aldavio.feature.login.util.LoginParameterUtils;

import app.ParamUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/character")
public class CharacterActivity extends LoginBaseActivity {

    public List<SystemContractBean.DataDTO.StarDTO> stars;
    public RecyclerView starRecycler;
    public ImageView starImage;
    public String starName, starDesc, starImg, starBg, starId;
    public TextView submitView, starDescView, confirmView;
    public RelativeLayout bottomLayout;
    /**
     * Defaults to 0 when the extra is absent; only 1 selects the server update path in
     * onViewCLick.
     */
    public int type;

    public StartAdapter starAdapter;
    public final static int DEFAULT_STATE = 0;

    @Override
    public final int initLayout() {
        return R.layout.activity_character;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initView() {
        starRecycler = findViewById(R.id.hobby_grid_view);
        confirmView = findViewById(R.id.check_text);
        starImage = findViewById(R.id.check_img);
        starDescView = findViewById(R.id.check_introduce);
        bottomLayout = findViewById(R.id.is_check_lay);
        submitView = findViewById(R.id.go_play);

        findViewById(R.id.go_play).setOnClickListener(this::onViewCLick);
        findViewById(R.id.skip).setOnClickListener(this::onViewCLick);
        findViewById(R.id.finish_now_page).setOnClickListener(this::onViewCLick);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.reset();
        bar.hideBar(BarHide.FLAG_HIDE_BAR);
        bar.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any extras bundle relabels the submit button, whatever its type value.
            type = extras.getInt("type");
            submitView.setText("提交");
        }

        // When the contract is missing, stars stays null and the grid is shown empty with no click
        // listener.
        SystemContractBean.DataDTO data = AnalyseJson.loadSystemContract(this);
        if (data != null)
            stars = data.getStar();

        starAdapter = new StartAdapter();
        initGirdRecyclerview(starRecycler, 3, false, null);
        starRecycler.setAdapter(starAdapter);
        if (stars != null) {
            DiffUtilHelper.applyDiffUpdate(starAdapter, stars, StartAdapter.diffCallback);
            starAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the adapter's own list rather than stars, so the position is checked
                    // against what is actually displayed.
                    if (starAdapter.getData() != null && position < starAdapter.getData().size()) {
                        SystemContractBean.DataDTO.StarDTO star = starAdapter.getData().get(position);
                        starId = star.getId();
                        confirmView.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                        // The loop keeps one item checked. pre records the row that was checked
                        // before, so only two rows redraw: with row 2 checked, tapping row 5 sets
                        // pre to 2 and refreshes rows 2 and 5.
                        int pre = -1;
                        for (int index = 0; index < starAdapter.getData().size(); index++) {
                            if (index == position) {
                                starAdapter.getData().get(index).setCheck(true);
                            } else {
                                if (starAdapter.getData().get(index).isCheck()) {
                                    pre = index;
                                }
                                starAdapter.getData().get(index).setCheck(false);
                            }
                        }

                        if (pre != -1)
                            starAdapter.notifyItemChanged(pre);
                        starAdapter.notifyItemChanged(position);
                        // These fields feed saveStarInfo, so the last tapped star is what gets
                        // stored.
                        starImg = star.getImg();
                        starDesc = star.getStarDesc();
                        starBg = star.getStarBg();
                        starName = star.getStarName();
                        GlideUtil.loadCircleImage(starImage, starImg);
                        starDescView.setText(starDesc);

                    }

                }
            });
        }

    }

    public void onViewCLick(View view) {
        if (view.getId() == R.id.finish_now_page) {
            AppManager.getInstance().finishActivity(CharacterActivity.this);

        } else if (view.getId() == R.id.skip) {
            // Skips selection and opens improve-info with a fixed constStarId, without saving any
            // star fields.
            Bundle bundle = ParamUtils.createBundle("constStarId", "9");
            ARouter.getInstance()
                    .build("/login/improve_info")
                    .with(bundle)
                    .navigation();
        } else if (view.getId() == R.id.go_play) {
            // Submit requires a tapped star, because starId is set only in the item click handler.
            if (StringUtils.isEmpty(starId)) {
                ToastUtil.showCustomToast("请选择星座！");
                return;
            }

            if (type == 1) {
                HashMap<String, String> params = new HashMap<>();
                // The map returned here gets constStarId added and is used both as the headers and
                // as the JSON body of the update request.
                HashMap<String, String> headers = ParamUtils.putParam(params, "token", USER_TOKEN);
                headers.put("constStarId", starId);
                mPresenter.sendRequest("/v2/user_info/update", params, headers, LoginParameterUtils.buildJsonRequestBody(headers), RealNameBean.class);
            } else {
                // Star fields are saved before navigating, so the next screen can read them from
                // preferences; starId itself travels only in the bundle.
                saveStarInfo();
                Bundle bundle = new Bundle();
                bundle.putString("constStarId", starId);
                ARouter.getInstance()
                        .build("/login/improve_info")
                        .with(bundle)
                        .navigation();
            }
        }
    }

    /**
     * Null fields are stored as empty strings, so these keys are always written together.
     */
    public final void saveStarInfo() {
        SpUtil.putString(CharacterActivity.this, "constStarImg", starImg != null ? starImg : "");
        SpUtil.putString(CharacterActivity.this, "constStarBg", starBg != null ? starBg : "");
        SpUtil.putString(CharacterActivity.this, "constStarName", starName != null ? starName : "");
    }

    @Override
    public final void RequestSuccess(Object result, String url) {
        // Runs only for the type 1 update; saving before setResult and finish means the caller
        // sees the new values on return.
        if (result instanceof RealNameBean && "/v2/user_info/update".equals(url)) {
            EventBus.getDefault().post(new BaseEvent("refresh_trends_list"));
            saveStarInfo();
            CharacterActivity.this.setResult(RESULT_OK);
            AppManager.getInstance().finishActivity(CharacterActivity.this);
        }
    }

    @Override
    public final void RequestError(String result, String url) {

    }

    @Override
    public final void onBusinessError(ErrorBean errorBean, String url) {
        if (errorBean != null) {
            try {
                // Same code ranges as on the phone-binding screen.
                int codeNum = Integer.parseInt(errorBean.getCode());
                if (codeNum < 20000) {
                    ToastUtil.showCustomToast(errorBean.getMsg());
                } else if (codeNum < 40000) {
                    PopUtils bean = PopUtils.showPopup(this, R.layout.request_data_error, this);
                    PopupWindow popupWindow = bean.popupWindow;
                    if (popupWindow != null) {
                        TextView subTitle = (TextView) bean.findView(R.id.warn_msg);
                        subTitle.setText(errorBean.getMsg());
                    }
                } else {
                    ToastUtil.showCustomToast(errorBean.getMsg());
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }


}
