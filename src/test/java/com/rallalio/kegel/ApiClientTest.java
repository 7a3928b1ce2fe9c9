/*
 * Runs the app's network client against the local ApiServer that AppTest starts. Each request goes
 * through HttpEngine or a hand-built Retrofit. Its single answer lands in an Answer, which ask
 * polls through waitFor while the main looper idles. login makes the SMS-code and phone-login
 * calls and stores the session through SPUtils. After that, HeaderInterceptor's authentication
 * header carries the uid and the token, and user calls succeed.
 */
package com.rallalio.kegel;

import android.content.Context;
import android.os.Build;

import com.rallalio.kegel.bean.AdvertingResponse;
import com.rallalio.kegel.bean.PhoneLoginResponse;
import com.rallalio.kegel.net.ApiService;
import com.rallalio.kegel.net.HttpEngine;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.bean.WeChartPayResponse;
import com.rallalio.mylibrary.net.intercepter.HeaderInterceptor;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.*;

/** Job 14: the API client (HttpEngine, ApiService, RetrofitServiceManager, HeaderInterceptor, BaseObserver). */
public class ApiClientTest extends AppTest {

    /** Collects the one answer of a request (it arrives on the main looper). */
    static class Answer<T> extends MyObserver<T> {
        T data;
        String fail;
        /**
         * Either callback sets this flag, so ask stops waiting on a refusal or a transport error
         * as well as on success.
         */
        boolean done;

        Answer() {
            // MyObserver requires a Context, and the Robolectric application serves that need
            // because Answer never shows anything.
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSuccess(T t) {
            data = t;
            done = true;
        }

        @Override
        public void onFail(String msg) {
            fail = msg;
            done = true;
        }
    }

    /** Makes one request through the app's client and waits for its answer. */
    static <T> Answer<T> ask(Consumer<Answer<T>> call) {
        Answer<T> answer = new Answer<>();
        call.accept(answer);
        // waitFor fails the test after ten seconds, so a request that never calls back shows up as
        // a timeout rather than a hang.
        waitFor(() -> answer.done);
        return answer;
    }

    /** A real server user: SMS code, mobile-login, stored with SPUtils as PhoneLoginFragment does. */
    static LoginResponse login(Context c, String mobile) {
        // A non-null answer proves the server accepted the number before smsCode reads back the
        // code it issued.
        assertNotNull(ApiClientTest.<List<Object>>ask(a -> HttpEngine.getCode(mobile, a)).data);
        PhoneLoginResponse r = ApiClientTest.<PhoneLoginResponse>ask(
                a -> HttpEngine.phoneLogin(mobile, server.smsCode(mobile), a)).data;
        // After these writes HeaderInterceptor sends the uid and token, as
        // headerLoggedOutAndInDecidesWhoTheServerSees checks.
        SPUtils.setHasLogin(c, true);
        SPUtils.setAccessToken(c, r.getAccess_token());
        SPUtils.setUid(c, r.getClient().getId());
        SPUtils.setVip(c, r.getClient().getIs_vip());
        return r;
    }

    private String headerSent() throws Exception {
        String[] seen = new String[1];
        // OkHttp runs application interceptors in the order they were added, so the recorder sees
        // the request after HeaderInterceptor has set the header.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor())
                .addInterceptor(chain -> {
                    seen[0] = chain.request().header("authentication");
                    return chain.proceed(chain.request());
                }).build();
        // The response is closed straight away, because only the outgoing header matters here.
        client.newCall(new Request.Builder().url(server.baseUrl() + "api/v1/get-customer-service").build()).execute().close();
        return seen[0];
    }

