/*
 * Receives the level request result for MyLevelActivity and ignores it once the page is finishing
 * or destroyed. When the response has code 0 and non-null data, it posts ProfileDataUiTask to
 * the UI thread. Otherwise it shows the server message, when there is one, as a toast.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.UserLevelBean;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 等级接口的回调封装
class UserLevelCallback implements Callback<UserLevelBean> {
   // 调用该回调的 Activity 外部类实例
   public final MyLevelActivity activity;

   public UserLevelCallback(MyLevelActivity activity) {
      this.activity = activity;
   }

   /**
    * 等级接口的响应回调。
    *
    * @param call 当前正在执行的网络请求
    * @param response 接口返回内容
    */
   @Override
   public final void onResponse(Call<UserLevelBean> call, Response<UserLevelBean> response) {
      // 避免页面销毁后执行
      if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
         // 安全获取响应体
         UserLevelBean body = response.body();
         // 成功
         if (body != null && body.getCode() == 0) {
            // 获取接口业务数据承载对象
            UserLevelBean.DataBean data = body.getData();
            // 对象为空直接终止执行
            if (data == null) {
               return;
            }

            // Non-null data is handed on with tag 0. A code-0 response whose data is null leaves
            // at the return above without any message.
            this.activity.runOnUiThread(new ProfileDataUiTask(this, data, 0));
         } else {
            // 判断接口请求失败
            if (body != null && body.getMsg() != null) {
               // A null body, which Retrofit returns for non-2xx HTTP responses, skips this toast
               // and shows nothing.
               ToastUtil.showCustomToast(body.getMsg().toString());
            }

         }
      }
   }

   /**
    * 等级接口的失败回调。
    *
    * @param call 当前正在执行的网络请求
    * @param t 当前异常信息
    */
   @Override
   public final void onFailure(Call<UserLevelBean> call, Throwable t) {
      // Runs on network failure, and also after onDestroy cancels a pending call, which shows nothing.
      if (call.isCanceled()) {
         return;
      }
      NetInfo.showNetworkError(t.getMessage());
   }
}
