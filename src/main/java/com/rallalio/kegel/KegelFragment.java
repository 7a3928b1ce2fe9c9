/*
 * Runs one Kegel exercise set on screen. Each onResume reloads the set count and phase length from
 * the KegelBean given to newInstance, then shows a start popup. When the popup reports completion,
 * a tighten timer runs; its completion starts a relax timer, and each relax completion uses up one
 * set and starts the next tighten phase until none remain. onPause disposes both timers and
 * dismisses the popup, so the cycle starts again from the popup on the next resume.
 */
package com.rallalio.kegel;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.rallalio.kegel.bean.KegelBean;
import com.rallalio.kegel.databinding.FragmentKegelBinding;
import com.rallalio.kegel.util.MMKVUtil;
import com.rallalio.kegel.view.StartPopupView;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @description 锻炼
 **/
public class KegelFragment extends BaseFragment<FragmentKegelBinding> {

    /**
     * Bundle key shared by newInstance, which writes the bean, and init, which reads it back.
     */
    private static final String ARG_KEGEL_BEAN = "param1";

    /**
     * Set by init only when arguments exist; onResume dereferences it, so the fragment must be
     * built through newInstance.
     */
    private KegelBean kegelBean;

    /**
     * Sets still to run; reset from the bean on every onResume and lowered by one per finished
     * relax phase.
     */
    private int count;//计数

    private MediaPlayer mediaPlayer;//铃声

    /**
     * Length in seconds of each tighten and relax phase, copied from the bean in onResume.
     */
    private int time;

    /**
     * Subscription of the running relax phase, kept so onPause can dispose it.
     */
    private Disposable relax;

    private Disposable shoujin;

    private StartPopupView startPopupView;

    public KegelFragment() {
    }

    public static KegelFragment newInstance(KegelBean kegelBean) {
        KegelFragment fragment = new KegelFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_KEGEL_BEAN, kegelBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            kegelBean = (KegelBean) getArguments().getSerializable(ARG_KEGEL_BEAN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        count = kegelBean.getNum();
        time = kegelBean.getTime();
        binding.title.setText(kegelBean.getTitle());
        binding.num.setText("X" + kegelBean.getNum() + "组");
        showStartPopup();
    }

    /**
     * 显示开始弹窗
     */
    private void showStartPopup() {
        // A new popup is built on each resume and replaces the reference that onPause dismisses;
        // back press is disabled on it.
        startPopupView = new StartPopupView(requireActivity());
        startPopupView.setBackPressEnable(false);
        startPopupView.setTimeCallBack(new StartPopupView.TimeCallBack() {
            @Override
            public void complete() {
                startPopupView.dismiss();
                if (MMKVUtil.isRing()) playRing();//倒计时完成播放铃声
                initTimer();
            }
        });
        startPopupView.showPopupWindow();
    }

    /**
     * Each call creates a new player and overwrites mediaPlayer, which keeps only the latest one;
     * each player is released once its chime has played.
     */
    private void playRing() {
        mediaPlayer = MediaPlayer.create(requireActivity(), R.raw.td_ding);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * 收紧计时器
     */
    private void initTimer() {
        // interval(0, 1) emits 0, 1, 2, … starting at once, and take(time + 1) stops after the
        // value time, so with time = 3 the label shows 3, 2, 1, 0 over about three seconds before
        // onComplete runs. The callbacks touch views, so values are delivered on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)//设置总计时时间
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("kegel", "onSubscribe");
                        // The Disposable is kept so that onPause can cancel a running tighten
                        // phase.
                        shoujin = d;
                        binding.bgImg.setBackgroundResource(R.mipmap.shoujin_bg);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A one-second phase hides the counter instead of showing 1 and then 0.
                        if (time == 1) {
                            binding.time.setVisibility(View.GONE);
                        } else {
                            binding.time.setVisibility(View.VISIBLE);
                            binding.time.setText("" + (time - aLong));
                        }
                        binding.stateTv.setText("收紧");
                    }


                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The cast needs the host to be KegelActivity1; any other host throws
                        // ClassCastException here.
                        if (MMKVUtil.isZD()) {
                            ((KegelActivity1) requireActivity()).vibrator();
                        }
                        relaxTimer();
                    }
                });
    }

    /**
     * 放松计时器
     */
    private void relaxTimer() {
        // Same timing as initTimer: time + 1 ticks from 0, counting down from time to 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)//设置总计时时间
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        relax = d;
                        binding.bgImg.setBackgroundResource(R.mipmap.relax_bg);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (time == 1) {
                            binding.time.setVisibility(View.GONE);
                        } else {
                            binding.time.setVisibility(View.VISIBLE);
                            binding.time.setText("" + (time - aLong));
                        }
                        binding.stateTv.setText("放松");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Each relax completion ends one set; with num = 2 the order is tighten,
                        // relax, count 1, tighten, relax, count 0, then the closing chime and
                        // toast.
                        count = count - 1;
                        if (MMKVUtil.isZD()) {
                            ((KegelActivity1) requireActivity()).vibrator();
                        }
                        // Only a positive count restarts the tighten phase; at zero no new timer
                        // is subscribed, so the screen stays on the last relax state.
                        if (count > 0) {
                            binding.num.setText("x" + count + "组");
                            initTimer();
                        } else {
                            if (MMKVUtil.isRing()) playRing();
                            ToastUtils.show("本组已完成");
                        }
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // ViewPager2 only pauses a page it leaves, so the popup and both timers are stopped
        // here: no further callbacks touch binding, and the next onResume restarts the whole set
        // from the popup.
        startPopupView.dismiss();
        if (relax != null) {
            relax.dispose();
        }
        if (shoujin != null) {
            shoujin.dispose();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("kegel", "onStop");
    }
}
