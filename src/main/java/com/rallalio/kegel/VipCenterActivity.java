/*
 * Shows the membership plans from a pay-config request in a three-column grid, lets the user pick
 * a plan and a payment method, and runs an Alipay payment whose result updates the membership
 * status. The plan list, the selected index, the chosen method and the payment-success flag are
 * shared between the click listeners, the network callbacks and the Handler. initView must run
 * first because it registers with EventBus and creates the adapter and views that every later step
 * writes into; onDestroy unregisters. Membership status comes from the server on open, after an
 * Alipay status of "9000" and after a WxPaySuccess event. Until one of those payment paths sets
 * the flag, leaving the screen goes through a tips dialog.
 */
package com.rallalio.kegel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallalio.kegel.adapter.VipDetailAdapter;
import com.rallalio.kegel.dialog.NoVipTipsDialog;
import com.rallalio.kegel.net.HttpEngine;
import com.rallalio.kegel.util.AppUtils;
import com.rallalio.mylibrary.bean.AliPayResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.PayResult;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.bean.WxPaySuccess;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipCenterActivity extends AppCompatActivity {
    private RecyclerView recycleView;
    private ImageView imgBack;
    private VipDetailAdapter vipDetailAdapter;
    private RelativeLayout aliLayout, wechatLayout;
    private TextView tvPay;
    private TextView wechatPayMoney, aliPayMoney;
    private TextView tvRechargeLevel;
    private ImageView wechatSelected, aliSelected;
    private TextView tvVipLevel;
    private TextView mTvExpiredTime;
    /**
     * Either "ali" or "wechat"; the default matches the selection icons that initView sets.
     */
    private String payWay = "ali";
    /**
     * Plans from the pay-config response; each item's selected flag drives the highlight drawn by
     * VipDetailAdapter. It stays null until getVipDetail gets a non-empty list.
     */
    private List<PayConfigResponse.InfoBean> infoBeanList;
    /**
     * Index into infoBeanList used for the displayed prices and for the Alipay order request.
     */
    private int selectedIndex;
    /**
     * Set only by a successful payment callback; while false, both back paths show the exit dialog
     * instead of closing.
     */
    private boolean isPaySuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        // Views and the adapter must exist before the network requests, because their callbacks
        // write into them, and before initListener, which attaches listeners to them.
        initView();
        getVipDetail();
        refreshVipInfo();
        initListener();
    }

    private void initListener() {
        vipDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                // The label, the two price fields and the highlight are all refreshed from the
                // tapped plan so they never disagree with selectedIndex.
                tvRechargeLevel.setText("充值: " + infoBeanList.get(selectedIndex).getName());

                // Clears every other plan's flag so only one stays selected; for example, tapping
                // position 0 in a list of four sets item 0 true and items 1 to 3 false.
                for (int i = 0; i < infoBeanList.size(); i++) {
                    if (i == position) {
                        infoBeanList.get(position).setSelected(true);
                        aliPayMoney.setText("¥"+infoBeanList.get(position).getAlipay_amount());
                        wechatPayMoney.setText("¥"+infoBeanList.get(position).getWechat_amount());
                    } else {
                        infoBeanList.get(i).setSelected(false);
                    }
                }
                // A full redraw is needed because the previously highlighted cell must also lose
                // its background.
                vipDetailAdapter.notifyDataSetChanged();
            }
        });


        aliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "ali";
                wechatSelected.setBackgroundResource(R.mipmap.vip_unselected);
                aliSelected.setBackgroundResource(R.mipmap.vip_selected);
            }
        });

        wechatLayout.setOnClickListener(v->{
            payWay = "wechat";
            wechatSelected.setBackgroundResource(R.mipmap.vip_selected);
            aliSelected.setBackgroundResource(R.mipmap.vip_unselected);
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "ali" choice sends an order request from this button.
                if (payWay.equals("ali")) {
                    aliPay();
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed, so the arrow and the system back button behave
                // alike.
                if (isPaySuccess){
                    finish();
                }else {
                    showExitTipsDialog();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (isPaySuccess){
            super.onBackPressed();
        }else {
            showExitTipsDialog();
        }
    }

    private void initView() {
        // Registering here lets wxPaySuccess receive events for the activity's whole life; it
        // pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        imgBack = findViewById(R.id.imgBack);
        aliPayMoney = findViewById(R.id.tvAliAmount);
        wechatPayMoney = findViewById(R.id.tvWechatAmount);
        aliLayout = findViewById(R.id.aliLayout);
        wechatLayout = findViewById(R.id.wechatLayout);
        wechatPayMoney = findViewById(R.id.tvWechatAmount);
        tvRechargeLevel = findViewById(R.id.tvRechargeLevel);
        aliSelected = findViewById(R.id.aliSelected);
        wechatSelected = findViewById(R.id.wechatSelected);
        tvVipLevel = findViewById(R.id.tvVipLevel);
        mTvExpiredTime = findViewById(R.id.mTvExpiredTime);
        tvPay = findViewById(R.id.tvPay);

        recycleView = findViewById(R.id.recycleView);
        vipDetailAdapter = new VipDetailAdapter();
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView.setAdapter(vipDetailAdapter);

        aliSelected.setBackgroundResource(R.mipmap.vip_selected);
        wechatSelected.setBackgroundResource(R.mipmap.vip_unselected);
        // Uses the locally cached flag for the first display; refreshVipInfo overwrites these
        // views when the server answers.
        if (!SPUtils.isVip(this)) {
            tvVipLevel.setText("您还不是vip会员");
            mTvExpiredTime.setVisibility(View.INVISIBLE);
        }

    }


    private void getVipDetail() {
        HttpEngine.getPayConfig(new MyObserver<PayConfigResponse>(this) {
            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(PayConfigResponse o) {
                if (o.getInfo() != null && o.getInfo().size() > 0) {
                    infoBeanList = o.getInfo();
                    // The third plan (index 2) becomes the default selection and is the one
                    // flagged to show the badge image.
                    infoBeanList.get(2).setSelected(true);
                    infoBeanList.get(2).setShow(true);
                    selectedIndex = 2;
                    aliPayMoney.setText("¥"+infoBeanList.get(selectedIndex).getAlipay_amount());
                    wechatPayMoney.setText("¥"+infoBeanList.get(selectedIndex).getWechat_amount());
                    tvRechargeLevel.setText("充值: " + infoBeanList.get(selectedIndex).getName());
                }
                // Called even when the response held no plans, so the adapter receives whatever
                // infoBeanList currently holds.
                vipDetailAdapter.setList(infoBeanList);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccess(WxPaySuccess wxPaySuccess) {
        refreshVipInfo();
        isPaySuccess = true;
    }

    private void aliPay() {
        // Sends the chosen plan's Alipay amount and id; the response's info string is then handed
        // to the Alipay SDK as the order.
        HttpEngine.aliPay(infoBeanList.get(selectedIndex).getAlipay_amount(), infoBeanList.get(selectedIndex).getId(), new BaseObserver<AliPayResponse>() {
            @Override
            public void onSuccess(AliPayResponse aliPayResponse) {
                launchAliPay(aliPayResponse);

            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });

    }

    private void launchAliPay(AliPayResponse aliPayResponse) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread; the result map is posted back with what = 1000.
                PayTask alipay = new PayTask(VipCenterActivity.this);
                Map<String, String> result = alipay.payV2(aliPayResponse.getInfo(), true);

                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created without a Looper argument while the activity is being constructed, so it binds to
     * the main thread and handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    refreshVipInfo();
                    isPaySuccess = true;
                }
            }
        }
    };

    private void refreshVipInfo() {
        HttpEngine.getUserInfo(new BaseObserver<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                // A non-zero is_vip shows the formatted expiry time and the server's level text,
                // and caches the flag in SPUtils for the next initView.
                if (userInfoResponse.getIs_vip() != 0) {
                    mTvExpiredTime.setVisibility(View.VISIBLE);
                    mTvExpiredTime.setText("到期时间:"+ AppUtils.formatTime(userInfoResponse.getVip_due_time()));
                    tvVipLevel.setText(userInfoResponse.getVip_text());
                    SPUtils.setVip(VipCenterActivity.this,userInfoResponse.getIs_vip());
                } else {
                    tvVipLevel.setText("您还不是vip会员");
                    mTvExpiredTime.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void showExitTipsDialog() {
        // Cancel closes the activity; confirm does nothing, so the user stays on this screen.
        final NoVipTipsDialog dialog = new NoVipTipsDialog();
        dialog.setDialogClickInterface(new NoVipTipsDialog.DialogClickInterface() {
            @Override
            public void cancelIsClick() {
                finish();
            }

            @Override
            public void sureIsClick() {

            }
        });
        // commitAllowingStateLoss lets the dialog be added even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(dialog, "dialog").commitAllowingStateLoss();
    }
}
