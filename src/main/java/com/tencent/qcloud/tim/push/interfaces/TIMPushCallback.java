package com.tencent.qcloud.tim.push.interfaces;

/**
 * Base callback with optional success and error handlers.
 */
public abstract class TIMPushCallback<T> {
    /**
     * Callback for failure
     */
    public  void onError(int errCode, String errMsg, T data){
    }

    /**
     * Callback For Success
     *
     */
    public  void onSuccess(T data){
    }

    /**
     * Null-tolerant helpers, so callers may pass a null callback and nothing is called.
     */
    public static <O> void dispatchSuccess(TIMPushCallback<O> callBack, O data){
        if(callBack != null){
            callBack.onSuccess(data);
        }
    }

    public static <O> void dispatchError(TIMPushCallback<O> callBack, int errCode, String errMsg ,O data){
        if(callBack != null){
            callBack.onError(errCode, errMsg, data);
        }
    }

}
