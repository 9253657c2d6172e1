/*
 * Fills RoomMuteActivity.roomId from its launch intent when ARouter injection runs, which initData
 * triggers before the first list request.
 */
package com.aldavio.feature.room.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomMuteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomMuteActivity substitute = (RoomMuteActivity)target;
    // Passing the field's current value as the default leaves roomId unchanged, at 0 on a fresh
    // activity, when "room_id" is absent.
    substitute.roomId = substitute.getIntent().getIntExtra("room_id", substitute.roomId);

  }
}
