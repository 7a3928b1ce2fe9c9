/*
 * Displays a title and body text that goToLearnDetailActivity passes in as intent extras.
 */
package com.rallalio.kegel;

import android.content.Context;
import android.content.Intent;

import com.rallalio.kegel.databinding.ActivityLearnDetailBinding;
import com.rallalio.mylibrary.base.BaseActivity;

/**
 * @description 学习详情
 **/
public class LearnDetailActivity extends BaseActivity<ActivityLearnDetailBinding> {

    public static void goToLearnDetailActivity(Context context, String content, String title) {
        Intent intent = new Intent(context, LearnDetailActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The keys "content" and "title" must match the ones written in goToLearnDetailActivity; a
        // missing extra yields null, which the TextView shows as empty text.
        String content = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("title");
        binding.titleTv.setText(title);
        binding.contentTv.setText(content);
        binding.imgBack.setOnClickListener(view -> finish());

    }
}
