/*
 * Checks the home tab's plan browser and its access rule. A ViewPager2 inside
 * home.binding.viewPager chooses one of seven sections, which sets MMKVUtil's parent, the title
 * and the day list in recycleView. Clicking a day row, or its begin button, is routed by login and
 * VIP state. Section 0's first day opens KegelListActivity even when logged out, and a logged-out
 * user gets the login sheet elsewhere. A logged-in user without VIP gets the VIP center, and a VIP
 * gets the day's plan with parent and child extras.
 */
package com.rallalio.kegel;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.liys.dialoglib.LDialog;
import com.rallalio.kegel.login.LoginActivity;
import com.rallalio.kegel.ui.home.HomeFragment;
import com.rallalio.kegel.util.MMKVUtil;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 (home plan browser) and 4 (the access rule of HomeFragment.execute). */
public class HomePlanTest extends AppTest {

    private MainActivity main;
    private HomeFragment home;

    private void openHome() {
        main = startMain();
        home = (HomeFragment) MainStartTest.tab(main, R.id.navigation_home);
    }

    private void section(int index) {
        ((ViewPager2) home.binding.viewPager.getChildAt(0)).setCurrentItem(index, false);
        idle();
    }

    private View row(int position) {
        RecyclerView list = home.binding.recycleView;
        // Scrolling first makes sure the row is bound, because findViewHolderForAdapterPosition
        // returns null for a row that is off screen.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns. Each call therefore sees only what
        // started since the last call, and null when nothing did.
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpens(Class<?> type, Intent intent) {
        assertNotNull("expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private void assertPlan(Intent intent, int parent, int child) {
        assertOpens(KegelListActivity.class, intent);
        // The default of -1 makes a missing extra fail against any real index.
        assertEquals(parent, intent.getIntExtra("parent", -1));
        assertEquals(child, intent.getIntExtra("child", -1));
    }

    @Test
    public void bannerSelectsSectionAndLoadsItsDays() {
        openHome();
        ViewPager2 pager = (ViewPager2) home.binding.viewPager.getChildAt(0);
        assertEquals(7, pager.getAdapter().getItemCount());
        assertEquals(7, home.binding.indicatorView.getPageCount());
        assertEquals("第1节", home.binding.title.getText().toString());
        // Day 1 of section 0 has no VIP badge and day 2 has one, which matches the free first day.
        assertNotEquals(View.VISIBLE, row(0).findViewById(R.id.vipJb).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.vipJb).getVisibility());

        section(3);
        assertEquals(3, MMKVUtil.getParent());
        assertEquals(3, home.binding.indicatorView.getCurrentPage());
        assertEquals("第4节", home.binding.title.getText().toString());
        assertEquals(5, home.binding.recycleView.getAdapter().getItemCount());
        assertEquals("第1天", text(row(0), R.id.dayTv));
        assertEquals("04:42", text(row(0), R.id.timeTv));
        // Unlike section 0, section index 3 shows the VIP badge on day 1 as well.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.vipJb).getVisibility());
        assertEquals("第5天", text(row(4), R.id.dayTv));
        assertEquals("04:48", text(row(4), R.id.timeTv));
    }

    @Test
    public void accessRuleAndTitle() {
        openHome();
        // section 0 day 1 is free, logged out too
        click(row(0));
        // The free day opens the plan with parent 0 and child 0, because day indexes start at 0.
        assertPlan(next(), 0, 0);
        click(row(0).findViewById(R.id.beginTv));
        assertPlan(next(), 0, 0);

        // logged out elsewhere: the login sheet; phone opens LoginActivity, WeChat only closes it
        click(row(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof LDialog && sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.qqLogin));
        // No screen starts while the sheet is up. The phone button both opens LoginActivity and
        // dismisses the sheet.
        assertNull(next());
        click(sheet.findViewById(R.id.phoneLogin));
        assertOpens(LoginActivity.class, next());
        assertFalse(sheet.isShowing());

        section(3);
        click(row(0).findViewById(R.id.beginTv));
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.wxLogin));
        assertFalse(sheet.isShowing());
        assertNull(next());

        // logged in without VIP: the VIP center
        SPUtils.setHasLogin(main, true);
        // Login is only a stored flag, and the rule reads the stored state at each click, so
        // setting it directly changes the outcome.
        click(row(0));
        assertOpens(VipCenterActivity.class, next());
        click(row(2).findViewById(R.id.beginTv));
        assertOpens(VipCenterActivity.class, next());

        // VIP: the day's plan
        SPUtils.setVip(main, 1);
        click(row(2));
        // Child is the row index: row 2 gives child 2 and row 4 gives child 4.
        assertPlan(next(), 3, 2);
        click(row(4).findViewById(R.id.beginTv));
        assertPlan(next(), 3, 4);

        // Clicking the section title opens CompleteActivity.
        click(home.binding.title);
        assertOpens(CompleteActivity.class, next());
    }
}
