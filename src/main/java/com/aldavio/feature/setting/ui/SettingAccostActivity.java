/*
 * Manages the accost settings screen. Three switches pick one of three say-hello types (0, 1, 2),
 * and a list shows the user's say-hello texts with their examine status; texts can be added,
 * edited or deleted. Every change is sent as a token-carrying JSON request, and RequestSuccess
 * tells the replies apart by url and result type. Each successful change ends in loadAccostList,
 * whose reply rebuilds accostItems and checks exactly one switch. Long-pressing a row stores its
 * position in editIndex and opens editPopup, whose delete and edit items act on that stored index,
 * so a row must be long-pressed before those items are used.
 */
package com.aldavio.feature.setting.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.view.WeChatSwitchButton;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.bean.AccostBean;
import com.aldavio.feature.setting.util.SettingParameterUtils;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设置-搭讪
 */
@Route(path = "/setting/setting_accost", group = "setting")
public class SettingAccostActivity extends SettingBaseActivity {

    public TextView titleView;
    public TextView rightView;
    /**
     * firstSwitch, secondSwitch and thirdSwitch stand for sayHelloType 0, 1 and 2, both when
     * sending a change and when applying the server's value.
     */
    public WeChatSwitchButton firstSwitch, secondSwitch, thirdSwitch;//开关按钮
    public RecyclerView accostList;
    public EditText txtInput;//搭讪语输入框
    public CommonAdapter accostAdapter;
    public EasyPopup editPopup;

    /**
     * Final raw list shared with accostAdapter. It is refilled in place rather than replaced, so
     * the adapter always binds the same list. Entries are cast to SayHelloTxtBean when read.
     */
    public final ArrayList accostItems = new ArrayList<>();
    public static final int defaultValue = 0;
    /**
     * Set by a switch listener just before updateSayHelloType reads it for the request.
     */
    public int sayHelloType;
    public int editMode = 0;//0：新增。1：编辑，
    /**
     * Position of the last long-pressed row. It can be stale after a reload, so every reader
     * checks it against accostItems.size().
     */
    public int editIndex;//编辑时，点击的item的下表

    @Override
    public int initLayout() {
        return R.layout.activity_setting_accost;
    }

    @Override
    public void presenter() {

    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_tv);
        rightView = findViewById(R.id.rightView);
        accostList = findViewById(R.id.accostList);
        txtInput = findViewById(R.id.txtInput);
        firstSwitch = findViewById(R.id.firstSwitch);
        secondSwitch = findViewById(R.id.secondSwitch);
        thirdSwitch = findViewById(R.id.thirdSwitch);

        // Click codes: 0 for back and 1 for confirm here, 2 for delete and 3 for edit on the popup
        // items below.
        findViewById(R.id.back_iv).setOnClickListener(new AccostClickListener(this,0));
        findViewById(R.id.tv_confirm).setOnClickListener(new AccostClickListener(this,1));

        titleView.setText("设置");
        rightView.setVisibility(View.GONE);

        //编辑和删除的pop初始化
        editPopup = new EasyPopup(this)
                .setContentView(R.layout.item_accost_popwindow)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        TextView tvDelete = editPopup.getView(R.id.del_item);//删除
        TextView tvEdit = editPopup.getView(R.id.item_edit);//编辑
        // Only the edit label is set in code; the delete label comes from the popup layout.
        tvEdit.setText("编辑");

        tvDelete.setOnClickListener(new AccostClickListener(this,2));
        tvEdit.setOnClickListener(new AccostClickListener(this,3));

