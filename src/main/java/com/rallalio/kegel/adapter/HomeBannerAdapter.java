/*
 * Fills each banner page from home_banner_item with a bean's title and percent text; the banner
 * library asks getLayoutId for the page layout and then calls bindData per page.
 */
package com.rallalio.kegel.adapter;

import android.widget.TextView;

import com.rallalio.kegel.R;
import com.rallalio.kegel.bean.HomeBannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<HomeBannerBean> {

    @Override
    protected void bindData(BaseViewHolder<HomeBannerBean> holder, HomeBannerBean data, int position, int pageSize) {
        // Both views come from home_banner_item, the layout getLayoutId returns for every view
        // type.
        TextView titleTv = holder.findViewById(R.id.titleTv);
        TextView percentTv = holder.findViewById(R.id.percentTv);
        titleTv.setText(data.getTitle());
        percentTv.setText(data.getPercentText());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_banner_item;
    }
}
