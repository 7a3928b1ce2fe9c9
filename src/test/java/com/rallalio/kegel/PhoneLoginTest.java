/*
 * Tests phone login through LoginActivity, whose navigation host shows PhoneLoginFragment as its
 * primary fragment. The first test starts from the mine tab's sign-in sheet, requests an SMS code
 * and watches the resend countdown on the main looper. It then logs in with the code the test
 * server issued and checks the stored login and the refreshed tab. The second test walks the
 * form's refusals in order, one toast per click, and the third leaves the screen while the login
 * answer is still queued. Codes come from server.smsCode, so the get-code click must reach the
 * server first.
 */
package com.rallalio.kegel;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.rallalio.kegel.databinding.FragmentNotificationsBinding;
import com.rallalio.kegel.databinding.FragmentPhoneLoginBinding;
import com.rallalio.kegel.login.LoginActivity;
import com.rallalio.kegel.login.PhoneLoginFragment;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static com.rallalio.kegel.MineTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: phone login (LoginActivity, PhoneLoginFragment). */
public class PhoneLoginTest extends AppTest {

    @Test
    public void phoneLoginFromMineTab() {
        MainActivity main = startMain();
        FragmentNotificationsBinding mine = MineTabTest.mineTab(main).binding;
        click(mine.imgUserIcon);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.phoneLogin));
        LoginActivity login = startNext(main, LoginActivity.class);
        FragmentPhoneLoginBinding b = phoneScreen(login);
        b.phoneEdit.setText("13900000901");
        click(b.getCodeTv);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both 60 and 59 are accepted, since a second may already have passed when the text is
        // read.
        assertTrue(text(b.getCodeTv), text(b.getCodeTv).matches("还剩(60|59)秒"));
        // Idling the main looper thirty seconds moves the countdown by thirty, so the countdown
        // runs on main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(text(b.getCodeTv), text(b.getCodeTv).matches("还剩(30|29)秒"));
        b.codeEdit.setText(server.smsCode("13900000901"));
        click(b.agreeCheck);
        click(b.loginTv);
        waitFor(login::isFinishing);
        assertTrue(SPUtils.isLogin(app()));
        assertFalse(SPUtils.getAccessToken(app()).isEmpty());
        assertTrue(SPUtils.getUid(app()) > 0);
        // A user who has just signed in is stored as not VIP.
        assertFalse(SPUtils.isVip(app()));
        assertEquals(View.VISIBLE, mine.loginOutLayout.getVisibility());
        // the posted LoginResponse refreshes the mine tab with the server's user for the stored login
        waitFor(() -> "用户0901".equals(text(mine.tvLoginState)));
    }

    @Test
    public void phoneChecksAgreementBoxAndRefusals() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // answers arrive at the next idle
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        FragmentPhoneLoginBinding b = phoneScreen(login);
        toast(b.getCodeTv, "请输入手机号");
        toast(b.loginTv, "请输入手机号");
        // A seven-digit number gets a different refusal from an eleven-digit one that starts with
        // 2.
        b.phoneEdit.setText("1390000");
        toast(b.getCodeTv, "请输入正确手机号");
        b.phoneEdit.setText("23900000902");
        toast(b.getCodeTv, "手机号格式错误");
        // The button text is unchanged, so none of the refusals started a countdown.
        assertEquals("获取验证码", text(b.getCodeTv));
        b.phoneEdit.setText("13900000902");
        // Login asks for a code before it checks the agreement box, and get-code succeeds once the
        // number is valid.
        toast(b.loginTv, "请输入验证码");
        toast(b.getCodeTv, "发送成功");
        String code = server.smsCode("13900000902");
        b.codeEdit.setText(code);
        toast(b.loginTv, "请同意相关用户协议");
        assertFalse(SPUtils.isLogin(app()));
        click(b.agreeCheck);
        // The wrong code is picked so that it differs from the issued one, whatever that is.
        b.codeEdit.setText("000000".equals(code) ? "111111" : "000000");
        click(b.loginTv);
        // The rejected code stores no login and keeps the screen open.
        assertFalse(SPUtils.isLogin(app()));
        assertFalse(login.isFinishing());
        Spanned tips = (Spanned) b.userTipsTv.getText();
        // The second clickable span in the tips text opens the privacy page.
        tips.getSpans(0, tips.length(), ClickableSpan.class)[1].onClick(b.userTipsTv);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "agreement/privacy.html", page.getStringExtra("h5Url"));
    }

    @Test
    public void loginAnsweredAfterTheScreenIsGone() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        FragmentPhoneLoginBinding b = phoneScreen(login);
        b.phoneEdit.setText("13900000903");
        click(b.getCodeTv);
        b.codeEdit.setText(server.smsCode("13900000903"));
        click(b.agreeCheck);
        TestScheduler answers = new TestScheduler();
        // The main-thread scheduler is swapped only after the SMS request, so that answer was
        // already delivered normally.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        click(b.loginTv); // the answer waits until the screen is gone
        destroy(login);
        // Delivers the queued login answer to the destroyed screen; the test passes if nothing
        // throws.
        answers.triggerActions();
    }

    private static FragmentPhoneLoginBinding phoneScreen(LoginActivity login) {
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.garden_nav_fragment);
        return ((PhoneLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    private static void toast(View button, String expected) {
        // Resetting first keeps a toast from an earlier step from passing the check.
        ShadowToast.reset();
        click(button);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
