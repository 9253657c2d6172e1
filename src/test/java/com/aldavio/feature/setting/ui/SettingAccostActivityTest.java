/*
 * Tests the greeting screen. It refuses an empty text, then adds one and switches to the second
 * greeting type. It then reopens the screen to prove both were saved on the server, and finally
 * deletes the text through the row's long-press popup.
 */
package com.aldavio.feature.setting.ui;

import android.content.Intent;
import android.view.View;

import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.bean.AccostBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.setting.SettingTestSupport.idle;
import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Greeting texts: add one (empty refused), pick the greeting type, delete the text. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccostActivityTest {

    @Test
    public void addPickAndDeleteGreetings() {
        signIn("greeter");
        Intent route = routeIntent("/setting/setting_accost");
        SettingAccostActivity accost = open(SettingAccostActivity.class, route);
        // A new user's settings arrive with the first type on, so waiting for it means the load
        // has finished.
        waitFor("the greeting settings", () -> accost.firstSwitch.checked);

        accost.findViewById(R.id.tv_confirm).performClick();
        // An empty input only toasts; nothing is added to the list.
        assertEquals("请输入搭讪语", ShadowToast.getTextOfLatestToast());
        accost.txtInput.setText("你好呀，交个朋友");
        accost.findViewById(R.id.tv_confirm).performClick();
        waitFor("the text listed", () -> accost.accostItems.size() == 1);
        // `accostItems` holds a wider type, so the item is cast to read its text.
        assertEquals("你好呀，交个朋友", ((AccostBean.DataBean.SayHelloTxtBean) accost.accostItems.get(0)).getTxt());

        accost.secondSwitch.performClick();
        // Gives the switch change time to reach the server before a new screen reads the settings
        // back.
        idle(600);
        SettingAccostActivity again = open(SettingAccostActivity.class, routeIntent("/setting/setting_accost"));
        // A fresh instance reads from the server, so the second type on, the first off and the
        // text still listed all prove the saves.
        waitFor("the picked type from the server", () -> again.secondSwitch.checked && again.accostItems.size() == 1);
        assertFalse(again.firstSwitch.checked);

        // The text shows in the screen's own list, as laid out on the screen.
        View row = again.accostList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.isShown() && row.getHeight() > 0 && again.accostList.getHeight() > 0);
        // A long press opens `editPopup`, whose `del_item` view deletes the text on the server;
        // the list empties afterwards.
        row.findViewById(R.id.contentLayout).performLongClick();
        again.editPopup.getView(R.id.del_item).performClick();
        waitFor("the text deleted", () -> again.accostItems.isEmpty());
    }
}
