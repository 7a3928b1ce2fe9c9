/*
 * Completion screen that sets a status bar in status_color1 with system-window fitting and closes
 * itself from either the back image or the continue text.
 */
package com.rallalio.kegel;

import com.gyf.immersionbar.ImmersionBar;
import com.rallalio.kegel.databinding.ActivityCompleteBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class CompleteActivity extends BaseActivity<ActivityCompleteBinding> {
    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.status_color1)
                .init();

        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        binding.continueTv.setOnClickListener(view -> {
            finish();
        });
    }
}
