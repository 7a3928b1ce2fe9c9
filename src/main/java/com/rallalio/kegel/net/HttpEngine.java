/*
 * Gives each ApiService call a static entry point that takes the request arguments plus an
 * observer and returns nothing, so results reach callers only through that observer. Every method
 * routes through setSubscribe, which runs the request on the io scheduler and delivers callbacks
 * on the Android main thread, so observers may update views directly. One Retrofit proxy, created
 * when the class is first loaded, serves all calls.
 */
package com.rallalio.kegel.net;

import com.rallalio.kegel.bean.AdvertingResponse;
import com.rallalio.kegel.bean.PhoneLoginResponse;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.AliPayResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.bean.WeChartPayResponse;
import com.rallalio.mylibrary.net.BaseResponse;
import com.rallalio.mylibrary.net.RetrofitServiceManager;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.observer.MyObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HttpEngine {
    /**
     * Built once at class initialization from RetrofitServiceManager.getInstance(); every static
     * method below reuses this proxy.
     */
    private static ApiService apiService = RetrofitServiceManager.getInstance().create(ApiService.class);
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The shared type parameter ties the response body type to the observer, so passing an
     * observer for another body type fails to compile; subscribeOn moves the HTTP call off the
     * caller's thread and observeOn switches the callbacks to the main thread.
     */
    private static <T> void setSubscribe(Observable<BaseResponse<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getAccessToken(String code, BaseObserver<LoginResponse> observer) {
        setSubscribe(apiService.getAccessToken(code), observer);
    }

    /**
     * Fixes pay_type to "wechat"; aliPay below hits the same endpoint with "alipay", and amount
     * passes through as the caller's string unchanged.
     */
    public static void pay(String amount, int vip, BaseObserver<WeChartPayResponse> observer) {
        setSubscribe(apiService.pay(amount, "wechat", vip), observer);
    }

    public static void aliPay(String amount, int vip, BaseObserver<AliPayResponse> observer) {
        setSubscribe(apiService.aliPay(amount, "alipay", vip), observer);
    }

    /**
     * Accepts a MyObserver, which compiles only because MyObserver is a BaseObserver subtype as
     * setSubscribe requires.
     */
    public static void getPayConfig(MyObserver<PayConfigResponse> observer) {
        setSubscribe(apiService.getPayConfig(), observer);
    }

    public static void getUserInfo(BaseObserver<UserInfoResponse> observer) {
        setSubscribe(apiService.getUserInfo(), observer);
    }

    public static void getAgreementInfo(BaseObserver<AgreeMentResponse> observer) {
        setSubscribe(apiService.getAgreementInfo(), observer);
    }

    public static void getCustomerService(BaseObserver<CustomerServiceResponse> observer) {
        setSubscribe(apiService.getCustomerService(), observer);
    }

    public static void getCode(String phoneNumber, MyObserver<List<Object>> observer) {
        setSubscribe(apiService.getCode(phoneNumber), observer);
    }

    /**
     * The caller's phoneNumber is sent as the mobile field together with the SMS code obtained
     * through getCode.
     */
    public static void phoneLogin(String phoneNumber, String code, MyObserver<PhoneLoginResponse> observer) {
        setSubscribe(apiService.mobileLogin(phoneNumber, code), observer);
    }

    public static void qqLogin(String username, String avatar, String openId, MyObserver<LoginResponse> observer) {
        setSubscribe(apiService.qqLogin(username, avatar, openId), observer);
    }

    public static void getAdverting(BaseObserver<AdvertingResponse> observer) {
        setSubscribe(apiService.getAdverting(), observer);
    }

    /**
     * All five device values are forwarded unchanged as form fields in the same order they are
     * given.
     */
    public static void statistical(int type, String model, String brand, int sdkInt, String release,  BaseObserver<List<Object>> observer) {
        setSubscribe(apiService.statistical(type, model, brand, sdkInt, release), observer);
    }

}
