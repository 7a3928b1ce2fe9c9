/*
 * Runs a timed Kegel session. A start popup runs first; when its callback completes, a ding plays
 * and the screen alternates tighten and relax phases. Each phase is a four-tick RxJava countdown
 * observed on the main thread. The completion of initTimer starts relaxTimer, and the completion
 * of relaxTimer lowers count and restarts initTimer while count stays above zero. The timer field
 * holds the Disposable of the latest phase, and onDestroy disposes it and releases the ding
 * player.
 */
package com.rallalio.kegel;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.liys.dialoglib.LDialog;
import com.rallalio.kegel.bean.KegelBean;
import com.rallalio.kegel.databinding.ActivityKegelBinding;
import com.rallalio.kegel.util.KegelListUtil;
import com.rallalio.kegel.view.StartPopupView;
import com.rallalio.mylibrary.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class KegelActivity extends BaseActivity<ActivityKegelBinding> {

    private List<KegelBean> kegelBeanList;
    private String position;
    private MediaPlayer mediaPlayer;
    /**
     * Overwritten by each phase's onSubscribe; earlier phases have already completed by then, so
     * disposing this one stops the chain.
     */
    private Disposable timer;//当前阶段的计时

    /**
     * Cycles left: it drops after each relax phase, and the chain stops at 0, so 3 → 2 → 1 → 0
     * gives three cycles.
     */
    private int count = 3;

    public static void goToKegelActivity(Context mContext, String position) {
        Intent intent = new Intent(mContext, KegelActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        position = getIntent().getStringExtra("position");
        kegelBeanList = KegelListUtil.getKegelList(position);
        initListener();

        showStartPopup();
    }

    /**
     * Creates a new MediaPlayer on each call; here that happens once per session, when the start
     * popup completes.
     */
    private void playRing() {
        mediaPlayer = MediaPlayer.create(this, R.raw.td_ding);
        mediaPlayer.start();

    }


    private void vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    private void showStartPopup() {
        StartPopupView startPopupView = new StartPopupView(this);
        // With back press disabled, the popup closes only through its complete callback, which
        // also starts the first tighten phase.
        startPopupView.setBackPressEnable(false);
        startPopupView.setTimeCallBack(new StartPopupView.TimeCallBack() {
            @Override
            public void complete() {
                startPopupView.dismiss();
                playRing();
                initTimer();
            }
        });
        startPopupView.showPopupWindow();
    }


    private void initListener() {
        binding.tipsImg.setOnClickListener(view -> {
            showTipsDialog();
        });

        binding.zhendongImg.setOnClickListener(view -> {
            vibrator();
        });

        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void showTipsDialog() {
        LDialog dialog = LDialog.newInstance(this, R.layout.kegel_tips_dialog);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthRatio(1);
        // Both closeImg and knowButton are registered for clicks, and either one dismisses the
        // bottom, full-width dialog.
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


    /**
     * Emits 0..3 one second apart, the first at once, so the display counts 3, 2, 1, 0 over three
     * seconds before onComplete hands off to relaxTimer.
     */
    private void initTimer() {
        //定时任务：立即开始，每隔1秒执行一次，共4次
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("mxyang", "onSubscribe");
                        timer = d;
                        binding.bgImg.setBackgroundResource(R.mipmap.shoujin_bg);
                    }

                    @Override
                    public void onNext(Long value) {
                        // 3 - value is long arithmetic: values 0, 1, 2, 3 give the texts "3", "2",
                        // "1", "0".
                        binding.time.setText(3 - value + "");
                        binding.stateTv.setText("收紧");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        relaxTimer();
                    }
                });
    }

    /**
     * Same four-tick countdown as initTimer, with the relax background and label.
     */
    private void relaxTimer() {
        //定时任务：立即开始，每隔1秒执行一次，共4次
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        timer = d;
                        binding.bgImg.setBackgroundResource(R.mipmap.relax_bg);
                    }

                    @Override
                    public void onNext(Long value) {
                        binding.time.setText(3 - value + "");
                        binding.stateTv.setText("放松");
                        Log.e("mxyang", "放松");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the first relax phase count goes 3 → 2, the label reads x2组 and
                        // tightening restarts; after the third it reaches 0 and no further phase
                        // starts.
                        count--;
                        if (count > 0) {
                            binding.num.setText("x" + count + "组");
                            initTimer();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Disposing the running phase also keeps its onComplete from starting the next one.
        if (timer != null) {
            timer.dispose();
        }
        // 倒计时结束前退出时播放器尚未创建
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
