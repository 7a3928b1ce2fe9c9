/*
 * A two-button dialog whose labels can be replaced and whose clicks go to an optional
 * DialogClickInterface. initView finds the buttons and initData sets their text and listeners, so
 * initData relies on initView having run first. The label setters only affect the dialog when they
 * are called before initData, because that is the only place the fields are read.
 */
package com.rallalio.kegel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallalio.kegel.R;
import com.rallalio.mylibrary.base.BaseDialog;

public class NoVipTipsDialog extends BaseDialog {
    /**
     * May stay null. Cancel still closes the dialog without it, but sure does not.
     */
    private DialogClickInterface dialogClickInterface;
    private String cancelText;
    private String sureText;
    private TextView cancelButton;
    private TextView sureButton;

    public void setDialogClickInterface(DialogClickInterface dialogClickInterface) {
        this.dialogClickInterface = dialogClickInterface;
    }

    @Override
    protected void initView(View contentView) {
        cancelButton = contentView.findViewById(R.id.cancelButton);
        sureButton = contentView.findViewById(R.id.sureButton);
    }

    @Override
    protected void initData() {
        // A null or empty string keeps the label defined in the layout.
        if (!TextUtils.isEmpty(sureText)){
            sureButton.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            cancelButton.setText(cancelText);
        }
        cancelButton.setOnClickListener(v -> {
            if (dialogClickInterface!=null){
                dialogClickInterface.cancelIsClick();
            }
            // Cancel dismisses whether or not a callback is set.
            dismissAllowingStateLoss();
        });
        sureButton.setOnClickListener(v -> {
            if (dialogClickInterface!=null){
                dialogClickInterface.sureIsClick();
                // On this button the dismiss sits inside the null check, so with no callback a tap
                // leaves the dialog open.
                dismissAllowingStateLoss();
            }
        });
    }

    public interface DialogClickInterface {
        void cancelIsClick();

        void sureIsClick();
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_vip_detain;
    }
}
