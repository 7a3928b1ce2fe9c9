/*
 * Robolectric tests of VipCenterActivity for a logged-in user who is not VIP. The first test
 * reaches the screen from the mine tab and checks the tier grid, how the selected tier and payment
 * channel show, an Alipay payment that comes back unpaid, and the leave prompt. The second test
 * opens the screen directly and checks that a posted WxPaySuccess lets back leave without the
 * prompt. Small helpers read cell text and background resource ids, and awaitPayAnswer pumps the
 * main looper until the pay answer has been handled.
 */
package com.rallalio.kegel;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalio.kegel.dialog.NoVipTipsDialog;
import com.rallalio.mylibrary.bean.WxPaySuccess;
import com.rallalio.mylibrary.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the VIP center, reached from the mine tab by a logged-in user without VIP. */
public class VipCenterTest extends AppTest {

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Compares the resource id the background was inflated from, so assertions can name R.drawable
     * or R.mipmap ids instead of comparing Drawable objects.
     */
    private static int bg(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so callers
     * first wait until the grid has its four children.
     */
    private static View cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** PayTask runs on its own thread and hands its answer to the screen as message 1000 on the main looper. */
    private static void awaitPayAnswer() throws InterruptedException {
        Looper main = Looper.getMainLooper();
        // Uses a wall-clock deadline rather than a count of looper steps, because the answer is
        // posted from another thread at an unknown time.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            // An idle queue means PayTask has not posted yet, so the loop sleeps briefly instead
            // of spinning.
            if (shadowOf(main).isIdle()) {
                Thread.sleep(20);
                continue;
            }
            List<String> queue = new ArrayList<>();
            main.dump(queue::add, "");
            // The trailing space in "what=1000 " keeps a message such as what=10000 from matching;
            // the class name check ignores other handlers' message 1000.
            if (queue.stream().anyMatch(m -> m.contains("what=1000 ") && m.contains(VipCenterActivity.class.getName()))) {
                idle();
                return;
            }
            // Runs earlier messages one at a time, so the pay message is found before anything it
            // triggers runs.
            shadowOf(main).runOneTask();
        }
        fail("PayTask's answer never reached the screen");
    }

    @Test
    public void tiersChannelsAndUnpaidAlipayThenBackAsks() throws Exception {
        ApiClientTest.login(app(), "13800000012");
        MainActivity main = startMain();
        click(main.findViewById(R.id.navigation_notifications));
        click(main.findViewById(R.id.vipLayout));
        VipCenterActivity vip = startNext(main, VipCenterActivity.class);

        RecyclerView grid = vip.findViewById(R.id.recycleView);
        // Four cells are expected, one for each tier the screen shows.
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // With three spans, cells 0 and 2 share the first row and cell 3 wraps onto a second row.
        assertEquals(cell(grid, 0).getTop(), cell(grid, 2).getTop());
        assertTrue(cell(grid, 3).getTop() > cell(grid, 0).getTop());
        assertEquals("年卡", text(cell(grid, 2), R.id.tvVipLevel));
        assertEquals("128.00", text(cell(grid, 2), R.id.tvAliAmount));
        // Cell 2 (年卡) is the selection on open: it has the highlighted background and a visible
        // imgVip, while cell 0 has the plain look.
        assertEquals(R.drawable.bg_232df_corners, bg(cell(grid, 2).findViewById(R.id.itemLayout)));
        assertEquals(View.VISIBLE, cell(grid, 2).findViewById(R.id.imgVip).getVisibility());
        assertEquals(R.drawable.bg_f3f3f3_5corners, bg(cell(grid, 0).findViewById(R.id.itemLayout)));
        assertEquals(View.INVISIBLE, cell(grid, 0).findViewById(R.id.imgVip).getVisibility());
        View ali = vip.findViewById(R.id.aliLayout);
        View wechat = vip.findViewById(R.id.wechatLayout);
        // The summary and both channel amounts follow the selected tier, the amounts with a "¥"
        // prefix, and Alipay starts as the selected channel.
        assertEquals("充值: 年卡", text(vip.getWindow().getDecorView(), R.id.tvRechargeLevel));
        assertEquals("¥128.00", text(ali, R.id.tvAliAmount));
        assertEquals("¥128.00", text(wechat, R.id.tvWechatAmount));
        assertEquals(R.mipmap.vip_selected, bg(ali.findViewById(R.id.aliSelected)));
        assertEquals(R.mipmap.vip_unselected, bg(wechat.findViewById(R.id.wechatSelected)));

        click(cell(grid, 0));
        // Choosing a tier requests a new layout; waiting for it to finish lets the rebound cells
        // be read.
        waitFor(() -> !grid.isLayoutRequested());
        assertEquals("充值: 月卡", text(vip.getWindow().getDecorView(), R.id.tvRechargeLevel));
        assertEquals("¥19.90", text(ali, R.id.tvAliAmount));
        assertEquals("¥19.90", text(wechat, R.id.tvWechatAmount));
        assertEquals(R.drawable.bg_232df_corners, bg(cell(grid, 0).findViewById(R.id.itemLayout)));
        assertEquals(R.drawable.bg_f3f3f3_5corners, bg(cell(grid, 2).findViewById(R.id.itemLayout)));

        // The channel choice is exclusive: selecting one channel flips the other channel's
        // indicator.
        click(wechat);
        assertEquals(R.mipmap.vip_selected, bg(wechat.findViewById(R.id.wechatSelected)));
        assertEquals(R.mipmap.vip_unselected, bg(ali.findViewById(R.id.aliSelected)));
        click(ali);
        assertEquals(R.mipmap.vip_selected, bg(ali.findViewById(R.id.aliSelected)));

        click(vip.findViewById(R.id.tvPay));
        // The PayTask stub always answers 6001 (unpaid), so no toast appears, the user stays
        // non-VIP, and the expiry time stays hidden.
        awaitPayAnswer();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.isVip(vip));
        assertEquals("您还不是vip会员", text(vip.getWindow().getDecorView(), R.id.tvVipLevel));
        assertEquals(View.INVISIBLE, vip.findViewById(R.id.mTvExpiredTime).getVisibility());

        // Back without a payment does not finish the activity; it shows NoVipTipsDialog under the
        // tag "dialog", and that dialog's cancel button finishes the activity.
        vip.onBackPressed();
        idle();
        assertFalse(vip.isFinishing());
        Fragment dialog = vip.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog instanceof NoVipTipsDialog);
        click(dialog.requireView().findViewById(R.id.cancelButton));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void wxPaySuccessLetsBackLeaveWithoutAsking() {
        ApiClientTest.login(app(), "13800000013");
        VipCenterActivity vip = start(VipCenterActivity.class, new Intent(app(), VipCenterActivity.class));

        // imgBack asks the same way as system back, and sureButton only dismisses the dialog, so
        // the activity stays open.
        click(vip.findViewById(R.id.imgBack));
        Fragment dialog = vip.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog instanceof NoVipTipsDialog);
        click(dialog.requireView().findViewById(R.id.sureButton));
        assertNull(vip.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(vip.isFinishing());

        // idle() delivers the posted WxPaySuccess before back is pressed, and the next back then
        // finishes the activity without showing the dialog.
        EventBus.getDefault().post(new WxPaySuccess());
        idle();
        vip.onBackPressed();
        idle();
        assertTrue(vip.isFinishing());
        assertNull(vip.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
