package com.aldavio.feature.profile.ui.activity.my;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Who saw me (/my/who_see_me) stays hidden without a visitor card; whom I saw (/my/me_see_who) is open. */
@RunWith(RobolectricTestRunner.class)
public class WhoSeeMeActivityTest {

    @Test
    public void visitorsStayHiddenAndTheCardCannotBeBoughtWithoutCoins() {
        JsonObject visitor = user("路人", 1);
        String me = signIn(user("被看者", 2));
        String visitorToken = state().issueToken(visitor.get("userCode").getAsString());
        // Fetching my profile with the visitor's token is the visit that fills both lists below.
        assertEquals(0, post("v2/other_user/user_info", visitorToken, "userCode", me).get("code").getAsInt());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhoSeeMeActivity.class);
        WhoSeeMeActivity page = Robolectric.buildActivity(WhoSeeMeActivity.class, intent).setup().get();
        await(() -> page.adapter.getData().size() == 1);
        // decryptStatus is an Integer, so the expected value is boxed for assertEquals to compare
        // equal objects.
        assertEquals(Integer.valueOf(0), page.decryptStatus);
        assertEquals("立即解密谁看过我", page.decryptButton.getText().toString());
        // While undecrypted, the visitor's code comes back empty, so the row does not say who
        // came.
        assertEquals("", ((com.aldavio.feature.profile.bean.UserBeSeeBean.DataDTO.ListDTO) page.adapter.getData().get(0)).getUserCode());
        row(page.recyclerView, 0);

        page.decryptButton.performClick();
        // The prop dialog opens after a server call; propDialog turning non-null marks that it has
        // opened.
        await(() -> page.propDialog != null);
        Dialog props = ShadowDialog.getLatestDialog();
        assertEquals("确定", ((TextView) props.findViewById(R.id.confirm)).getText().toString());
        assertEquals("取消", ((TextView) props.findViewById(R.id.cancel)).getText().toString());
        // Confirming tries the purchase; the server's refusal comes back in popupWindow's msg
        // view.
        props.findViewById(R.id.confirm).performClick();
        await(() -> page.popupWindow != null);
        PopupWindow refused = page.popupWindow;
        assertTrue(refused.isShowing());
        assertEquals("余额不足，请先充值", ((TextView) refused.getContentView().findViewById(R.id.msg)).getText().toString());
        // The refused purchase left my balance at 0.
        assertEquals(0, state().balance(me));

        // The visitor's "whom I saw" names the page they opened.
        signIn(visitor);
        // signIn above switched the signed-in user, so this screen loads the visitor's history.
        MeSeeWhoActivity seen = Robolectric.buildActivity(MeSeeWhoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeSeeWhoActivity.class)).setup().get();
        await(() -> seen.seeAdapter.getData().size() == 1);
        assertEquals("被看者", seen.seeAdapter.getData().get(0).getNickName());
        row(seen.recyclerView, 0);

        // Hiding my visits: the button shows the label the screen compares, the prop list opens the
        // confirm dialog, and without coins the purchase stays unpaid.
        seen.findViewById(R.id.start).performClick();
        // The dialog opens once the prop list has loaded, so it is polled for.
        await(() -> seen.dialog != null);
        assertTrue(seen.dialog.isShowing());
        ((AlertDialog) seen.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms the purchase, which is refused for lack of coins.
        await(() -> seen.popupWindow != null);
        assertEquals("余额不足，请先充值", ((TextView) seen.popupWindow.getContentView().findViewById(R.id.msg)).getText().toString());
        // The label is unchanged because nothing was bought.
        assertEquals("隐藏我的访问记录", seen.hideVisitButton.getText().toString());
        // The visitor's balance also stays 0.
        assertEquals(0, state().balance(visitor.get("userCode").getAsString()));
    }
}
