/*
 * Runs the greeting settings screen. It loads the chosen greeting type and the list of greeting
 * texts through say_hello_type/get, shows the texts in a RecyclerView with a review label, and
 * lets the user add, edit or delete texts. Three switches act as a pick-one selector whose choice
 * is posted through say_hello_type/edit. Every request goes through mPresenter.OnPostNewsRequest
 * with the token in one map and the body in another. RequestSuccess then branches on the request
 * path, and each text change ends in getData, which reloads the list. Long-press position, edit
 * mode with its kept id, and the isLoadingType guard are state shared between the adapter, the
 * popup, the confirm button and the response handler.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.setting.bean.AccostBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.view.SwitchButton;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingAccostActivity extends BaseActivity {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.top_switch1)
    SwitchButton top_switch1;
    @BindView(R.id.top_switch2)
    SwitchButton top_switch2;
    @BindView(R.id.top_switch3)
    SwitchButton top_switch3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * Backing list of the adapter. RequestSuccess clears and refills it in place, so the adapter's
     * reference stays valid and notifyDataSetChanged is enough.
     */
    List<AccostBean.DataBean.SayHelloTxtBean> dataDTOList = new ArrayList<>();
    CommonAdapter<AccostBean.DataBean.SayHelloTxtBean> commonAdapter;
    /**
     * Selected greeting type: 0, 1 or 2 for top_switch1, 2 and 3. A switch listener sets it just
     * before editData reads it, and the edit success branch reads it again.
     */
    private int sayHelloType;
    private EasyPopup mCirclePop;
    /**
     * Adapter position of the row last long-pressed. Delete and edit index dataDTOList with it, so
     * it must still match the list as it stands when they run.
     */
    private int longPosition;
    /**
     * 0 means tv_confirm sends an add request; 1 means it sends an update for the row whose id was
     * kept in editId when editing began. It returns to 0 only after a successful update.
     */
    private int confirType = 0;//0是新增 1是编辑
    private String editId;
    /**
     * True only while RequestSuccess sets the switches from loaded data, so those setChecked calls
     * do not post an edit back to the server.
     */
    private boolean isLoadingType;

    @Override
    protected int initLayout() {
        return R.layout.activity_setting_accost;
    }

    @Override
    protected void initView() {
        titleContent.setText("设置");
        follow.setVisibility(View.GONE);
        initCirclePop();

        recyclerview.setLayoutManager(new LinearLayoutManager(SettingAccostActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        // Binds one greeting text per row and attaches the long-press handler that opens the
        // delete/edit popup.
        commonAdapter = new CommonAdapter<AccostBean.DataBean.SayHelloTxtBean>(SettingAccostActivity.this, R.layout.item_accost_list, dataDTOList) {
            @Override
            protected void convert(ViewHolder holder, AccostBean.DataBean.SayHelloTxtBean dataDTO, int position2) {
                holder.setText(R.id.tv_name, dataDTO.getTxt());
                TextView tv_status = holder.getView(R.id.tv_status);
                LinearLayout root = holder.getView(R.id.root);

                // Status 0 shows a blue label, 2 shows a red label and 1 hides it. Any other value
                // leaves the label as the recycled holder last had it.
                if (dataDTO.getExamineStatus() == 0) {
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("审核中");
                    tv_status.setTextColor(getColor(R.color.blue));
                } else if (dataDTO.getExamineStatus() == 2) {
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("已拒绝");
                    tv_status.setTextColor(getColor(R.color.red));
                } else if (dataDTO.getExamineStatus() == 1) {
                    tv_status.setVisibility(View.GONE);
                }

                // The listener is set on every bind and captures that bind's position.
                // longPosition therefore holds the row's index at the time it was last bound.
                root.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longPosition = position2;
                        mCirclePop.showAtAnchorView(root, 1, 0, 0, 0);
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            }
        };
        recyclerview.setAdapter(commonAdapter);

        top_switch1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On a switch, 'on' sends the type to the server and turns the other two off.
                // RequestSuccess calling setChecked(true) also runs this listener, but while
                // loading no edit is posted.
                if (isChecked) {
                    if (!isLoadingType) {
                        sayHelloType = 0;
                        editData();
                    }
                    // Turning the other two switches off runs their listeners with isChecked
                    // false. For top_switch2 and top_switch3 that branch does nothing, so no
                    // further requests are sent.
                    top_switch2.setChecked(false);
                    top_switch3.setChecked(false);
                } else {
                    Log.e("waabba", "1111");
                }
            }
        });
        top_switch2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    if (!isLoadingType) {
                        sayHelloType = 1;
                        editData();
                    }
                    top_switch1.setChecked(false);
                    top_switch3.setChecked(false);
                }
            }
        });
        top_switch3.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    if (!isLoadingType) {
                        sayHelloType = 2;
                        editData();
                    }
                    top_switch1.setChecked(false);
                    top_switch2.setChecked(false);
                }
            }
        });

    }

    /**
     * Builds the popup once, from initView, before any row can be long-pressed. tv_zan acts as
     * delete and tv_comment is relabelled for edit. Both act on the row at longPosition.
     */
    public void initCirclePop() {
        //删除和编辑的pop
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.layout_friend_circle_comment)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        TextView tv_zan = mCirclePop.getView(R.id.tv_zan);
        TextView tv_comment = mCirclePop.getView(R.id.tv_comment);
        tv_comment.setText("编辑");
        tv_zan.setOnClickListener(v -> {
            mCirclePop.dismiss();
            final Map<String, Object> params = new HashMap<>();
            params.put("token", USER_TOKEN);
            final Map<String, Object> params2 = new HashMap<>();
            // The server id of the long-pressed row is sent as a string. The delete branch of
            // RequestSuccess then reloads the list.
            params2.put("id", "" + dataDTOList.get(longPosition).getId());
            mPresenter.OnPostNewsRequest("say_hello_txt/delete", params, params2,
                    ParameterUtils.putParameter(params2), PublicBean.class);

        });
        tv_comment.setOnClickListener(v -> {
            // Editing only switches mode, keeps the id and copies the text into the input. Nothing
            // is sent until tv_confirm is pressed.
            confirType = 1;
            editId = "" + dataDTOList.get(longPosition).getId();
            et_input.setText(dataDTOList.get(longPosition).getTxt());
            mCirclePop.dismiss();
        });
    }

    @OnClick({R.id.finish_now_page, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_confirm:
                // The input is trimmed first, so input of only spaces, for example "   ", becomes
                // empty; it shows a toast and sends nothing.
                String s = et_input.getText().toString().trim();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.showToast("请输入搭讪语");
                    return;
                }
                if (confirType == 0) {//新增
                    final Map<String, Object> params = new HashMap<>();
                    params.put("token", USER_TOKEN);
                    final Map<String, Object> params2 = new HashMap<>();
                    params2.put("txt", s);
                    mPresenter.OnPostNewsRequest("say_hello_txt/add", params, params2,
                            ParameterUtils.putParameter(params2), PublicBean.class);
                } else {//编辑
                    final Map<String, Object> params = new HashMap<>();
                    params.put("token", USER_TOKEN);
                    final Map<String, Object> params2 = new HashMap<>();
                    params2.put("txt", s);
                    // Uses the id of the row kept when editing began, so a reload in between
                    // does not change which row is updated.
                    params2.put("id", editId);
                    mPresenter.OnPostNewsRequest("say_hello_txt/update", params, params2,
                            ParameterUtils.putParameter(params2), PublicBean.class);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Sends only the token, with an empty body. The AccostBean reply fills both the list and the
     * switch state in RequestSuccess.
     */
    private void getData() {
        //获取打招呼类型
        final Map<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        final Map<String, Object> params2 = new HashMap<>();
        mPresenter.OnPostNewsRequest("say_hello_type/get", params, params2,
                ParameterUtils.putParameter(params2), AccostBean.class);
    }

    /**
     * Posts whatever sayHelloType the switch listener has just set.
     */
    private void editData() {
        //修改打招呼类型
        final Map<String, Object> params = new HashMap<>();
        params.put("token", USER_TOKEN);
        final Map<String, Object> params2 = new HashMap<>();
        params2.put("sayHelloType", sayHelloType);
        mPresenter.OnPostNewsRequest("say_hello_type/edit", params, params2,
                ParameterUtils.putParameter(params2), PublicBean.class);
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String Murl) {
        // Responses are told apart by both their class and the request path passed back with them.
        if (data instanceof AccostBean && Murl == "say_hello_type/get") {
            AccostBean mBean = (AccostBean) data;
            if (mBean.getCode() == 0) {
                // The list is replaced, not merged, so rows deleted on the server disappear from
                // the screen.
                dataDTOList.clear();
                dataDTOList.addAll(mBean.getData().getSayHelloTxt());
                commonAdapter.notifyDataSetChanged();
                // This local shadows the field. A load leaves the field unchanged, because the
                // listeners skip it while isLoadingType is true.
                int sayHelloType = mBean.getData().getSayHelloType();
                // Example: the server returns type 1. top_switch2 turns on, its listener turns
                // switches 1 and 3 off, and no say_hello_type/edit request is sent.
                isLoadingType = true;
                if (sayHelloType == 0) {
                    top_switch1.setChecked(true);
                } else if (sayHelloType == 1) {
                    top_switch2.setChecked(true);
                } else if (sayHelloType == 2) {
                    top_switch3.setChecked(true);
                }
                isLoadingType = false;
            }
        } else if (data instanceof PublicBean && Murl == "say_hello_type/edit") {
            PublicBean mBean = (PublicBean) data;
            // On success the two switches other than the posted type are set off once more.
            if (mBean.getCode() == 0) {
                if (sayHelloType == 0) {
                    top_switch2.setChecked(false);
                    top_switch3.setChecked(false);
                } else if (sayHelloType == 1) {
                    top_switch1.setChecked(false);
                    top_switch3.setChecked(false);
                } else if (sayHelloType == 2) {
                    top_switch1.setChecked(false);
                    top_switch2.setChecked(false);
                }
            }
        } else if (data instanceof PublicBean && Murl == "say_hello_txt/add") {
            // The add, update and delete branches don't check the response code. Any PublicBean
            // reply on those paths clears or reloads as shown.
            et_input.setText("");
            getData();
        } else if (data instanceof PublicBean && Murl == "say_hello_txt/update") {
            et_input.setText("");
            // Edit mode ends only here, after an update reply, so the next confirm adds a new
            // text.
            confirType = 0;
            getData();
        } else if (data instanceof PublicBean && Murl == "say_hello_txt/delete") {
            getData();
        }
    }

    @Override
    public void RequestError(String msg, String Murl) {

    }

    @Override
    public void RequestErrorBean(Object data, String Murl) {
        // Shows the server message as a toast. Integer.parseInt throws NumberFormatException if
        // getCode() is not a decimal integer string.
        ErrorBean mBean = (ErrorBean) data;
        Integer code = Integer.parseInt(mBean.getCode());
        ToastUtil.showToast(mBean.getMsg());
    }
}
