/*
 * Drives H5Activity through both startH5Activity overloads, one taking a title string and one
 * taking a string resource. Each page is opened from MainActivity and started with startNext, as
 * the system would start it. The tests reach the page's WebView and call the object registered
 * under the JavaScript name group directly, as page script would. The download listener and the
 * back arrow are driven through the WebView's shadow and a click.
 */
package com.rallalio.kegel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the web page (H5Activity) with its page-script bridge "group". */
public class H5ActivityTest extends AppTest {

    @Test
    public void webPageShowsTitleLoadsUrlAndReturnsMessage() {
        String url = server.baseUrl() + "agreement/user.html";
        H5Activity page = open(main -> H5Activity.startH5Activity(main, "用户协议", url));
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        ShadowWebView web = shadowOf(webView(page));
        assertEquals(url, web.getLastLoadedUrl());
        ((H5Activity) web.getJavascriptInterface("group")).getMessage("支付成功");
        // Idling runs anything getMessage posted to the main looper before the result is checked.
        idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("支付成功", shadowOf(page).getResultIntent().getStringExtra("message"));
    }

    @Test
    public void titleFromStringIdCopyDownloadAndBack() {
        String url = server.baseUrl() + "agreement/user.html";
        H5Activity page = open(main -> H5Activity.startH5Activity(main, R.string.title_dashboard, url));
        assertEquals("学习", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        ShadowWebView web = shadowOf(webView(page));
        ((H5Activity) web.getJavascriptInterface("group")).CopyContent("102000000");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("102000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        String apk = server.baseUrl() + "download/app.apk";
        // A download started by the page goes to a browsable VIEW intent for the same URL, and the
        // app does not fetch it itself.
        web.getDownloadListener().onDownloadStart(apk, "ua", "attachment", "application/vnd.android.package-archive", 10);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(apk, browser.getDataString());

        click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    private H5Activity open(java.util.function.Consumer<MainActivity> starter) {
        MainActivity main = startMain();
        starter.accept(main);
        return startNext(main, H5Activity.class);
    }

    private static WebView webView(H5Activity page) {
        // The WebView is found by position, as child 0 of the root frame, so a view added ahead of
        // it breaks this lookup.
        return (WebView) ((FrameLayout) page.findViewById(R.id.app_h5_fl_root)).getChildAt(0);
    }
}
