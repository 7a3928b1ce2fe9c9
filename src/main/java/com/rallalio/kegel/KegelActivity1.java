/*
 * Shows the exercise list for the position extra as a ViewPager2 of KegelFragment pages, one per
 * KegelBean. Swiping is off, so pages change only through the previous and next buttons. A
 * page-change callback hides previous on the first page and next on the last. The ring and
 * vibration toggles mirror MMKVUtil settings with inverted selection, where a selected icon means
 * the feature is off. Each tap flips both the icon and the stored value.
 */
package com.rallalio.kegel;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.liys.dialoglib.LDialog;
import com.rallalio.kegel.adapter.KegelFragmentAdapter;
import com.rallalio.kegel.bean.KegelBean;
import com.rallalio.kegel.databinding.ActivityKegel1Binding;
import com.rallalio.kegel.util.KegelListUtil;
import com.rallalio.kegel.util.MMKVUtil;
import com.rallalio.mylibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class KegelActivity1 extends BaseActivity<ActivityKegel1Binding> {

    private List<KegelBean> kegelBeanList;
    private String position;

    public static void goToKegelActivity(Context mContext, String position) {
        Intent intent = new Intent(mContext, KegelActivity1.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        position = getIntent().getStringExtra("position");
        kegelBeanList = KegelListUtil.getKegelList(position);

        initViewPager();
        initListener();

        // Selected state is the inverse of the stored flag: an enabled ring shows as unselected.
        if (MMKVUtil.isRing()) {
            binding.ringImg.setSelected(false);
        } else {
            binding.ringImg.setSelected(true);
        }

        if (MMKVUtil.isZD()) {
            binding.zhendongImg.setSelected(false);
        } else {
            binding.zhendongImg.setSelected(true);
        }
    }

    private void showTipsDialog() {
        LDialog dialog = LDialog.newInstance(this, R.layout.kegel_tips_dialog);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthRatio(1);
        dialog.setOnClickListener(new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                switch (view.getId()) {
                    case R.id.closeImg:
                    case R.id.knowButton:
                        dialog.dismiss();
                        break;
                }
            }
        }, R.id.closeImg, R.id.knowButton);
        dialog.setAnimations("bottom");
        dialog.show();
    }

    private void initListener() {
        binding.nextImg.setOnClickListener(view -> {
            // The button is hidden on the last page, so this steps forward only within range; the
            // previous button works the same way at page 0.
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        });

        binding.preImg.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        });

        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        binding.tipsImg.setOnClickListener(view -> {
            showTipsDialog();
        });


        binding.zhendongImg.setOnClickListener(view -> {
            // A selected icon means off, so tapping it turns vibration on and stores true; tapping
            // an unselected icon stores false.
            if (binding.zhendongImg.isSelected()) {
                binding.zhendongImg.setSelected(false);
                MMKVUtil.setZD(true);
            } else {
                binding.zhendongImg.setSelected(true);
                MMKVUtil.setZD(false);
            }
        });


        binding.ringImg.setOnClickListener(view -> {
            // Same inversion as vibration: leaving the selected state stores the ring as enabled.
            if (binding.ringImg.isSelected()) {
                Log.e("mxyang", "111");
                binding.ringImg.setSelected(false);
                MMKVUtil.setRing(true);
            } else {
                Log.e("mxyang", "222");
                binding.ringImg.setSelected(true);
                MMKVUtil.setRing(false);
            }
        });


        //ViewPager 页面滚动监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is tested first, then the last index, kegelBeanList.size() - 1; any page
                // between shows both buttons.
                if (position == 0) {
                    binding.nextImg.setVisibility(View.VISIBLE);
                    binding.preImg.setVisibility(View.INVISIBLE);
                } else if (position == kegelBeanList.size() - 1) {
                    binding.nextImg.setVisibility(View.INVISIBLE);
                    binding.preImg.setVisibility(View.VISIBLE);
                } else {
                    binding.nextImg.setVisibility(View.VISIBLE);
                    binding.preImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void initViewPager() {
        List<Fragment> dataList = new ArrayList<>();
        // One fragment per bean in list order, so the page index equals the list index, which
        // onPageSelected relies on.
        for (int i = 0; i < kegelBeanList.size(); i++) {
            Fragment kegelFragment = KegelFragment.newInstance(kegelBeanList.get(i));
            dataList.add(kegelFragment);
        }
        // With swiping off, only the buttons change pages.
        binding.viewPager.setUserInputEnabled(false);
        KegelFragmentAdapter adapter = new KegelFragmentAdapter(getSupportFragmentManager(), getLifecycle(), dataList);
        binding.viewPager.setAdapter(adapter);


    }

    /**
     * Public 100 ms vibration helper; it does not read the stored vibration setting.
     */
    public void vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }


}
