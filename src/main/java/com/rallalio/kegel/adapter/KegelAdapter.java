/*
 * Shows each exercise bean in a kegel_item row with its title and its group count followed by "组",
 * for example 3 becomes "3组".
 */
package com.rallalio.kegel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.kegel.R;
import com.rallalio.kegel.bean.KegelBean;

public class KegelAdapter extends BaseQuickAdapter<KegelBean, BaseViewHolder> {
    public KegelAdapter() {
        super(R.layout.kegel_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, KegelBean item) {
        holder.setText(R.id.name, item.getTitle());
        holder.setText(R.id.numTv, item.getNum() + "组");
    }
}
