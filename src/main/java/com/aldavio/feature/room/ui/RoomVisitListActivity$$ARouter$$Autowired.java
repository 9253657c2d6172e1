/*
 * Copies the "room_id" int extra from the launching intent into RoomVisitListActivity.roomId when
 * the target's inject call runs.
 */
package com.aldavio.feature.room.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomVisitListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RoomVisitListActivity findTarget = (RoomVisitListActivity) obj;
        // The field's current value is the default, so roomId keeps 0 when the extra is missing.
        findTarget.roomId = findTarget.getIntent().getIntExtra("room_id", findTarget.roomId);
    }
}
