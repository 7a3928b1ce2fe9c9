/*
 * Drives the simple trainer screen on a virtual clock. Each test routes RxJava's computation
 * scheduler to one TestScheduler, opens the trainer with plan code "00" from the main screen, and
 * advances time in whole seconds. It then checks the countdown popup, the phase label, the
 * remaining seconds, the background and the cycle counter. The first test follows a full run and
 * then the tips, vibrate and back buttons; the second checks that leaving mid-phase freezes the
 * screen. The handler is set before the activity starts so that its timers run on the test clock.
 */
package com.rallalio.kegel;

import android.app.Dialog;
import android.os.Vibrator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallalio.kegel.databinding.ActivityKegelBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the simple trainer (KegelActivity), timers on a TestScheduler. */
public class KegelActivityTest extends AppTest {
    /**
     * Shared by the scheduler handler and tick; time moves only when tick advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Test
    public void simpleTrainerRunsThreeCyclesWithTipsVibrateAndBack() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        List<ShadowMediaPlayer> chimes = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> chimes.add(shadow));
        MainActivity main = startMain();
        KegelActivity.goToKegelActivity(main, "00");
        KegelActivity a = startNext(main, KegelActivity.class);
        ActivityKegelBinding b = a.binding;
        // Zero seconds still runs the actions already due, which puts the start popup on screen.
        tick(0);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        TextView count = popup.getContentView().findViewById(R.id.text);
        tick(2);
        assertEquals("1", count.getText().toString());
        assertTrue(popup.isShowing());
        // The popup counts three seconds (at two it shows "1") and closes at the third, when one
        // chime has been created and tightening begins at 3.
        tick(1);
        assertFalse(popup.isShowing());
        assertEquals(1, chimes.size());
        assertPhase(b, "收紧", "3", R.mipmap.shoujin_bg);
        tick(2);
        assertPhase(b, "收紧", "1", R.mipmap.shoujin_bg);
        tick(1);
        assertPhase(b, "放松", "3", R.mipmap.relax_bg);
        // A cycle is three seconds of tightening plus three of relaxing, so six seconds after the
        // popup closes the counter drops from three cycles left to two.
        tick(3);
        assertEquals("x2组", b.num.getText().toString());
        assertPhase(b, "收紧", "3", R.mipmap.shoujin_bg);
        tick(6);
        assertEquals("x1组", b.num.getText().toString());
        tick(6); // the third cycle ends and nothing starts again
        assertPhase(b, "放松", "0", R.mipmap.relax_bg);
        // Four more seconds change nothing, so no timer keeps running after the last cycle.
        tick(4);
        assertPhase(b, "放松", "0", R.mipmap.relax_bg);

        click(b.tipsImg);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        click(tips.findViewById(R.id.knowButton));
        assertFalse(tips.isShowing());
        ShadowVibrator vibrator = shadowOf(a.getSystemService(Vibrator.class));
        assertFalse(vibrator.isVibrating());
        click(b.zhendongImg);
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());
        click(b.imgBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingMidPhaseStopsTheTimers() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity main = startMain();
        KegelActivity.goToKegelActivity(main, "00");
        KegelActivity a = startNext(main, KegelActivity.class);
        tick(5); // the popup, then two seconds of tightening
        assertPhase(a.binding, "收紧", "1", R.mipmap.shoujin_bg);
        click(a.binding.imgBack);
        destroy(a);
        // Eight seconds pass after destroy with no change, so the phase countdown was disposed
        // with the screen.
        tick(8);
        assertPhase(a.binding, "收紧", "1", R.mipmap.shoujin_bg);
    }

    private void tick(int seconds) {
        KegelActivity1Test.tick(clock, seconds);
    }

    /**
     * Checks a phase by its label, its remaining seconds and the resource id the background
     * drawable was created from.
     */
    private static void assertPhase(ActivityKegelBinding b, String state, String time, int background) {
        assertEquals(state, b.stateTv.getText().toString());
        assertEquals(time, b.time.getText().toString());
        assertEquals(background, shadowOf(b.bgImg.getBackground()).getCreatedFromResId());
    }
}
