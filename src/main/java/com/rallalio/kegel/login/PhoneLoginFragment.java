/*
 * Drives an SMS-code login form. init starts the agreement fetch, builds the consent line with two
 * tappable links, and wires the buttons. The code button checks for an 11-character number,
 * requests a code, and on success locks itself for 60 seconds. The login button checks the phone,
 * the code and the consent toggle, in that order, before calling phoneLogin. The agreement fields
 * are shared between the async fetch and the link clicks, and the timer is shared with
 * onDestroyView, which cancels it.
 */
package com.rallalio.kegel.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.rallalio.kegel.H5Activity;
import com.rallalio.kegel.R;
import com.rallalio.kegel.bean.PhoneLoginResponse;
import com.rallalio.kegel.databinding.FragmentPhoneLoginBinding;
import com.rallalio.kegel.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Phone login with an SMS code. On success it stores the session through SPUtils, posts
 * LoginResponse, and finishes the host activity.
 */
public class PhoneLoginFragment extends BaseFragment<FragmentPhoneLoginBinding> {
    /**
     * Set only by getAgreementInfo's onSuccess; null means not loaded yet, which the link clicks
     * check for.
     */
    private String userAgreement;
    private String privacyPolicy;
    /**
     * A new timer is made on each successful code request. Only one runs at a time because the
     * button stays disabled until onFinish.
     */
    private CountDownTimer timer;

    @Override
    protected void init() {
        // The agreement URLs arrive asynchronously. The links are built right away but read the
        // fields only when clicked; a tap before the response (or after a failure) asks again.
        getAgreementInfo();
        initAgreeMent();
        initListener();
    }

    private void startCountDown(){
        // The timer runs 60000 ms with a tick every 1000 ms. l/1000 truncates, so 59400 ms left
        // shows 59. The button takes no taps until it ends.
        binding.getCodeTv.setEnabled(false);
        timer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                binding.getCodeTv.setText("还剩"+l/1000+"秒");
            }

            @Override
            public void onFinish() {
                // Re-enabling the button here is the only way it becomes tappable again after a
                // code is sent.
                binding.getCodeTv.setText("获取!!!");
                binding.getCodeTv.setEnabled(true);
            }
        };

        timer.start();
    }

    private void initAgreeMent() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意");
        spannableString.append(getString(R.string.app_name));
        // Offsets are read right after each append. For example, the 7-character prefix plus an
        // app name of n characters gives start 7+n, and the 6-character title gives end 13+n.
        int startUserAgreement = spannableString.length();
        spannableString.append("《用户协议》");
        int endUserAgreement = spannableString.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the title, such as "和", from
        // being pulled into the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The H5 page needs a connection and its address, so the click is refused while
                // offline or before the address has arrived.
                if (userAgreement == null) getAgreementInfo();
                if (!NetWorkUtil.currentNetConn(requireActivity()) || userAgreement == null) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement);
            }
        }, startUserAgreement, endUserAgreement, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span covers the same range as the click span, so only the link text is
        // tinted.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), startUserAgreement, endUserAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append("和");
        int startPrivacyPolicy = spannableString.length();
        spannableString.append("《隐私协议》");
        int endPrivacyPolicy = spannableString.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (privacyPolicy == null) getAgreementInfo();
                if (!NetWorkUtil.currentNetConn(requireActivity()) || privacyPolicy == null) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(requireActivity(), "隐私协议", privacyPolicy);
            }
        }, startPrivacyPolicy, endPrivacyPolicy, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), startPrivacyPolicy, endPrivacyPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.userTipsTv.setText(spannableString);
        // A ClickableSpan only fires when the TextView has LinkMovementMethod set.
        binding.userTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void getAgreementInfo() {
        // A new request is made on each call, including repeat calls from link taps while the
        // values are still null.
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse agreeMentResponse) {
                // On failure these stay null until a link tap asks again.
                privacyPolicy=agreeMentResponse.getPrivacy_policy();
                userAgreement=agreeMentResponse.getUser_agreement();
            }

            @Override
            public void onFail(String str) {

            }
        });
    }

    private void initListener() {
        // The selected state serves as the consent flag: each tap flips it, and the login click
        // reads it.
        binding.agreeCheck.setOnClickListener(v -> binding.agreeCheck.setSelected(!binding.agreeCheck.isSelected()));
        binding.getCodeTv.setOnClickListener(v -> {
            // Only the length is checked, not whether the characters are digits. A 10- or
            // 12-character entry gets the second toast.
            if (TextUtils.isEmpty(binding.phoneEdit.getText())){
                ToastUtils.show("请输入手机号");
            }else {
                if (binding.phoneEdit.getText().toString().length()!=11){
                    ToastUtils.show("请输入正确手机号");
                }else {
                    HttpEngine.getCode(binding.phoneEdit.getText().toString(), new MyObserver<List<Object>>(requireActivity()) {
                        @Override
                        public void onFail(String str) {
                            ToastUtils.show(str);
                        }

                        @Override
                        public void onSuccess(List<Object> objects) {
                            ToastUtils.show("发送成功");
                            // The countdown starts only after the server confirms, so a failed
                            // request leaves the button enabled for a retry.
                            startCountDown();
                        }
                    });
                }
            }
        });
        binding.loginTv.setOnClickListener(v -> {
            // The phone length is not checked again here, so any non-empty number reaches
            // phoneLogin.
            if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())){
                ToastUtils.show("请输入手机号");
            }else {
                if (TextUtils.isEmpty(binding.codeEdit.getText().toString())){
                    ToastUtils.show("请输入验证码");
                }else {
                    if (!binding.agreeCheck.isSelected()){
                        ToastUtils.show("请同意相关用户协议");
                    }else {
                        HttpEngine.phoneLogin(binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString(), new MyObserver<PhoneLoginResponse>(requireActivity()) {
                            @Override
                            public void onSuccess(PhoneLoginResponse phoneLoginResponse) {
                                // An answer that arrives after the screen is gone is dropped.
                                if (!isAdded()) return;
                                ToastUtils.show("登陆成功");
                                // The login is stored before the event is posted, so a subscriber
                                // that asks the server at once already sends the new login.
                                saveLoginUser(phoneLoginResponse);
                                EventBus.getDefault().post(new LoginResponse());
                                // Finishing the host activity closes the whole login screen, not
                                // just this fragment.
                                requireActivity().finish();
                            }

                            @Override
                            public void onFail(String str) {
                                // The failure text is shown to the user exactly as received.
                                ToastUtils.show(str);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timer is null if no code was ever sent. Cancelling it stops onTick and onFinish from
        // touching binding after the view is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Writes four values: the login flag, the token, and the client's id and VIP flag.
     * response.getClient() must be non-null.
     */
    private void saveLoginUser(PhoneLoginResponse response) {
        SPUtils.setHasLogin(requireActivity(), true);
        SPUtils.setAccessToken(requireActivity(), response.getAccess_token());
        SPUtils.setUid(requireActivity(), response.getClient().getId());
        SPUtils.setVip(requireActivity(),response.getClient().getIs_vip());
    }
}
