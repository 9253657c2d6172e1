/*
 * Links a profile screen's view to a ProfileModel. The constructor stores the view and creates the
 * model. request hands a POST to the model with this presenter as the callback. The three callback
 * methods then pass each success object, error message or error bean back to the view on the main
 * thread.
 */
package com.aldavio.feature.profile.mvp.presenter;

import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.feature.profile.mvp.contract.ProfileContract;
import com.aldavio.feature.profile.mvp.model.ProfileModel;

import java.util.Map;

import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<ProfileContract.View> implements ProfileContract.Presenter, ProfileContract.CallBack {
    public ProfileModel model;

    public ProfilePresenter(ProfileContract.View view) {
        this.view = view;
        model = new ProfileModel();
    }

    public final void request(String url, Map params, Map header, RequestBody requestBody, Class data) {
        // The constructor always sets model, so this guard only skips the call if the public field
        // is cleared later.
        if (model != null) {
            model.post(url, params, header, requestBody, data, this);
        }
    }

    @Override
    public final void RequestSuccess(Object obj, String url) {

        // Switches to the main thread before touching the view, whatever thread the model calls
        // back on.
        post(() -> {
            view.RequestSuccess(obj, url);
        });
    }


    @Override
    public final void RequestError(String msg, String url) {
        post(() -> {
            view.RequestError(msg, url);
        });
    }

    @Override
    public final void RequestErrorBean(Object obj, String url) {
        post(() -> {
            view.RequestErrorBean(obj, url);
        });
    }
}
