/*
 * Binds day/time items to home_item rows and registers the beginTv button for child-click
 * callbacks; the VIP badge is hidden only on the first row when MMKVUtil.getParent() returns 0.
 */
package com.rallalio.kegel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.kegel.R;
import com.rallalio.kegel.bean.HomeBean;
import com.rallalio.kegel.util.MMKVUtil;

public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.home_item);
        addChildClickViewIds(R.id.beginTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean item) {
        holder.setText(R.id.dayTv, item.getDay());
        holder.setText(R.id.timeTv, item.getTime());

        // Every other row, and every row when getParent() is non-zero, keeps the badge visible.
        if (MMKVUtil.getParent() == 0 && getItemPosition(item) == 0){
            holder.setVisible(R.id.vipJb, false);
        }else {
            holder.setVisible(R.id.vipJb, true);
        }

    }
}
