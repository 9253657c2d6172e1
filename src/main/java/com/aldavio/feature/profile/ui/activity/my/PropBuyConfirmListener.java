/*
 * Confirm handler for the prop chooser. It closes the dialog and posts /v2/prop/buy for one unit
 * of the prop last selected in the activity, and the reply is handled by the prop/buy case of
 * RequestSuccess.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

class PropBuyConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WhoSeeMeActivity activity;

    public PropBuyConfirmListener(WhoSeeMeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The token goes in the first map, and the JSON body is built only from propType, propId
        // and num. The presenter cast requires mPresenter to be a ProfilePresenter; any other type
        // throws ClassCastException.
        HashMap headers = new HashMap();
        WhoSeeMeActivity whoSeeMeActivity = this.activity;
        headers.put("token", WhoSeeMeActivity.getToken(whoSeeMeActivity));
        HashMap params = new HashMap();
        params.put("propType", Integer.valueOf(whoSeeMeActivity.selectedPropType));
        params.put("propId", Integer.valueOf(whoSeeMeActivity.selectedPropId));
        params.put("num", 1);
        ((ProfilePresenter) WhoSeeMeActivity.getPresenter(whoSeeMeActivity)).request("/v2/prop/buy", headers, params, ProfileParameterUtils.buildJsonBody(params), PublicBean.class);
    }
}
