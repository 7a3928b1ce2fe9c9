/*
 * Renders each learning bean as a card with a title and up to four entries, each entry a title
 * plus a number, and opens LearnDetailActivity with that entry's content and title when tapped.
 * The colors and title background depend on the item's position in the list.
 */
package com.rallalio.kegel.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.kegel.LearnDetailActivity;
import com.rallalio.kegel.R;
import com.rallalio.kegel.bean.LearnBean;

public class LearnAdapter extends BaseQuickAdapter<LearnBean, BaseViewHolder> {
    public LearnAdapter() {
        super(R.layout.learn_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnBean item) {

        // Positions 0, 1 and 2 each get their own title background and number color; position 2
        // colors only the first number, and positions beyond 2 get no styling here.
        switch (getItemPosition(item)){
            case 0:
                holder.setBackgroundResource(R.id.titleTv, R.mipmap.learn_title1_bg);
                holder.setTextColor(R.id.num1Tv, Color.parseColor("#FF6969"));
                holder.setTextColor(R.id.num2Tv, Color.parseColor("#FF6969"));
                holder.setTextColor(R.id.num3Tv, Color.parseColor("#FF6969"));
                holder.setTextColor(R.id.num4Tv, Color.parseColor("#FF6969"));
                break;
            case 1:
                holder.setBackgroundResource(R.id.titleTv, R.mipmap.learn_title2_bg);
                holder.setTextColor(R.id.num1Tv, Color.parseColor("#FF8E45"));
                holder.setTextColor(R.id.num2Tv, Color.parseColor("#FF8E45"));
                holder.setTextColor(R.id.num3Tv, Color.parseColor("#FF8E45"));
                holder.setTextColor(R.id.num4Tv, Color.parseColor("#FF8E45"));
                break;
            case 2:
                holder.setBackgroundResource(R.id.titleTv, R.mipmap.learn_title_bg);
                holder.setTextColor(R.id.num1Tv, Color.parseColor("#5F6EFF"));
                break;
        }

        holder.setText(R.id.titleTv, item.getTitle());


        // All four entry texts are set even when empty; the checks below decide which entry rows
        // are shown.
        holder.setText(R.id.title1Tv, item.getTitle1());
        holder.setText(R.id.title2Tv, item.getTitle2());
        holder.setText(R.id.title3Tv, item.getTitle3());
        holder.setText(R.id.title4Tv, item.getTitle4());

        holder.setText(R.id.num1Tv, item.getNum1());
        holder.setText(R.id.num2Tv, item.getNum2());
        holder.setText(R.id.num3Tv, item.getNum3());
        holder.setText(R.id.num4Tv, item.getNum4());


        // An empty second, third or fourth title hides that row with setGone so it takes no space;
        // layout1 is never hidden.
        if (TextUtils.isEmpty(item.getTitle2())){
            holder.setGone(R.id.layout2, true);
        }else {
            holder.setVisible(R.id.layout2, true);
        }
        if (TextUtils.isEmpty(item.getTitle3())){
            holder.setGone(R.id.layout3, true);
        }else {
            holder.setVisible(R.id.layout3, true);
        }
        if (TextUtils.isEmpty(item.getTitle4())){
            holder.setGone(R.id.layout4, true);
        }else {
            holder.setVisible(R.id.layout4, true);
        }
        // Listeners are reassigned on every bind so each one captures the current item, keeping
        // recycled rows from opening another card's content.
        holder.getView(R.id.layout1).setOnClickListener(v -> {
            LearnDetailActivity.goToLearnDetailActivity(getContext(), item.getContent1(), item.getTitle1());
        });
        holder.getView(R.id.layout2).setOnClickListener(v -> {
            LearnDetailActivity.goToLearnDetailActivity(getContext(), item.getContent2(), item.getTitle2());
        });
        holder.getView(R.id.layout3).setOnClickListener(v -> {
            LearnDetailActivity.goToLearnDetailActivity(getContext(), item.getContent3(), item.getTitle3());
        });
        holder.getView(R.id.layout4).setOnClickListener(v -> {
            LearnDetailActivity.goToLearnDetailActivity(getContext(), item.getContent4(), item.getTitle4());
        });

    }
}
