/*
 * Shows the exercise list for one course day, chosen by the parent and child indices in the
 * intent, and opens the exercise screen for that same day.
 */
package com.rallalio.kegel;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallalio.kegel.adapter.KegelAdapter;
import com.rallalio.kegel.databinding.ActivityKegelListBinding;
import com.rallalio.kegel.util.KegelListUtil;
import com.rallalio.mylibrary.base.BaseActivity;

public class KegelListActivity extends BaseActivity<ActivityKegelListBinding> {

    private int parent;

    private int child;

    private KegelAdapter kegelAdapter;

    @Override
    protected void initData() {
        // Both indices are zero-based, default to 0 when missing and are shown one-based, so
        // parent 0 and child 2 appear as 1 and 3.
        parent = getIntent().getIntExtra("parent", 0);
        child = getIntent().getIntExtra("child", 0);
        binding.titleTv.setText(getString(R.string.title1, parent + 1));
        binding.dayTv.setText(getString(R.string.title2, child + 1));
        initRecycleView();
        initListener();
    }

    private void initRecycleView() {
        kegelAdapter = new KegelAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(kegelAdapter);
        // The list key is the two indices joined as text, e.g. parent 1 and child 2 give "12";
        // beginTv passes the same key to KegelActivity1.
        kegelAdapter.setList(KegelListUtil.getKegelList("" + parent + child));
    }

    public static void goToKegelListActivity(Context context, int parent, int child) {
        Intent intent = new Intent(context, KegelListActivity.class);
        intent.putExtra("parent", parent);
        intent.putExtra("child", child);
        context.startActivity(intent);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(view -> finish());
        binding.beginTv.setOnClickListener(view -> {
            KegelActivity1.goToKegelActivity(this, "" + parent + child);
        });
    }
}
