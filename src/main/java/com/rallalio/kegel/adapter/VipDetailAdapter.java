/*
 * Draws one membership plan per vip_item cell with its name and both payment prices, using the
 * selected and show flags that VipCenterActivity sets on the beans.
 */
package com.rallalio.kegel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.kegel.R;
import com.rallalio.mylibrary.bean.PayConfigResponse;

public class VipDetailAdapter extends BaseQuickAdapter<PayConfigResponse.InfoBean, BaseViewHolder> {

    public VipDetailAdapter() {
        super(R.layout.vip_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayConfigResponse.InfoBean item) {
        holder.setText(R.id.tvVipLevel,item.getName());
        holder.setText(R.id.tvWechatAmount,item.getWechat_amount());
        holder.setText(R.id.tvAliAmount,item.getAlipay_amount());

        // The highlighted background follows the selected flag, which VipCenterActivity keeps true
        // on exactly one plan after a tap.
        if (item.isSelected()){
            holder.setBackgroundResource(R.id.itemLayout,R.drawable.bg_232df_corners);
        }else {
            holder.setBackgroundResource(R.id.itemLayout,R.drawable.bg_f3f3f3_5corners);
        }

        // The badge image follows the show flag, which VipCenterActivity sets only on the default
        // plan at index 2.
        if (item.isShow()){
            holder.setVisible(R.id.imgVip,true);
        }else {
            holder.setVisible(R.id.imgVip,false);
        }
    }


}
