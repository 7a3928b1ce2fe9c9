/*
 * Stand-in for the LDialog library (not served): a Dialog that shows an inflated layout at a given
 * gravity, width ratio, rounded background and animation, and calls a listener for the listed views.
 * Written from the callers in this project only.
 */
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class LDialog extends Dialog {

    public interface DialogOnClickListener {
        void onClick(View view, LDialog dialog);
    }

    private final GradientDrawable background = new GradientDrawable();
    /** Width as a share of the screen width; 0 or less keeps the layout's own width. */
    private double widthRatio;

    protected LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        background.setColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(background);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    public LDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public LDialog setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public LDialog setBgColor(int color) {
        background.setColor(color);
        return this;
    }

    public LDialog setBgRadius(float radius) {
        background.setCornerRadius(radius);
        return this;
    }

    /** "bottom" slides the dialog in from the bottom; anything else uses the plain dialog animation. */
    public LDialog setAnimations(String type) {
        if ("bottom".equals(type)) {
            getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        } else {
            getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
        return this;
    }

    public LDialog setOnClickListener(final DialogOnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v, LDialog.this);
                    }
                });
            }
        }
        return this;
    }

    @Override
    public void show() {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (widthRatio > 0) {
            width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
        }
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show();
    }
}
