/*
 * Exercises the mine tab of the main screen, logged out and logged in, against the test server.
 * serverLogin signs a user in through the server's HTTP API (sms, then mobile-login) and writes
 * the login flag, token and uid into SPUtils, the store the tab reads. It therefore runs before
 * the tab loads, or is followed by a LoginResponse event. Rows are tapped through helpers that
 * wait for server-backed pages or confirm TipsDialog questions. One test only reroutes the RxJava
 * schedulers to deliver a user-info answer after the activity is destroyed, and passes if nothing
 * throws.
 */
package com.rallalio.kegel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.rallalio.kegel.databinding.FragmentNotificationsBinding;
import com.rallalio.kegel.ui.notifications.NotificationsFragment;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the mine tab (NotificationsFragment). */
public class MineTabTest extends AppTest {

    @Test
    public void loggedOutHeaderRowsAndLoginEvent() throws Exception {
        MainActivity main = startMain();
        FragmentNotificationsBinding b = mineTab(main).binding;
        assertEquals("V23.06.20", text(b.versionTv));
        assertEquals("未登录", text(b.tvLoginState));
        assertEquals(View.INVISIBLE, b.loginOutLayout.getVisibility());
        assertEquals(View.GONE, b.zhuxiaozhanghao.getVisibility());
        // The customer line is filled from a server answer, so the test waits for it before
        // tapping.
        waitFor(() -> "QQ:800123456".equals(text(b.customerTv)));
        click(b.contactService);
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        // The clipboard receives the number without the "QQ:" prefix shown on screen.
        assertEquals("800123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("H5Activity 隐私政策 " + server.baseUrl() + "agreement/privacy.html", opened(main, b.proviceLayout));
        assertEquals("H5Activity 用户协议 " + server.baseUrl() + "agreement/user.html", opened(main, b.customerLayout));
        click(b.vipLayout); // logged out: the login sheet, not the VIP center
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.phoneLogin));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        serverLogin("13900001101");
        EventBus.getDefault().post(new LoginResponse());
        // The name shown is 用户 plus the mobile's last four digits, so 13900001101 gives 用户1101
        // once the posted event makes the tab reload the stored login.
        waitFor(() -> "用户1101".equals(text(b.tvLoginState)));
        assertEquals(View.VISIBLE, b.loginOutLayout.getVisibility());
    }

    @Test
    public void loggedInHeaderVipRowLogoutAndCancel() throws Exception {
        serverLogin("13900001102");
        MainActivity main = startMain();
        NotificationsFragment mine = mineTab(main);
        FragmentNotificationsBinding b = mine.binding;
        waitFor(() -> "用户1102".equals(text(b.tvLoginState)));
        assertEquals("QQ:800123456", text(b.customerTv));
        assertEquals(View.VISIBLE, b.loginOutLayout.getVisibility());
        // Once logged in, the cancel-account row turns from GONE to VISIBLE.
        assertEquals(View.VISIBLE, b.zhuxiaozhanghao.getVisibility());
        click(b.vipLayout);
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        confirm(mine, b.loginOutLayout, "确认退出登陆?");
        assertFalse(SPUtils.isLogin(app()));
        assertEquals("未登录", text(b.tvLoginState));
        assertEquals(View.INVISIBLE, b.loginOutLayout.getVisibility());
        // Logging out cleared the stored login, and cancelling the account needs one, so the user
        // signs in again.
        serverLogin("13900001102");
        confirm(mine, b.zhuxiaozhanghao, "确认注销账号?");
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.isLogin(app()));
        // Cancelling also resets the token to "" and the uid to 0, not only the login flag.
        assertEquals("", SPUtils.getAccessToken(app()));
        assertEquals(0, SPUtils.getUid(app()));
    }

    @Test
    public void userInfoAnsweredAfterTheScreenIsGone() throws Exception {
        serverLogin("13900001103");
        TestScheduler answers = new TestScheduler();
        // Trampoline runs the request at once on the calling thread, while the main-thread
        // scheduler holds the result as a queued action.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        MainActivity main = startMain();
        mineTab(main); // asks for the user info; the answer waits until the screen is gone
        destroy(main);
        // The queued answer is delivered only now, to a tab whose activity is destroyed; the test
        // passes if nothing throws.
        answers.triggerActions();
    }

    /** Switches MainActivity to the mine tab through its bottom navigation. */
    static NotificationsFragment mineTab(MainActivity main) {
        click(main.findViewById(R.id.navigation_notifications));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The nav host's primary navigation fragment is the tab that was just selected.
        return (NotificationsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** A user signed in on the server by SMS code (sms, then mobile-login), stored as a login. */
    private void serverLogin(String mobile) throws Exception {
        post("sms", "mobile=" + mobile);
        // The SMS code is read back from the test server for the same mobile, so the sms request
        // must come first.
        JSONObject login = post("mobile-login", "mobile=" + mobile + "&code=" + server.smsCode(mobile)).getJSONObject("data");
        SPUtils.setHasLogin(app(), true);
        SPUtils.setAccessToken(app(), login.getString("access_token"));
        SPUtils.setUid(app(), login.getJSONObject("client").getInt("id"));
    }

    private static JSONObject post(String path, String form) throws Exception {
        // setDoOutput and the written body make HttpURLConnection send a POST to the path under
        // api/v1/.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v1/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        JSONObject reply = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Any reply whose JSON code is not 200 fails the test here.
        assertEquals(200, reply.getInt("code"));
        return reply;
    }

    /** Taps a row until it opens a page (the agreement arrives from the server). */
    private static String opened(Activity from, View row) {
        String[] page = new String[1];
        waitFor(() -> {
            click(row);
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                return false;
            }
            // The regex keeps only the text after the last dot, so "com.rallalio.kegel.H5Activity"
            // and ".H5Activity" both become "H5Activity", giving "class title url".
            page[0] = next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                    + next.getStringExtra("title") + " " + next.getStringExtra("h5Url");
            return true;
        });
        return page[0];
    }

    /** Taps the row, checks the TipsDialog question and confirms it. */
    private static void confirm(Fragment mine, View row, String question) {
        click(row);
        // Logout and cancel-account both ask their question in a dialog tagged "loginOut" in the
        // tab's parent fragment manager.
        View dialog = ((DialogFragment) mine.getParentFragmentManager().findFragmentByTag("loginOut")).requireView();
        assertEquals(question, text(dialog.findViewById(R.id.tcContent)));
        click(dialog.findViewById(R.id.sureButton));
    }
}
