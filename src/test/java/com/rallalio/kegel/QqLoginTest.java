package com.rallalio.kegel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rallalio.kegel.databinding.FragmentNotificationsBinding;
import com.rallalio.mylibrary.util.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import static com.rallalio.kegel.MineTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: QQ login (QqUtils) from the login sheet, and QQ results handed on by MainActivity. */
public class QqLoginTest extends AppTest {

    @Test
    public void qqLoginFromSheetThenActivityResult() throws Exception {
        MainActivity main = startMain();
        FragmentNotificationsBinding mine = MineTabTest.mineTab(main).binding;
        click(mine.imgUserIcon);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin));
        waitFor(() -> SPUtils.isLogin(app()));
        int uid = SPUtils.getUid(app());
        assertTrue(uid > 0);
        assertFalse(SPUtils.getAccessToken(app()).isEmpty());
        assertEquals(View.VISIBLE, mine.loginOutLayout.getVisibility());
        // the posted LoginResponse refreshes the mine tab with the name qq-login got from QQ's user info
        waitFor(() -> "QQ用户".equals(text(mine.tvLoginState)));
        // a result of the QQ sign-in screen, delivered to MainActivity, signs in another QQ account
        String response = new JSONObject().put("openid", UUID.randomUUID().toString())
                .put("access_token", "T3TOKEN").put("expires_in", "7776000").toString();
        shadowOf(main).callOnActivityResult(11101, Activity.RESULT_OK, new Intent().putExtra("key_response", response));
        waitFor(() -> SPUtils.getUid(app()) != uid);
        assertTrue(SPUtils.isLogin(app()));
    }
}
