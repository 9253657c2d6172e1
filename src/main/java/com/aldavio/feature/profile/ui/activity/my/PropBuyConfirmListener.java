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

    public PropBuyConfirmListener(WhoSeeMeActivity whoSeeMeActivity, Dialog dialog) {
        this.activity = whoSeeMeActivity;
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
        HashMap map = new HashMap();
        WhoSeeMeActivity whoSeeMeActivity = this.activity;
        map.put("token", WhoSeeMeActivity.getToken(whoSeeMeActivity));
        HashMap map2 = new HashMap();
        map2.put("propType", Integer.valueOf(whoSeeMeActivity.selectedPropType));
        map2.put("propId", Integer.valueOf(whoSeeMeActivity.selectedPropId));
        map2.put("num", 1);
        ((ProfilePresenter) WhoSeeMeActivity.getPresenter(whoSeeMeActivity)).request("/v2/prop/buy", map, map2, ProfileParameterUtils.buildJsonBody(map2), PublicBean.class);
    }
}
