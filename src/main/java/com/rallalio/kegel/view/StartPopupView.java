/*
 * Shows a popup whose text view counts down 3, 2, 1, 0 at one-second steps while a shake animation
 * plays on it, then calls the registered TimeCallBack. The constructor sets the layout and finds
 * the text view before starting the countdown and the animation, since both use that view.
 * Dismissing the popup disposes the countdown, so no further ticks or callback follow.
 */
package com.rallalio.kegel.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.rallalio.kegel.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class StartPopupView extends BasePopupWindow {


    private TextView textView;
    /**
     * Read only when the countdown completes, so it can be set after construction as long as that
     * happens within about three seconds.
     */
    private TimeCallBack timeCallBack;
    /**
     * Handle kept from onSubscribe so onDismiss can stop the countdown.
     */
    private Disposable countdown;

    public StartPopupView(Context context) {
        super(context);
        setContentView(R.layout.start_view);
        initView();
        startCountdown();
        animate();
    }

    public void setTimeCallBack(TimeCallBack timeCallBack) {
        this.timeCallBack = timeCallBack;
    }

    private void initView() {
        textView = getContentView().findViewById(R.id.text);

    }


    private void animate() {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        textView.startAnimation(shake);
    }


    private void startCountdown() {
        // The first tick fires at once, then one each second. take(4) delivers 0 to 3 and
        // completes at about 3 s. observeOn moves delivery to the main thread because onNext
        // writes to the view.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Counts down 3, 2, 1, 0
                        textView.setText((3 - aLong) + "");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // With no callback registered, completion passes silently.
                        if (timeCallBack != null) {
                            timeCallBack.complete();
                        }
                    }
                });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // 关闭后不再倒计时，也不再回调
        countdown.dispose();
    }

    public interface TimeCallBack {
        void complete();
    }
}
