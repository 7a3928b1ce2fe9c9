/*
 * Covers the main screen's start-up and the first-open user agreement. Helpers reach the
 * navigation host's child fragment manager, where each tab's fragment is tagged with its menu id
 * as text. They also find the agreement dialog, tagged "dialog" in the activity's manager. The
 * tests expect no agreement after startMain and the dialog after launchMain, and then accept it,
 * decline it or follow its user-agreement link, whose target comes from the server. A Robolectric
 * shadow replaces NetWorkUtil's ping so that the offline case stays off the network.
 */
package com.rallalio.kegel;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.kegel.dialog.UserAgreementDialog;
import com.rallalio.kegel.ui.dashboard.DashboardFragment;
import com.rallalio.kegel.ui.home.HomeFragment;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.ShadowedObject;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 (start, tabs, double back) and 2 (first-open agreement). */
public class MainStartTest extends AppTest {

    static FragmentManager tabs(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager();
    }

    /**
     * Tags are String.valueOf of the menu id, so a tab that was never opened returns null.
     */
    static Fragment tab(MainActivity main, int id) {
        return tabs(main).findFragmentByTag(String.valueOf(id));
    }

    @Test
    public void startsOnHomeKeepsTabsAndExitsOnDoubleBack() {
        MainActivity main = startMain();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        Fragment home = tab(main, R.id.navigation_home);
        assertTrue(home instanceof HomeFragment && home.isVisible());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));

        click(nav.findViewById(R.id.navigation_dashboard));
        Fragment learn = tab(main, R.id.navigation_dashboard);
        assertTrue(learn instanceof DashboardFragment && learn.isVisible());
        // Switching hides the home tab rather than removing it, so its fragment and state survive.
        assertTrue(home.isHidden() && home.isAdded());

        click(nav.findViewById(R.id.navigation_home));
        // Returning to home brings back the same instance, not a new fragment.
        assertSame(home, tab(main, R.id.navigation_home));
        assertTrue(home.isVisible() && learn.isHidden());
        assertSame(home, tabs(main).getPrimaryNavigationFragment());

        // The first back press only shows the exit hint and keeps the activity; the second
        // finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    static DialogFragment agreement(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    static ClickableSpan userAgreementLink(MainActivity main) {
        TextView content = agreement(main).requireView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The span must cover exactly the six characters of 《用户协议》; if the text lacks them,
        // indexOf gives -1, no span matches and the AssertionError below reports it.
        int at = text.toString().indexOf("《用户协议》");
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == at && text.getSpanEnd(span) == at + 6) {
                return span;
            }
        }
        throw new AssertionError("no link on 《用户协议》");
    }

    @Test
    public void agreementShownOnFirstOpenAndAgreeClearsFlag() {
        MainActivity main = launchMain();
        DialogFragment dialog = agreement(main);
        assertTrue(dialog instanceof UserAgreementDialog && dialog.getDialog().isShowing());

        // the link opens the page the server names, once get-agreement has answered
        TextView content = dialog.requireView().findViewById(R.id.tv_content);
        ClickableSpan link = userAgreementLink(main);
        Intent[] page = new Intent[1];
        // The click repeats until a started intent carries h5Url; earlier clicks may start nothing
        // or a page with no address.
        waitFor(() -> {
            link.onClick(content);
            page[0] = shadowOf(main).getNextStartedActivity();
            return page[0] != null && page[0].getStringExtra("h5Url") != null;
        });
        assertEquals(H5Activity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("用户协议", page[0].getStringExtra("title"));
        assertEquals(server.baseUrl() + "agreement/user.html", page[0].getStringExtra("h5Url"));

        // Accepting removes the dialog, keeps the activity, clears the first-open flag, and a
        // fresh launch then shows no dialog.
        click(dialog.requireView().findViewById(R.id.tv_sure));
        assertNull(agreement(main));
        assertFalse(main.isFinishing());
        assertFalse(SPUtils.getIsFirstOpen(main));
        assertNull(agreement(launchMain()));
    }

    @Test
    public void declineFinishesAndKeepsFlag() {
        MainActivity main = launchMain();
        // Declining leaves the flag set, so the agreement would appear again on the next open.
        click(agreement(main).requireView().findViewById(R.id.tv_cancel));
        assertTrue(main.isFinishing());
        assertTrue(SPUtils.getIsFirstOpen(main));
    }

    /** Keeps NetWorkUtil's fallback from pinging a public host; the rest of currentNetConn runs as is. */
    @Implements(NetWorkUtil.class)
    public static class NoPing {
        /**
         * Static across tests, so the test that uses it resets it before counting.
         */
        static int calls;

        @Implementation
        protected static boolean ping() {
            calls++;
            return false;
        }
    }

    @Test
    @Config(shadows = NoPing.class)
    public void linkOfflineShowsHint() {
        // fail-safe: only go offline when the real ping() cannot run
        assertTrue(ShadowedObject.class.isAssignableFrom(NetWorkUtil.class));
        NoPing.calls = 0;
        MainActivity main = launchMain();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network sends the connectivity check to its ping fallback, which
        // the shadow answers with false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        userAgreementLink(main).onClick(agreement(main).requireView());
        idle();
        // One ping for one click shows the fallback ran once; the toast and the absence of a
        // started activity show the link stopped there.
        assertEquals(1, NoPing.calls);
        assertEquals("请确认网络连接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
