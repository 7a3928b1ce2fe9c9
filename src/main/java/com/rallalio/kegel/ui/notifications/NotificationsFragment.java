/*
 * Runs the account tab: login state, VIP expiry, customer service contact, agreement links and the
 * app version. init registers on EventBus, wires the click handlers and starts the requests for
 * agreement URLs and customer service text. onResume redraws from SPUtils login state and, when
 * logged in, asks the server for user info. A LoginResponse on the bus does the same refresh, and
 * onDestroy unregisters. The two agreement fields are written by network callbacks and read by the
 * agreement rows, while loginOut clears the stored user and resets the views.
 */
package com.rallalio.kegel.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.liys.dialoglib.LDialog;
import com.rallalio.kegel.BuildConfig;
import com.rallalio.kegel.H5Activity;
import com.rallalio.kegel.R;
import com.rallalio.kegel.VipCenterActivity;
import com.rallalio.kegel.databinding.FragmentNotificationsBinding;
import com.rallalio.kegel.dialog.TipsDialog;
import com.rallalio.kegel.login.LoginActivity;
import com.rallalio.kegel.net.HttpEngine;
import com.rallalio.kegel.util.AppUtils;
import com.rallalio.kegel.util.QqUtils;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationsFragment extends BaseFragment<FragmentNotificationsBinding> {

    /**
     * Both stay null until getAgreementInfo succeeds, and the two agreement rows refuse to open
     * while their field is null.
     */
    private String userAgreement;
    private String privacyPolicy;
    /**
     * Holds the bottom login dialog built by login(). Each call replaces it, and its click handler
     * dismisses through this field.
     */
    LDialog dialog;

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy, so receiveLoginInfo gets events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        initListener();
        getAgreementInfo();
        // VERSION_NAME "1.2", for example, shows as "V1.2".
        binding.versionTv.setText("V" + BuildConfig.VERSION_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this tab, so a login finished in another screen is picked up
        // here. The stored username shows at once and is then replaced by the server's name in
        // getUserInfo.
        if (SPUtils.isLogin(requireActivity())) {
            binding.tvLoginState.setText(SPUtils.getUserName(requireActivity()));
            binding.imgUserIcon.setClickable(false);
            binding.zhuxiaozhanghao.setVisibility(View.VISIBLE);
            binding.loginOutLayout.setVisibility(View.VISIBLE);
            getUserInfo();
        } else {
            binding.zhuxiaozhanghao.setVisibility(View.GONE);
            binding.tvLoginState.setText("未登录");
            binding.tvLoginState.setClickable(true);
            binding.loginOutLayout.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.mipmap.ic_launcher).into(binding.imgUserIcon);
        }
    }

    /**
     * Runs on the main thread because it touches views. The username, expiry and avatar come from
     * the getUserInfo call made here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLoginInfo(LoginResponse loginResponse) {
        ToastUtils.show("登陆成功");
        binding.imgUserIcon.setClickable(false);
        binding.loginOutLayout.setVisibility(View.VISIBLE);
        getUserInfo();
    }

    private void initListener() {
        binding.zhuxiaozhanghao.setOnClickListener(v -> {
            showReleaseDialog();
        });
        binding.proviceLayout.setOnClickListener(v -> {
            // The page opens only with a connection and its address. privacyPolicy stays null
            // until getAgreementInfo succeeds, and a tap without it asks again.
            if (privacyPolicy == null) getAgreementInfo();
            // getAgreementInfo answers asynchronously, so the request above can't fill the field
            // in time for this check, and the same tap still shows the toast.
            if(NetWorkUtil.currentNetConn(requireActivity()) && privacyPolicy != null){
                H5Activity.startH5Activity(requireActivity(), "隐私政策", privacyPolicy);
            }else{
                ToastUtils.show("请确认网络连接");
            }
        });
        binding.customerLayout.setOnClickListener(v -> {
            // Same rule as the privacy row, applied to userAgreement.
            if (userAgreement == null) getAgreementInfo();
            if(NetWorkUtil.currentNetConn(requireActivity()) && userAgreement != null){
                H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement);
            }else{
                ToastUtils.show("请确认网络连接");
            }
        });
        binding.contactService.setOnClickListener(v -> {
            // Vibrates for 200 ms, then copies the number that follows the prefix. For example,
            // "QQ:12345" copies "12345". Nothing is copied while the label is empty.
            Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            String s = binding.customerTv.getText().toString();
            if (TextUtils.isEmpty(s)) return;
            // strip the "QQ:" prefix before copying
            AppUtils.copyTxt(requireActivity(), s.substring(3));
            Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_LONG).show();
        });
        // setOnClickListener makes the view clickable, so the setClickable calls in onResume and
        // loginOut must come after this to decide whether a tap opens the login dialog.
        binding.imgUserIcon.setOnClickListener(v -> {
            login();
        });
        binding.vipLayout.setOnClickListener(v -> {
            // A logged-out user gets the login dialog instead of the VIP screen.
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            startActivity(new Intent(requireActivity(), VipCenterActivity.class));
        });
        binding.loginOutLayout.setOnClickListener(v -> {
            showLoginOutDialog();
        });
    }

    private void login() {
        // Only the three ids passed after the listener trigger onClick. The fragment then sees a
        // login through onResume or the LoginResponse event.
        dialog = LDialog.newInstance(requireActivity(), R.layout.login_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog dialog) {
                        int id = view.getId();
                        if (id == R.id.wxLogin) {
                            // The callback's dialog parameter shadows the field, so the field is
                            // reached through NotificationsFragment.this.
                            NotificationsFragment.this.dialog.dismiss();
                        } else if (id == R.id.phoneLogin) {
                            startActivity(new Intent(requireActivity(), LoginActivity.class));
                            NotificationsFragment.this.dialog.dismiss();
                        } else if (id == R.id.qqLogin) {
                            QqUtils.getInstance().login(requireActivity());
                            NotificationsFragment.this.dialog.dismiss();
                        }
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin);
        dialog.show();

    }

    /**
     * Confirmation for the zhuxiaozhanghao row. Confirming runs the same loginOut as the logout
     * row and then shows a toast, and cancel does nothing.
     */
    private void showReleaseDialog() {
        TipsDialog dialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                loginOut();
                ToastUtils.show("注销成功");
            }

            @Override
            public void cancelIsClick() {

            }
        });
        dialog.setTipsContent("确认注销账号?");
        dialog.setSureText("确认");
        dialog.setCancelText("取消");
        dialog.show(getParentFragmentManager(), "loginOut");
    }

    /**
     * Same confirmation dialog as above, without the toast. Both dialogs use the tag "loginOut".
     */
    private void showLoginOutDialog() {
        TipsDialog dialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                loginOut();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        dialog.setTipsContent("确认退出登陆?");
        dialog.setSureText("确认");
        dialog.setCancelText("取消");
        dialog.show(getParentFragmentManager(), "loginOut");
    }

    /**
     * Matches onResume's logged-out branch and also hides the expiry label, so the tab looks
     * logged out before the next resume.
     */
    private void loginOut() {
        SPUtils.clearUser(requireActivity());
        binding.tvLoginState.setText("未登录");
        binding.imgUserIcon.setClickable(true);
        binding.zhuxiaozhanghao.setVisibility(View.GONE);
        binding.loginOutLayout.setVisibility(View.INVISIBLE);
        binding.tvExpiresTime.setVisibility(View.INVISIBLE);
        Glide.with(requireActivity()).load(R.mipmap.ic_launcher).into(binding.imgUserIcon);
    }

    /**
     * These are two independent requests, and each failure only shows a toast. Agreement URLs stay
     * null when the first one fails, until a tap on an agreement row asks again.
     */
    private void getAgreementInfo() {

        // Both URLs are set together from the one response. On failure they keep their old values.
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse agreeMentResponse) {
                userAgreement = agreeMentResponse.getUser_agreement();
                privacyPolicy = agreeMentResponse.getPrivacy_policy();
            }

            @Override
            public void onFail(String s) {
                ToastUtils.show(s);
            }
        });
        HttpEngine.getCustomerService(new BaseObserver<CustomerServiceResponse>() {
            @Override
            public void onSuccess(CustomerServiceResponse customerServiceResponse) {
                // The label is set only for non-empty info, so an earlier value stays. "12345"
                // becomes "QQ:12345", the three-character prefix that contactService strips.
                if (!TextUtils.isEmpty(customerServiceResponse.getInfo())) {
                    binding.customerTv.setText("QQ:" + customerServiceResponse.getInfo());
                }
            }

            @Override
            public void onFail(String s) {
                ToastUtils.show(s);
            }
        });
    }

    private void getUserInfo() {
        // A failure is silent and leaves the stored username on screen.
        HttpEngine.getUserInfo(new BaseObserver<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                // An answer that arrives after the screen is gone is dropped.
                if (!isAdded()) return;
                binding.tvLoginState.setText(userInfoResponse.getUsername());
                // Any nonzero is_vip counts as VIP. The expiry shows only when the due-time text
                // is non-empty, but the label is built from the numeric due time in seconds
                // through formatTime.
                SPUtils.setVip(requireActivity(), userInfoResponse.getIs_vip());
                if (userInfoResponse.getIs_vip() != 0) {
                    if (userInfoResponse.getVip_due_time_text() != null && !TextUtils.isEmpty(userInfoResponse.getVip_due_time_text())) {
                        binding.tvExpiresTime.setVisibility(View.VISIBLE);
                        binding.tvExpiresTime.setText(AppUtils.formatTime(userInfoResponse.getVip_due_time()) + "到期");
                    }
                } else {
                    binding.tvExpiresTime.setVisibility(View.INVISIBLE);
                }
                // Overwrites the label from the agreement request, keeping the same prefix that
                // contactService strips.
                binding.customerTv.setText("QQ:" + userInfoResponse.getCustomer_service());
                // With no avatar URL the current image stays.
                if (!TextUtils.isEmpty(userInfoResponse.getAvatar())) {
                    Glide.with(requireActivity()).load(userInfoResponse.getAvatar()).into(binding.imgUserIcon);
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus keeps a reference to the destroyed fragment and keeps calling
        // receiveLoginInfo.
        EventBus.getDefault().unregister(this);
    }
}
