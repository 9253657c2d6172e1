/*
 * Lets the user pick one star from a grid filled from the locally parsed system contract and
 * preview it, then either submits the choice or passes it to the next screen. The click listener
 * set up in initView copies the tapped item's id, image, description, background and name into
 * fields. The go_play handler reads those fields later. When the intent's 'type' is 1, the id is
 * posted to user_info/update, and RequestSuccess saves the details to preferences and finishes
 * with RESULT_OK. For any other type, the details are saved at once and the id is forwarded to
 * LmproveInformationActivity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.StartAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.RealNameBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CharacterActivity extends BaseActivity {

    /**
     * ButterKnife fills these views through CharacterActivity_ViewBinding, and unbind sets them
     * back to null.
     */
    @BindView(R.id.hobby_grid_view)
    RecyclerView hobbyGridView;
    @BindView(R.id.check_text)
    TextView checkText;
    @BindView(R.id.check_img)
    ImageView checkImg;
    @BindView(R.id.check_introduce)
    TextView checkIntroduce;
    @BindView(R.id.is_check_lay)
    RelativeLayout isCheckLay;
    @BindView(R.id.go_play)
    TextView goPlay;

    /**
     * Holds the star list, and each item's check flag marks the single selected entry.
     */
    private StartAdapter startAdapter;

    /**
     * These fields stay null until a star is tapped, which is why both go_play branches test
     * starId first.
     */
    private String img;
    private String text;
    private String starBg;
    private String starName;
    private String starId;
    /**
     * A value of 1 means the choice is submitted to the server. Any other value, including the
     * default 0 when the extra is missing, leads on to LmproveInformationActivity.
     */
    private int type;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Hides the system bars for this screen.
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_BAR).init();
        Bundle bundle = getIntent().getExtras();

        // Any extras bundle changes the button label, even one without 'type'; in that case type
        // stays 0 and the non-submit branch still runs.
        if (bundle != null){

            type = bundle.getInt("type");

            goPlay.setText("提交");
        }


        // The list is read through AnalyseJson.getSystemContract, and no request is made for it
        // here.
        List<SystemContractBean.DataDTO.StarDTO> getStar = new AnalyseJson().getSystemContract(this).getStar();

        startAdapter = new StartAdapter(R.layout.item_star);

        // Lays the grid out in three columns through the base-class helper.
        initGirdRecyclerview(hobbyGridView,3,false,null);

        hobbyGridView.setAdapter(startAdapter);

        startAdapter.setNewData(getStar);
        startAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                starId = startAdapter.getData().get(position).getId();
                // Shows the preview area; later taps only refresh its contents.
                checkText.setVisibility(View.VISIBLE);
                isCheckLay.setVisibility(View.VISIBLE);
                // Enforces a single selection by clearing every item except the tapped one. For
                // example, tapping position 2 of 5 leaves only index 2 checked, and
                // notifyDataSetChanged then redraws every row so the old highlight goes away.
                for (int i = 0;i < startAdapter.getData().size(); i++){
                    if (i == position){
                        startAdapter.getData().get(i).setCheck(true);
                    }else {
                        startAdapter.getData().get(i).setCheck(false);
                    }
                }
                startAdapter.notifyDataSetChanged();

                // go_play and RequestSuccess save these values later, so they always reflect the
                // most recent tap.
                img = startAdapter.getData().get(position).getImg();
                text = startAdapter.getData().get(position).getStarDesc();
                starBg = startAdapter.getData().get(position).getStarBg();
                starName = startAdapter.getData().get(position).getStarName();

                GlideUtil.GlideCircularImg(img,checkImg);
                checkIntroduce.setText(text);

            }

        });


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_character;
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object result, String mUrl) {
        // Only a RealNameBean result for user_info/update is handled; any other result is ignored.
        if (result instanceof RealNameBean && mUrl == "user_info/update"){
            // Notifies subscribers of 'refresh_trends_list', saves the chosen star under the
            // const* keys, and returns RESULT_OK to the caller.
            EventBus.getDefault().post(new EventUtil("refresh_trends_list"));
            SpUtil.putString(this, "constStarImg", img);
            SpUtil.putString(this, "constStarBg", starBg);
            SpUtil.putString(this, "constStarName", starName);
            setResult(RESULT_OK);
            AppManager.getManager().finishActivity(this);
        }
    }

    @Override
    public void RequestErrorBean(Object result, String mUrl) {
        // The code is parsed as an integer. Below 20000 shows a toast, 20000 to 39999 fills the
        // popup, and 40000 or more shows a toast again; for example, 25000 goes to the popup. A
        // non-numeric code makes parseInt throw NumberFormatException.
        if (result instanceof ErrorBean){
            ErrorBean errorBean = (ErrorBean) result;
            int err = Integer.parseInt(errorBean.getCode());
            if (err < 20000){
                ToastUtil.showToast(errorBean.getMsg());
            }else if (err < 40000){
                PopupWindow popupWindow = PopUtils.getInstance(this,R.layout.request_data_error, this);
                // The message text is set only when the popup is not already showing.
                if (popupWindow != null && !popupWindow.isShowing()){
                    ((TextView)PopUtils.findViewById(R.id.warn_msg)).setText(errorBean.getMsg());
                }
            }else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }
    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @OnClick({R.id.finish_now_page, R.id.go_play,R.id.skip})
    public void onViewCLick(View v) {
        switch (v.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.go_play:
                if (type == 1){
                    // Without a tapped star, a toast is shown and nothing is sent or saved.
                    if (StringUtils.isEmpty(starId)){
                        ToastUtil.showToast("请选择星球！");
                        return;
                    }
                    Map<String, Object> header = new HashMap<>();
                    header.put("token",USER_TOKEN);
                    Map<String,Object> paramsMap = new HashMap<>();
                    paramsMap.put("constStarId", starId);
                    // paramsMap is passed both raw and through ParameterUtils.putParameter. The
                    // reply arrives in RequestSuccess or RequestErrorBean with this URL.
                    mPresenter.OnPostNewsRequest("user_info/update", header,paramsMap, ParameterUtils.putParameter(paramsMap), RealNameBean.class);
                }else {


                    if (StringUtils.isEmpty(starId)){
                        ToastUtil.showToast("请选择星球！");
                        return;
                    }
                    // In this branch preferences are written before navigating, with no server
                    // round trip.
                    SpUtil.putString(this, "constStarImg", img);
                    SpUtil.putString(this, "constStarBg", starBg);
                    SpUtil.putString(this, "constStarName", starName);

                    Bundle bundle = new Bundle();
                    bundle.putString("constStarId", starId);
                    // Passes the chosen id under the key 'constStarId'.
                    IntentUtil.overlay(this, LmproveInformationActivity.class,bundle);
                }
                break;
            case R.id.skip:
                // Skip opens the same next screen with no star id and leaves preferences
                // untouched.
                IntentUtil.overlay(this, LmproveInformationActivity.class);
                break;

        }

    }
}
