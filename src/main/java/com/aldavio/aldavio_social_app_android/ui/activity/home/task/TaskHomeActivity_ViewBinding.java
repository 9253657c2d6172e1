/*
 * Connects a TaskHomeActivity to its layout: the constructor finds each view by resource id,
 * stores it in the activity's fields, and wires three clickable views to the activity's single
 * onViewClick. unbind undoes that work: it clears every field the constructor set and removes the
 * three click listeners, and it can succeed only once per binding. The one-argument constructor
 * searches from the activity window's decor view, so it has to run after the activity's content
 * view is set, or the required lookups fail.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class TaskHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private TaskHomeActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view; the next two fields serve the
     * same purpose for their views.
     */
    private View viewIsSignIn;
    private View viewFinishNowPage;
    private View viewTaskForget;

    public TaskHomeActivity_ViewBinding(TaskHomeActivity target) {
        // Searching from the decor view covers the whole window, not just the content area.
        this(target, target.getWindow().getDecorView());
    }

    public TaskHomeActivity_ViewBinding(final TaskHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws an exception naming the quoted field if the id
        // is absent from the layout or the view has another class, so the activity is never handed
        // a null here.
        target.dayCount = Utils.findRequiredViewAsType(source, R.id.day_count, "field 'dayCount'", TextView.class);
        // This view is both stored in a field and given a click handler, so it is fetched untyped
        // first and cast separately; the description names both uses for the error text.
        view = Utils.findRequiredView(source, R.id.is_sign_in, "field 'isSignIn' and method 'onViewClick'");
        target.isSignIn = Utils.castView(view, R.id.is_sign_in, "field 'isSignIn'", TextView.class);
        viewIsSignIn = view;
        // The debouncing listener lets only one of several rapid clicks through to onViewClick;
        // all three clickable views route to that same method, which must tell them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.firstLay = Utils.findRequiredViewAsType(source, R.id.first_lay, "field 'firstLay'", RelativeLayout.class);
        target.firstReward = Utils.findRequiredViewAsType(source, R.id.first_reward, "field 'firstReward'", TextView.class);
        target.secondLay = Utils.findRequiredViewAsType(source, R.id.second_lay, "field 'secondLay'", RelativeLayout.class);
        target.secondReward = Utils.findRequiredViewAsType(source, R.id.second_reward, "field 'secondReward'", TextView.class);
        target.thirdLay = Utils.findRequiredViewAsType(source, R.id.third_day, "field 'thirdLay'", RelativeLayout.class);
        target.thirdReward = Utils.findRequiredViewAsType(source, R.id.third_reward, "field 'thirdReward'", TextView.class);
        target.fourthLay = Utils.findRequiredViewAsType(source, R.id.fourth_lay, "field 'fourthLay'", RelativeLayout.class);
        target.fourthReward = Utils.findRequiredViewAsType(source, R.id.fourth_reward, "field 'fourthReward'", TextView.class);
        target.fifthLay = Utils.findRequiredViewAsType(source, R.id.fifth_lay, "field 'fifthLay'", RelativeLayout.class);
        target.fridayReward = Utils.findRequiredViewAsType(source, R.id.friday_reward, "field 'fridayReward'", TextView.class);
        target.sixthLay = Utils.findRequiredViewAsType(source, R.id.sixth_lay, "field 'sixthLay'", RelativeLayout.class);
        target.saturdayReward = Utils.findRequiredViewAsType(source, R.id.saturday_reward, "field 'saturdayReward'", TextView.class);
        target.seventhLay = Utils.findRequiredViewAsType(source, R.id.seventh_lay, "field 'seventhLay'", RelativeLayout.class);
        target.sundayReward = Utils.findRequiredViewAsType(source, R.id.sunday_reward, "field 'sundayReward'", TextView.class);
        target.monday = Utils.findRequiredViewAsType(source, R.id.monday, "field 'monday'", TextView.class);
        target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesday'", TextView.class);
        target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesday'", TextView.class);
        target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursday'", TextView.class);
        target.friday = Utils.findRequiredViewAsType(source, R.id.friday, "field 'friday'", TextView.class);
        target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturday'", TextView.class);
        target.sunday = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'sunday'", TextView.class);
        target.rechargeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_details_recycler, "field 'rechargeDetailsRecycler'", RecyclerView.class);
        target.userMoeny = Utils.findRequiredViewAsType(source, R.id.user_moeny, "field 'userMoeny'", TextView.class);
        // Bound only for its click and never stored in an activity field, so its only reference is
        // held by this binding.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        viewFinishNowPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.task_forget, "method 'onViewClick'");
        viewTaskForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskHomeActivity target = this.target;
        // A second unbind is rejected rather than ignored, because this.target is already null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later unbind call fails the check above.
        this.target = null;

        // From here on, the activity's view fields are null, so activity code that runs afterwards
        // must not touch them.
        target.dayCount = null;
        target.isSignIn = null;
        target.firstLay = null;
        target.firstReward = null;
        target.secondLay = null;
        target.secondReward = null;
        target.thirdLay = null;
        target.thirdReward = null;
        target.fourthLay = null;
        target.fourthReward = null;
        target.fifthLay = null;
        target.fridayReward = null;
        target.sixthLay = null;
        target.saturdayReward = null;
        target.seventhLay = null;
        target.sundayReward = null;
        target.monday = null;
        target.tuesday = null;
        target.wednesday = null;
        target.thursday = null;
        target.friday = null;
        target.saturday = null;
        target.sunday = null;
        target.rechargeDetailsRecycler = null;
        target.userMoeny = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views no longer hold a reference back to it.
        viewIsSignIn.setOnClickListener(null);
        viewIsSignIn = null;
        viewFinishNowPage.setOnClickListener(null);
        viewFinishNowPage = null;
        viewTaskForget.setOnClickListener(null);
        viewTaskForget = null;
    }
}