    private static String auth(String s) {
        // java.util.Base64's basic encoder adds no line breaks. For example, "278-vivo-kaiger"
        // gives "user " followed by the encoding of those 15 bytes.
        return "user " + Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void headerLoggedOutAndInDecidesWhoTheServerSees() throws Exception {
        assertEquals(auth("278-vivo-kaiger"), headerSent());
        // While logged out, the header carries only the three-part prefix, and the server refuses
        // the user-info call with its login message.
        assertEquals("请先登录", ApiClientTest.<UserInfoResponse>ask(a -> HttpEngine.getUserInfo(a)).fail);

        LoginResponse user = login(app(), "13800000014");
        // Once logged in, the uid and the access token join the prefix with dashes, and the same
        // call now succeeds.
        assertEquals(auth("278-vivo-kaiger-" + user.getClient().getId() + "-" + user.getAccess_token()), headerSent());
        Answer<UserInfoResponse> info = ask(a -> HttpEngine.getUserInfo(a));
        assertNull(info.fail);
        // The expected username ends in the mobile number's last four digits, 0014.
        assertEquals("用户0014", info.data.getUsername());
        assertEquals(0, info.data.getIs_vip());
    }

    @Test
    public void headerCarriesTheChannelOfTheApkSigningBlock() throws Exception {
        // an APK tail: signing block with the channel pair, an empty central directory, its end record
        byte[] value = "{\"channel\":\"huawei\"}".getBytes(StandardCharsets.UTF_8);
        // The size counts the pair (8-byte length, 4-byte id, value) plus the trailing size and
        // magic, but not the leading size. With the 20-byte value this gives 12 + 20 + 24 = 56.
        int blockSize = 12 + value.length + 24;
        // The layout is an 8-byte leading size, the 56-byte block and a 22-byte end record, 86
        // bytes with no file entries.
        ByteBuffer apk = ByteBuffer.allocate(8 + blockSize + 22).order(ByteOrder.LITTLE_ENDIAN);
        // The pair length 4 + value.length covers the id and the value, so the reader's pairLength
        // - 4 comes back to 20.
        apk.putLong(blockSize).putLong(4 + value.length).putInt(0x71777777).put(value).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x06054b50).putInt(0).putInt(0).putInt(0).putInt(8 + blockSize).putShort((short) 0);
        File file = File.createTempFile("channel", ".apk");
        Files.write(file.toPath(), apk.array());
        // The header now takes its channel from this temp file. Robolectric builds a fresh
        // application for each test, so the change stays inside this test.
        app().getApplicationInfo().sourceDir = file.getPath();
        // The channel from the file replaces the vivo that the default header carries.
        assertEquals(auth("278-huawei-kaiger"), headerSent());
    }

    @Test
    public void envelopeSuccessRefusalAndTransportError() throws Exception {
        Answer<AgreeMentResponse> good = ask(a -> HttpEngine.getAgreementInfo(a));
        assertNull(good.fail);
        assertEquals(server.baseUrl() + "agreement/privacy.html", good.data.getPrivacy_policy());

        // The server refuses a five-digit number, so data stays null and fail holds the server's
        // message unchanged.
        Answer<List<Object>> refused = ask(a -> HttpEngine.getCode("12345", a));
        assertNull(refused.data);
        assertEquals("手机号格式错误", refused.fail);

        int closedPort;
        // Binding port 0 and closing the socket at once yields a loopback port with nothing
        // listening on it, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        }
        // The test needs its own Retrofit because the app's single instance is bound to the live
        // server URL.
        ApiService dead = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closedPort + "/")
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        // The thread hops match HttpEngine's, so the answer reaches the main looper, where waitFor
        // sees it.
        Answer<PayConfigResponse> down = ask(a -> dead.getPayConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(a));
        // A connection error takes BaseObserver's onError path, which replaces any exception with
        // one fixed message.
        assertEquals("网络异常，请稍后重试", down.fail);
        assertNull(down.data);
    }

    @Test
    public void callsNoScreenMakesYetReachTheServer() {
        // getAccessToken logs in with a WeChat code. Its token and id are stored the way login
        // stores a phone session, apart from VIP, so the calls below run as that user.
        LoginResponse wx = ApiClientTest.<LoginResponse>ask(a -> HttpEngine.getAccessToken("wx-code-14", a)).data;
        assertFalse(wx.getAccess_token().isEmpty());
        assertTrue(wx.getClient().getId() > 0);
        SPUtils.setHasLogin(app(), true);
        SPUtils.setAccessToken(app(), wx.getAccess_token());
        SPUtils.setUid(app(), wx.getClient().getId());

        // The test only checks that an answer arrives, because WeChartPayResponse declares no
        // fields to compare.
        Answer<WeChartPayResponse> pay = ask(a -> HttpEngine.pay("49.90", 2, a));
        assertNull(pay.fail);
        assertNotNull(pay.data);
        assertNotNull(ApiClientTest.<AdvertingResponse>ask(a -> HttpEngine.getAdverting(a)).data);
        // The device model, brand and OS levels come from Build, and a successful answer carries
        // an empty list.
        Answer<List<Object>> stat = ask(a -> HttpEngine.statistical(1, Build.MODEL, Build.BRAND,
                Build.VERSION.SDK_INT, Build.VERSION.RELEASE, a));
        assertNull(stat.fail);
        assertTrue(stat.data.isEmpty());
    }
}
