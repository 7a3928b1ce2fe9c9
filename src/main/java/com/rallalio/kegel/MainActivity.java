/*
 * Hosts the bottom-navigation screens and the first-launch privacy prompt. onCreate wires a custom
 * keep-state navigator into the nav controller, starts an asynchronous fetch of the user-agreement
 * and privacy-policy addresses into two fields, and shows the agreement dialog while the
 * first-open flag is set. The clickable links in that dialog read those fields and request them
 * again while they are still null. A back press exits only when it comes within two seconds of the
 * previous one.
 */
package com.rallalio.kegel;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.rallalio.kegel.databinding.ActivityMainBinding;
import com.rallalio.kegel.dialog.UserAgreementDialog;
import com.rallalio.kegel.net.HttpEngine;
import com.rallalio.kegel.util.MyKeepStateNavigator;
import com.rallalio.kegel.util.QqUtils;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

/**
 * @description 主页
 **/
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    private UserAgreementDialog userAgreementDialog;

    private String privacyPolicy;

    private String userAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.status_color).init();
        BottomNavigationView navView = findViewById(R.id.nav_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications).build();
        //提供一个自定义的Navigator来管理Fragment的隐藏,显示状态
        NavController navController = Navigation.findNavController(this,R.id.nav_host_fragment_activity_main);
        // The navigator works on the NavHostFragment's child fragment manager, the manager that
        // holds the destination fragments.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        MyKeepStateNavigator navigator = new MyKeepStateNavigator(this, navHostFragment.getChildFragmentManager(), R.id.nav_host_fragment_activity_main);
        // The navigator is registered before setGraph so that graph destinations using it can be
        // resolved when the graph is inflated.
        navController.getNavigatorProvider().addNavigator(navigator);
        navController.setGraph(R.navigation.mobile_navigation);
        NavigationUI.setupWithNavController(navView, navController);
        // The agreement links are fetched asynchronously. Until onSuccess runs, and after a
        // failure, userAgreement and privacyPolicy stay null, and a tap asks for them again.
        getAgreementInfo();
        /**
         * 显示法律法规Dialog
         */
        if (SPUtils.getIsFirstOpen(this)) showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result this activity receives to the QqUtils singleton.
        QqUtils.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 获取协议
     */
    private void getAgreementInfo() {
        // onSuccess overwrites both addresses from the response; onFail leaves them as they were,
        // so a later tap still shows the network hint.
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse agreeMentResponse) {
                privacyPolicy = agreeMentResponse.getPrivacy_policy();
                userAgreement = agreeMentResponse.getUser_agreement();
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    /**
     * 弹出法规协议
     */
    private void showDialog() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("　本产品尊重并保护所有使用本产品的用户的个人信息及个人隐私。\n");
        stringBuilder.append("　我们承诺：");
        stringBuilder.append("我们回严格按照《网络安全法》，《信息网络传播保护条例》等保护您的个人信息。在未征得您事先许可的情况下，本产品不会将这些信息对外透漏或向第三方提供。\n");
        stringBuilder.append("　为保障我们的APP正常功能使用，我们将会申请：存储权限，摄像头权限，相册权限。\n");
        stringBuilder.append("　在使用本产品之前，请您阅读本产品的");
        // Span bounds are the builder's length just before and after the title is appended, so the
        // span covers exactly the six characters of 《用户协议》: if the text before it has length n,
        // the span is [n, n + 6).
        int startUserAgreement = stringBuilder.length();
        stringBuilder.append("《用户协议》");
        int endUserAgreement = stringBuilder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge, such as 和, outside
        // the link.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // A tap without a connection or the address shows a hint and opens no page.
                if (userAgreement == null) getAgreementInfo();
                if (!NetWorkUtil.currentNetConn(MainActivity.this) || userAgreement == null) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "用户协议", userAgreement);
            }
        }, startUserAgreement, endUserAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), startUserAgreement, endUserAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("和");
        int startPrivacyPolicy = stringBuilder.length();
        stringBuilder.append("《隐私协议》");
        int endPrivacyPolicy = stringBuilder.length();
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The renewed request finishes later, so this same tap still finds null and shows
                // the hint; a tap after a successful fetch opens the page.
                if (privacyPolicy == null) getAgreementInfo();
                if (!NetWorkUtil.currentNetConn(MainActivity.this) || privacyPolicy == null) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "隐私协议", privacyPolicy);
            }
        }, startPrivacyPolicy, endPrivacyPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), startPrivacyPolicy, endPrivacyPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("，点击“同意”表示您已同意我们按照本协议来收集，存储，使用，共享和保护您的个人信息。");
        // Cancel closes the activity and leaves the first-open flag set, so the dialog appears
        // again on the next launch; only confirming clears the flag.
        userAgreementDialog = new UserAgreementDialog(stringBuilder, new UserAgreementDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                finish();
            }

            @Override
            public void sureClick() {
                SPUtils.setIsFirstOpen(MainActivity.this, false);
            }
        });
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, at the cost that the addition may not be restored.
        getSupportFragmentManager().beginTransaction().add(userAgreementDialog, "dialog").commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at t shows the hint and stores t; a second press at or before t + 2000
        // ms finishes, while one at t + 2500 shows the hint again and restarts the window.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_hint), Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }

}
