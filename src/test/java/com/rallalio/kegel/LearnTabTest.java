/*
 * Checks the learn tab's card list and the detail page that one of its rows opens. Each card has a
 * title and four fixed question rows, and rows with no question must be hidden. The expected table
 * lists each card's title followed by its four row titles, with an empty string marking a hidden
 * row. Clicking the second row of the first card must open the detail page with that row's title
 * and its text resource.
 */
package com.rallalio.kegel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalio.kegel.ui.dashboard.DashboardFragment;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 8: the learn tab's cards and their detail page. */
public class LearnTabTest extends AppTest {

    /**
     * Parallel to TITLES: index r picks both the row layout and the title view for question r.
     */
    private static final int[] ROWS = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4};
    private static final int[] TITLES = {R.id.title1Tv, R.id.title2Tv, R.id.title3Tv, R.id.title4Tv};

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsHideEmptyRowsAndRowOpensDetail() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.navigation_dashboard));
        DashboardFragment learn = (DashboardFragment) MainStartTest.tab(main, R.id.navigation_dashboard);
        RecyclerView list = learn.binding.recycleView;
        assertEquals(3, list.getAdapter().getItemCount());

        String[][] cards = {
                {"关于凯格尔", "什么是凯格尔?", "有什么好处?", "我可以做凯格尔运动吗?", "凯格尔运动不适合谁?"},
                {"怎么做", "怎么做凯格尔运动?", "怎么找到骨盆底机?", "请注意?", "免责声明?"},
                {"对男性的好处", "对男性的好处", "", "", ""}};
        for (int c = 0; c < 3; c++) {
            // A view holder exists only once its card is bound and laid out, hence the scroll and
            // idle first.
            list.scrollToPosition(c);
            idle();
            View card = list.findViewHolderForAdapterPosition(c).itemView;
            assertEquals(cards[c][0], text(card, R.id.titleTv));
            for (int r = 0; r < 4; r++) {
                boolean empty = cards[c][r + 1].isEmpty();
                // The third card has one question, so its last three rows must be GONE while their
                // titles stay empty.
                assertEquals(c + "/" + r, empty ? View.GONE : View.VISIBLE, card.findViewById(ROWS[r]).getVisibility());
                assertEquals(cards[c][r + 1], text(card, TITLES[r]));
            }
        }

        list.scrollToPosition(0);
        idle();
        // layout2 is the first card's second row, whose title is "有什么好处?".
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout2));
        LearnDetailActivity detail = startNext(main, LearnDetailActivity.class);
        assertEquals("有什么好处?", detail.binding.titleTv.getText().toString());
        assertEquals(main.getString(R.string.what_good), detail.binding.contentTv.getText().toString());
    }
}
