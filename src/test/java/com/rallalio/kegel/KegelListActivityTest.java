/*
 * Checks the day plan screen and the plan table behind it. The first test opens the list for
 * section index 1 and day index 2 and expects one-based labels and five rows of labels and cycle
 * counts. It also checks that the begin button starts the advanced trainer with the two indexes
 * joined as plan code "12". The second test walks every valid code through KegelListUtil and
 * checks that codes outside the table give empty lists.
 */
package com.rallalio.kegel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalio.kegel.bean.KegelBean;
import com.rallalio.kegel.util.KegelListUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the day plan (KegelListActivity) and the plan table of KegelListUtil. */
public class KegelListActivityTest extends AppTest {

    @Test
    @Config(qualifiers = "h800dp") // room for all five rows
    public void dayPlanShowsLabelsAndStepsAndBeginsTraining() {
        MainActivity main = startMain();
        // The arguments are zero-based, so 1 and 2 show as section 2 and day 3.
        KegelListActivity.goToKegelListActivity(main, 1, 2);
        KegelListActivity list = startNext(main, KegelListActivity.class);
        assertEquals("第2节", list.binding.titleTv.getText().toString());
        assertEquals("第3天", list.binding.dayTv.getText().toString());
        RecyclerView rows = list.binding.recycleView;
        assertEquals(5, rows.getAdapter().getItemCount());
        String[][] expected = {{"3秒收紧,3秒放松", "6组"}, {"1秒收紧,1秒放松", "12组"},
                {"1秒收紧,1秒放松", "12组"}, {"1秒收紧,1秒放松", "12组"}, {"4秒收紧,4秒放松", "5组"}};
        for (int i = 0; i < expected.length; i++) {
            // findViewByPosition only finds rows that have been laid out, which is why the taller
            // screen qualifier is set.
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.numTv)).getText().toString());
        }
        click(list.binding.beginTv);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(KegelActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("position"));
    }

    @Test
    public void planTableHasFiveStepsPerCodeAndNoneOutside() {
        for (int section = 0; section <= 6; section++) {
            // Sections 0 and 1 have days 0 to 3 and later sections days 0 to 4, so 2×4 + 5×5 = 33
            // codes are checked.
            for (int day = 0; day <= (section < 2 ? 3 : 4); day++) {
                List<KegelBean> steps = KegelListUtil.getKegelList("" + section + day);
                assertEquals("code " + section + day, 5, steps.size());
                for (KegelBean step : steps) { // the label's seconds are the seconds counted
                    assertEquals("code " + section + day, step.getTime() + "秒收紧," + step.getTime() + "秒放松", step.getTitle());
                }
            }
        }
        // "04" is one day past section 0's last, "70" one section past the last, and "0" has no
        // day digit.
        for (String code : new String[]{"04", "70", "0"}) {
            assertTrue(code, KegelListUtil.getKegelList(code).isEmpty());
        }
    }
}