        accostList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        accostList.setItemAnimator(new DefaultItemAnimator());
        // The adapter binds directly over accostItems, so changes to that list appear only after a
        // notify call.
        accostAdapter = new CommonAdapter<AccostBean.DataBean.SayHelloTxtBean>(this, R.layout.item_accost, accostItems) {
            @Override
            public void convert(ViewHolder holder, final AccostBean.DataBean.SayHelloTxtBean bean, final int position) {
                holder.setText(R.id.txt, bean.getTxt());
                TextView statusTxt = holder.getView(R.id.statusTxt);
                LinearLayout contentLayout = holder.getView(R.id.contentLayout);
                // Status 0 shows the pending examine label and 2 the rejected label, each with its
                // own colour, and 1 hides the label. Any other value shows the label with whatever
                // text and colour this view last had.
                if (bean.getExamineStatus() == 0) {
                    statusTxt.setVisibility(View.VISIBLE);
                    statusTxt.setText("审核");
                    statusTxt.setTextColor(SettingAccostActivity.this.getColor(R.color.blue));
                } else if (bean.getExamineStatus() == 2) {
                    statusTxt.setVisibility(View.VISIBLE);
                    statusTxt.setText("已拒");
                    statusTxt.setTextColor(SettingAccostActivity.this.getColor(R.color.red));
                } else if (bean.getExamineStatus() == 1) {
                    statusTxt.setVisibility(View.GONE);
                } else {
                    statusTxt.setVisibility(View.VISIBLE);
                }
                contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is captured at bind time and stored before the popup opens,
                        // because the popup's delete and edit actions read editIndex rather than
                        // the row itself.
                        editIndex = position;
                        if (editPopup != null)
                            editPopup.showAtAnchorView(contentLayout, 1, 0, 0, 0);
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });
            }
        };
        accostList.setAdapter(accostAdapter);

        firstSwitch.setOnCheckedChangeListener(new WeChatSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(WeChatSwitchButton button, boolean isChecked) {
                // Only a switch being turned on sends a request; turning one off sends nothing.
                // After a successful edit, the reload sets all three switches from the server's
                // value.
                if (isChecked) {
                    sayHelloType = 0;
                    updateSayHelloType(SettingAccostActivity.this);
                }
            }
        });
        secondSwitch.setOnCheckedChangeListener(new WeChatSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(WeChatSwitchButton button, boolean isChecked) {
                if (isChecked) {
                    sayHelloType = 1;
                    updateSayHelloType(SettingAccostActivity.this);
                }
            }
        });
        thirdSwitch.setOnCheckedChangeListener(new WeChatSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(WeChatSwitchButton button, boolean isChecked) {
                if (isChecked) {
                    sayHelloType = 2;
                    updateSayHelloType(SettingAccostActivity.this);
                }
            }
        });
    }

    @Override
    public void initData() {
        // One request fetches both the switch type and the text list.
        loadAccostList();
    }

    /*
     * 返回，或提交新增/编辑的搭讪语
     * */
    public void onViewClick(View view) {
        if (view.getId() == R.id.back_iv) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.tv_confirm) {
            // The text is trimmed, so input made only of spaces counts as empty and nothing is
            // sent.
            final String strContent = txtInput.getText().toString().trim();
            if (StringUtils.isEmpty(strContent)) {
                ToastUtil.showCustomToast("请输入搭讪语");
                return;
            }
            // editMode 0 adds a new text. Any other value updates the row at editIndex, and an
            // out-of-range index makes confirm do nothing at all.
            if (editMode == 0) {//新增
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", USER_TOKEN);
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("token", USER_TOKEN);
                requestParams.put("txt", strContent);
                mPresenter.requestData("/v2/say_hello_txt/add", headers,
                        requestParams, SettingParameterUtils.toJsonRequestBody(requestParams), PublicBean.class);
            } else {
                if (editIndex >= 0 && editIndex < accostItems.size()) {//编辑
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("token", USER_TOKEN);
                    HashMap<String, Object> requestParams = new HashMap<>();
                    requestParams.put("token", USER_TOKEN);
                    requestParams.put("txt", strContent);
                    AccostBean.DataBean.SayHelloTxtBean bean =
                            (AccostBean.DataBean.SayHelloTxtBean) accostItems.get(editIndex);
                    // The id is sent as a string built from getId.
                    requestParams.put("id", bean.getId() + "");
                    mPresenter.requestData("/v2/say_hello_txt/update", headers,
                            requestParams, SettingParameterUtils.toJsonRequestBody(requestParams), PublicBean.class);
                }
            }
        }
    }

    @Override
    public void RequestError(String url, String error) {

    }

    @Override
    public void RequestSuccess(Object result, String url) {
        // The get reply is ignored unless its code is 0 and data is present; otherwise the list
        // and switches stay as they were. Example: data with sayHelloType 2 and two texts gives
        // two rows and only thirdSwitch checked. A null text list empties the rows.
        if (result instanceof AccostBean && ("/v2/say_hello_type/get").equals(url)) {
            AccostBean accostBean = (AccostBean) result;
            if (accostBean.getCode() != 0) {
                return;
            }
            if (accostBean.getData() == null) {
                return;
            }
            List<AccostBean.DataBean.SayHelloTxtBean> sayHelloTxt = accostBean.getData().getSayHelloTxt();
            accostItems.clear();
            if (sayHelloTxt != null) {
                accostItems.addAll(sayHelloTxt);
            }
            accostAdapter.notifyDataSetChanged();
            int sayHelloType = accostBean.getData().getSayHelloType();
            firstSwitch.setChecked(sayHelloType == 0);
            secondSwitch.setChecked(sayHelloType == 1);
            thirdSwitch.setChecked(sayHelloType == 2);
        } else if (result instanceof PublicBean && ("/v2/say_hello_type/edit").equals(url)) {
            PublicBean publicBean = (PublicBean) result;
            if (publicBean.getCode() != 0) {
                return;
            }
            loadAccostList();
        } else if (result instanceof PublicBean && ("/v2/say_hello_txt/add").equals(url)) {
            // On success, add and update both clear the input, return to add mode, tell the user the content
            // is being checked, and reload the list so the new text appears with its status.
            if (((PublicBean) result).getCode() != 0) {
                return;
            }
            txtInput.setText("");
            editMode = 0;
            ToastUtil.showCustomToast("内容审核中，稍等片刻!");
            loadAccostList();
        } else if (result instanceof PublicBean && ("/v2/say_hello_txt/update").equals(url)) {
            if (((PublicBean) result).getCode() != 0) {
                return;
            }
            txtInput.setText("");
            editMode = 0;
            ToastUtil.showCustomToast("内容审核中，稍等片刻!");
            loadAccostList();
        } else if (result instanceof PublicBean && ("/v2/say_hello_txt/delete").equals(url)) {
            // After a delete the list is reloaded. editIndex is not reset, so any later use relies
            // on the bounds checks.
            editMode = 0;
            loadAccostList();
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean, String errorMsg) {
        if (errorBean instanceof ErrorBean) {
            try {
                String errorCode = ((ErrorBean) errorBean).getCode();
                String errorMsgTat = ((ErrorBean) errorBean).getMsg();
                // The parsed code is not used further. Parsing only sends a non-numeric code to
                // the catch, which shows the generic failure toast instead of the server's
                // message. A null code skips parsing and shows the message, or the generic text if
                // the message is null.
                if (errorCode != null) {
                    int code = Integer.parseInt(errorCode);
                }
                if (errorMsgTat == null) errorMsgTat = "操作失败";
                ToastUtil.showCustomToast(errorMsgTat);
            } catch (NumberFormatException e) {
                AppLog.logException(e);
                ToastUtil.showCustomToast("操作失败");
            }
        }
    }


    public final void loadAccostList() {
        // The token goes in both the header and the body. The reply type is AccostBean, the only
        // type RequestSuccess accepts for this url.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", USER_TOKEN);
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", USER_TOKEN);
        mPresenter.requestData("/v2/say_hello_type/get", headers,
                requestParams, SettingParameterUtils.toJsonRequestBody(requestParams), AccostBean.class);
    }

    /**
     * 更新开关状态
     */
    public static void updateSayHelloType(SettingAccostActivity that) {
        // Static and given the activity so the anonymous switch listeners can call it. It sends
        // the sayHelloType field as it stands at call time.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", that.USER_TOKEN);
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", that.USER_TOKEN);
        requestParams.put("sayHelloType", that.sayHelloType);
        that.mPresenter.requestData("/v2/say_hello_type/edit", headers,
                requestParams, SettingParameterUtils.toJsonRequestBody(requestParams), PublicBean.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed here so it does not stay attached after the activity is gone.
        if (editPopup != null) {
            editPopup.dismiss();
        }
    }

    /**
     * 删除文字
     */
    public static void deleteTxt(SettingAccostActivity that) {
        // The popup is closed even when the index is out of range, so a press on a stale index
        // only dismisses it.
        if (null != that.editPopup) {
            that.editPopup.dismiss();
        }
        if (that.editIndex >= 0 && that.editIndex < that.accostItems.size()) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", that.USER_TOKEN);
            HashMap<String, Object> requestParams = new HashMap<>();
            requestParams.put("token", that.USER_TOKEN);
            // The id of the row at editIndex is sent as a string; after the delete succeeds,
            // RequestSuccess reloads the list.
            requestParams.put("id", ((AccostBean.DataBean.SayHelloTxtBean) that.accostItems.get(that.editIndex)).getId() + "");
            that.mPresenter.requestData("/v2/say_hello_txt/delete", headers,
                    requestParams, SettingParameterUtils.toJsonRequestBody(requestParams), PublicBean.class);
        }
    }

}
