/*
 * Home screen with a seven-page banner pager of lesson sections above a RecyclerView of exercises
 * for the selected section. init must run setupViewPager before initRecycleView, because the list
 * and title are loaded from the pager's current item. Each page change stores the index in
 * parentPosition and MMKV, then reloads the list and title. Tapping an item or its begin button
 * goes to execute, which opens the first exercise of the first section freely and otherwise checks
 * login and then VIP, showing a bottom login dialog or the VIP center when a check fails.
 */
package com.rallalio.kegel.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.liys.dialoglib.LDialog;
import com.rallalio.kegel.CompleteActivity;
import com.rallalio.kegel.KegelListActivity;
import com.rallalio.kegel.R;
import com.rallalio.kegel.VipCenterActivity;
import com.rallalio.kegel.adapter.HomeAdapter;
import com.rallalio.kegel.adapter.HomeBannerAdapter;
import com.rallalio.kegel.bean.HomeBannerBean;
import com.rallalio.kegel.databinding.FragmentHomeBinding;
import com.rallalio.kegel.login.LoginActivity;
import com.rallalio.kegel.util.HomeDataUtil;
import com.rallalio.kegel.util.MMKVUtil;
import com.rallalio.kegel.util.QqUtils;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private HomeAdapter homeAdapter;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Selected banner index; it starts at 0 and changes only in onPageSelected, so until the user
     * swipes it refers to the first section.
     */
    private int parentPosition;

    @Override
    protected void init() {
        setupViewPager();
        initRecycleView();
        initListener();
    }

    private void initRecycleView() {
        homeAdapter = new HomeAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        homeAdapter.setAnimationEnable(true);
        homeAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        binding.recycleView.setAdapter(homeAdapter);
        // The pager has just been created, so this loads the data for its starting page, normally
        // index 0.
        homeAdapter.setList(HomeDataUtil.getHomeData(binding.viewPager.getCurrentItem()));//获得第一个数据
        // getBannerData builds a fresh seven-item list on every call just to read one title, so
        // the current item must stay within 0 to 6.
        binding.title.setText(getBannerData().get(binding.viewPager.getCurrentItem()).getTitle());
    }

    private void initListener() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored before reloading so that a tap arriving after the swipe passes the new
                // section to execute.
                parentPosition = position;
                MMKVUtil.putCurrentParent(position);
                Log.e("HomeFragment", "" + position);
                homeAdapter.setList(HomeDataUtil.getHomeData(position));
                binding.title.setText(getBannerData().get(binding.viewPager.getCurrentItem()).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        binding.title.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), CompleteActivity.class));
        });
        // Only taps on the view with id beginTv start the exercise; other child views are ignored
        // here.
        homeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.beginTv) {
                    execute(position);
                }
            }
        });
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                execute(position);
            }
        });

    }

    /**
     * Example: parentPosition 0 with i 0 opens directly; parentPosition 0 with i 1, or any item on
     * page 2, needs login first and then VIP, else the dialog or VIP center opens instead.
     */
    private void execute(int i) {
        if (parentPosition == 0 && i == 0) {
            KegelListActivity.goToKegelListActivity(requireActivity(), parentPosition, i);
        } else {
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            if (SPUtils.isVip(requireActivity())) {
                KegelListActivity.goToKegelListActivity(requireActivity(), parentPosition, i);
            } else {
                startActivity(new Intent(requireActivity(), VipCenterActivity.class));
            }

        }
    }

    /**
     * Kept as a field because the click listener's own dialog parameter shadows it, so the
     * listener reaches this one as HomeFragment.this.dialog.
     */
    LDialog dialog;

    private void login() {
        // The trailing ids register which views in login_dialog trigger onClick; each branch
        // dismisses the dialog after acting.
        dialog = LDialog.newInstance(requireActivity(), R.layout.login_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog dialog) {
                        switch (view.getId()) {
                            case R.id.wxLogin:
                                //微信登录
                                HomeFragment.this.dialog.dismiss();
                                break;
                            case R.id.phoneLogin:
                                //电话登录
                                startActivity(new Intent(requireActivity(), LoginActivity.class));
                                HomeFragment.this.dialog.dismiss();

                                break;
                            // QQ login is started with the host activity, and the dialog closes
                            // right away without waiting for the result.
                            case R.id.qqLogin:
                                QqUtils.getInstance().login(requireActivity());
                                HomeFragment.this.dialog.dismiss();
                                break;
                        }
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin);
        dialog.show();
    }

    private void setupViewPager() {
        // Configured before create so autoplay, page style and the indicator apply when the pages
        // are built from getBannerData.
        binding.viewPager.setAutoPlay(false);
        binding.viewPager.setPageStyle(0);
        binding.viewPager.setIndicatorView(binding.indicatorView);
        binding.viewPager.setAdapter(new HomeBannerAdapter()).create(getBannerData());
    }

    /**
     * Seven sections, each with the same placeholder progress text and value; the list size sets
     * how many banner pages exist and which indexes titles can be read at.
     */
    private List<HomeBannerBean> getBannerData() {
        List<HomeBannerBean> list = new ArrayList<>();
        list.add(new HomeBannerBean("第1节", "10%", 10));
        list.add(new HomeBannerBean("第2节", "10%", 10));
        list.add(new HomeBannerBean("第3节", "10%", 10));
        list.add(new HomeBannerBean("第4节", "10%", 10));
        list.add(new HomeBannerBean("第5节", "10%", 10));
        list.add(new HomeBannerBean("第6节", "10%", 10));
        list.add(new HomeBannerBean("第7节", "10%", 10));
        return list;
    }
}
