/*
 * Runs guided training in KegelActivity1 with RxJava's computation scheduler replaced by a
 * TestScheduler, so countdowns move only when tick advances the clock. Every MediaPlayer the
 * screen creates is collected in chimes, and ShadowVibrator shows vibration. A page first shows a
 * 3-2-1 popup, then alternates tighten and relax phases, counting groups down and showing a toast
 * when the last group ends. The ring and vibration switches are stored in MMKVUtil. A page that is
 * left, even during its popup, stands still while another page runs.
 */
package com.rallalio.kegel;

import android.app.Dialog;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallalio.kegel.databinding.ActivityKegel1Binding;
import com.rallalio.kegel.databinding.FragmentKegelBinding;
import com.rallalio.kegel.util.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: guided training (KegelActivity1, KegelFragment, StartPopupView), timers on a TestScheduler. */
public class KegelActivity1Test extends AppTest {
    private final TestScheduler clock = new TestScheduler();
    private final List<ShadowMediaPlayer> chimes = new ArrayList<>();

    @Before
    public void hookTimers() {
        // Installed before any screen starts, so every timer the screen puts on computation() runs
        // on clock. AppTest's closeScreens resets RxJavaPlugins afterwards.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Every player is kept, so chimes.size() counts the players created, and the state STARTED
        // shows that one played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> chimes.add(shadow));
    }

