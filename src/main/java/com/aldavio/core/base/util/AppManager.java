/*
 * Tracks open activities in a shared stack and finishes them singly, by class, by router path or
 * all at once. Each method locks the instance while walking the stack, drops null entries it meets
 * and finishes the activities it removes. When activityStack is null the walk is skipped.
 * finishActivityByPath resolves a route to its destination class through ARouter and then
 * delegates to finishActivitiesOfClass.
 */
package com.aldavio.core.base.util;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Iterator;
import java.util.Stack;

public class AppManager {
    /**
     * Double-checked lazy creation under the class lock; every caller gets the same instance.
     */
    public static AppManager getInstance(){
        if(instance==null){
            synchronized(AppManager.class){
                if(instance==null){
                    instance=new AppManager();
                }
            }
        }
        return instance;
    }
    /**
     * Raw stack expected to hold only Activity objects; each loop casts its entries and would
     * throw ClassCastException on anything else.
     */
    public Stack activityStack;
    public static AppManager instance;

    public final void finishActivity(Activity activity){
        if(activity==null){
            return;
        }
        synchronized(this){
            Stack stack=this.activityStack;
            if(stack!=null){
                for(Iterator iterator=stack.iterator(); iterator.hasNext();){
                    Activity current=(Activity)iterator.next();
                    // 检查 current 是否为 null
                    if(current==null){
                        iterator.remove();
                        continue;
                    }
                    // Identity comparison; only the first occurrence is removed, and null entries
                    // before it are dropped on the way.
                    if(current==activity){
                        iterator.remove();
                        break; // 找到后可以直接 break
                    }
                }
            }
        }
        // Runs outside the lock, and runs even when the activity was not found in the stack.
        activity.finish();
    }
    public final void finishActivitiesOfClass(Class cls){
        synchronized(this){
            Stack stack=this.activityStack;
            if(stack!=null){
                Iterator iterator=stack.iterator();
                while(iterator.hasNext()){
                    Activity activity=(Activity)iterator.next();
                    if(activity==null){
                        iterator.remove();
                        continue;
                    }
                    // Exact class equality, so instances of subclasses of cls are left open.
                    if(activity.getClass().equals(cls)){
                        iterator.remove();
                        activity.finish();
                    }
                }
            }
        }
    }
    public final void finishActivityByPath(String path){
        try{
            Postcard postcard=ARouter.getInstance().build(path);
            // completion fills in the postcard's destination from the route tables; an unknown
            // path or any other failure is caught below and logged instead of thrown.
            LogisticsCenter.completion(postcard);
            Class destination=postcard.getDestination();
            if(destination!=null){
                finishActivitiesOfClass(destination);
            }
        }catch(Throwable e){
            AppLog.logError(e);
        }
    }
    public final void finishAllActivities(){
        synchronized(this){
            Stack stack=this.activityStack;
            if(stack!=null){
                Iterator iterator=stack.iterator();
                while(iterator.hasNext()){
                    Activity activity=(Activity)iterator.next();
                    if(activity!=null){
                        activity.finish();
                    }
                    // Every entry is removed whether null or not, so the stack ends empty.
                    iterator.remove();
                }
                this.activityStack.clear();
            }
        }
    }

    /** The old screens' name for {@link #getInstance}. */
    public static AppManager getManager() {
        return getInstance();
    }

    /** The old screens' name for {@link #finishAllActivities}. */
    public final void finishAllActivity() {
        finishAllActivities();
    }

    /** The old base screen's name for pushing an activity onto {@link #activityStack}. */
    public final void addActivity(Activity activity) {
        synchronized (this) {
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            activityStack.add(activity);
        }
    }
}
