/*
 * Copies the "room_id" int extra from the target activity's intent into its roomId field, keeping
 * the field's current value when the extra is absent; ARouter runs it when the activity calls
 * inject(this).
 */
package com.aldavio.feature.room.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomBlackListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomBlackListActivity substitute = (RoomBlackListActivity)target;
    substitute.roomId = substitute.getIntent().getIntExtra("room_id", substitute.roomId);
  }
}