    @Test
    public void guidedTrainingCountsDownGroupsWithChimeAndVibration() {
        KegelActivity1 a = open("00"); // first step "3秒收紧,3秒放松": 4 groups of 3 s
        // The screen opened for this code holds five training pages.
        assertEquals(5, a.binding.viewPager.getAdapter().getItemCount());
        FragmentKegelBinding page = page(a, 0);
        assertEquals("3秒收紧,3秒放松", page.title.getText().toString());
        assertEquals("X4组", page.num.getText().toString());
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        TextView count = popup.getContentView().findViewById(R.id.text);
        // The popup shows 3, 2 and 1 a second apart. At 0 it closes and the first chime starts.
        for (String n : new String[]{"3", "2", "1"}) {
            assertEquals(n, count.getText().toString());
            assertTrue(popup.isShowing());
            tick(1);
        }
        assertEquals("0", count.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(1, chimes.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, chimes.get(0).getState());
        ShadowVibrator vibrator = shadowOf(a.getSystemService(Vibrator.class));
        // Two more seconds leave the tighten phase at 1 with no vibration yet. The next second
        // switches to relax at 3, and that switch vibrates for 100 ms.
        tick(2);
        assertPhase(page, "收紧", "1", R.mipmap.shoujin_bg);
        assertFalse(vibrator.isVibrating());
        tick(1);
        assertPhase(page, "放松", "3", R.mipmap.relax_bg);
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());
        // The 3 s relax phase ends the group, so the count drops and tighten restarts at 3. Each
        // further group then takes 6 s, 3 to tighten and 3 to relax.
        tick(3);
        assertEquals("x3组", page.num.getText().toString());
        assertPhase(page, "收紧", "3", R.mipmap.shoujin_bg);
        tick(6);
        assertEquals("x2组", page.num.getText().toString());
        tick(6);
        assertEquals("x1组", page.num.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The fourth group ends here, and with it come the toast and a second chime.
        tick(6);
        assertEquals("本组已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(2, chimes.size());
    }

    @Test
    public void switchesArrowsAndTipsSheet() {
        MMKVUtil.setRing(false);
        MMKVUtil.setZD(false);
        KegelActivity1 a = open("00");
        ActivityKegel1Binding b = a.binding;
        // With both stored flags false, both images show selected, so the selected state marks an
        // effect as off. Each click flips the image and stores the opposite flag.
        assertTrue(b.ringImg.isSelected());
        assertTrue(b.zhendongImg.isSelected());
        tick(6); // popup and the first tighten phase
        assertPhase(page(a, 0), "放松", "3", R.mipmap.relax_bg);
        ShadowVibrator vibrator = shadowOf(a.getSystemService(Vibrator.class));
        // With both effects off, the popup ends without a chime and the first phase switch gives
        // no vibration.
        assertTrue(chimes.isEmpty());
        assertFalse(vibrator.isVibrating());

        click(b.ringImg);
        assertFalse(b.ringImg.isSelected());
        assertTrue(MMKVUtil.isRing());
        click(b.zhendongImg);
        assertFalse(b.zhendongImg.isSelected());
        assertTrue(MMKVUtil.isZD());
        click(b.ringImg);
        assertTrue(b.ringImg.isSelected());
        assertFalse(MMKVUtil.isRing());
        tick(3); // the relax phase ends: vibration is on now
        assertTrue(vibrator.isVibrating());

        // On the first page the back arrow is INVISIBLE and the forward arrow shows. The last page
        // reverses this.
        assertEquals(View.INVISIBLE, b.preImg.getVisibility());
        assertEquals(View.VISIBLE, b.nextImg.getVisibility());
        click(b.nextImg);
        // settle idles the main looper for a simulated second, so the pager's page change finishes
        // before currentItem is read.
        settle();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.preImg.getVisibility());
        assertEquals(View.VISIBLE, b.nextImg.getVisibility());
        FragmentKegelBinding second = page(a, 1);
        assertEquals("1秒收紧,1秒放松", second.title.getText().toString());
        assertEquals("X8组", second.num.getText().toString());
        String left = text(page(a, 0));
        // The 3 s popup plus 8 groups of 1 s tighten and 1 s relax, 3 + 16 = 19 seconds.
        tick(19); // page 1: popup and 8 groups of 1 s, while page 0, left, stands still
        assertEquals(left, text(page(a, 0)));
        assertEquals("本组已完成", ShadowToast.getTextOfLatestToast());
        assertTrue(chimes.isEmpty()); // the ring is off: no closing chime either
        for (int i = 0; i < 4; i++) {
            click(b.nextImg);
            settle();
        }
        assertEquals(4, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.preImg.getVisibility());
        assertEquals(View.INVISIBLE, b.nextImg.getVisibility());
        click(b.preImg);
        settle();
        assertEquals(3, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.preImg.getVisibility());
        assertEquals(View.VISIBLE, b.nextImg.getVisibility());

        click(b.tipsImg);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals(Gravity.BOTTOM, tips.getWindow().getAttributes().gravity);
        click(tips.findViewById(R.id.knowButton));
        assertFalse(tips.isShowing());
    }

    @Test
    public void pageLeftDuringItsStartPopupStandsStill() {
        KegelActivity1 a = open("00");
        tick(1);
        click(a.binding.nextImg);
        settle();
        String left = text(page(a, 0));
        tick(10); // page 0's popup would have ended and its first group run
        assertEquals(left, text(page(a, 0)));
    }

    private KegelActivity1 open(String code) {
        MainActivity main = startMain();
        KegelActivity1.goToKegelActivity(main, code);
        KegelActivity1 a = startNext(main, KegelActivity1.class);
        // tick(0) runs whatever is due at time zero without moving the clock, so a timer started
        // with the screen gets its first emission.
        tick(0);
        return a;
    }

    private static FragmentKegelBinding page(KegelActivity1 a, int position) {
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which equals
        // the position unless getItemId is overridden.
        return ((KegelFragment) a.getSupportFragmentManager().findFragmentByTag("f" + position)).binding;
    }

    private void tick(int seconds) {
        tick(clock, seconds);
    }

    /** Runs the timers second by second; a phase that starts at once gets its first tick too. */
    static void tick(TestScheduler clock, int seconds) {
        // The loop runs from 0 to seconds inclusive, and round 0 only flushes, so tick(3) advances
        // the clock three times in four rounds.
        for (int i = 0; i <= seconds; i++) {
            if (i > 0) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
            }
            // Idling on both sides of triggerActions lets main-looper work posted by a timer run
            // before the next timer action, and its results land before the asserts.
            idle();
            clock.triggerActions();
            idle();
        }
    }

    private static String text(FragmentKegelBinding page) {
        // Joins the group count, phase and time into one string, which is compared before and
        // after to show that a page did not move.
        return page.num.getText() + " " + page.stateTv.getText() + " " + page.time.getText();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertPhase(FragmentKegelBinding page, String state, String time, int background) {
        assertEquals(state, page.stateTv.getText().toString());
        assertEquals(time, page.time.getText().toString());
        // The background is identified by the resource id its drawable was created from.
        assertEquals(background, shadowOf(page.bgImg.getBackground()).getCreatedFromResId());
    }
}
