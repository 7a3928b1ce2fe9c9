/*
 * A confirm dialog that can replace its message and button labels, reporting clicks to the
 * MyDialogInterface given in the constructor. initView finds the three text views, and initData
 * then applies any non-empty overrides and attaches the click handlers. The setters take effect
 * only if they are called before initData reads the fields. Each button first notifies the
 * callback and then dismisses, but both steps happen only when the callback is non-null.
 */
package com.rallalio.kegel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallalio.kegel.R;
import com.rallalio.mylibrary.base.BaseDialog;

public class TipsDialog extends BaseDialog {
    private MyDialogInterface myDialogInterface;
    private String tipsContent;
    private String cancelText;
    private String sureText;
    private TextView tcContent;
    private TextView cancelButton;
    private TextView sureButton;

    /**
     * A null callback is accepted, but then neither button reacts, so the dialog cannot be closed
     * with them.
     */
    public TipsDialog(MyDialogInterface myDialogInterface) {
        this.myDialogInterface = myDialogInterface;
    }

    @Override
    protected void initView(View contentView) {
        tcContent = contentView.findViewById(R.id.tcContent);
        cancelButton = contentView.findViewById(R.id.cancelButton);
        sureButton = contentView.findViewById(R.id.sureButton);
    }

    @Override
    protected void initData() {
        // null or empty leaves the layout's default message in place.
        if (!TextUtils.isEmpty(tipsContent)){
            tcContent.setText(tipsContent);
        }
        if (!TextUtils.isEmpty(cancelText)){
            cancelButton.setText(cancelText);
        }

        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        cancelButton.setOnClickListener(v -> {
            if (myDialogInterface!=null){
                myDialogInterface.cancelIsClick();
                // The callback runs before the dismiss, so it sees the dialog while it is still
                // showing.
                dismissAllowingStateLoss();
            }
        });

        sureButton.setOnClickListener(v -> {
            if (myDialogInterface!=null){
                myDialogInterface.sureIsClick();
                // This branch has the same rule as cancel: no callback means no dismiss.
                dismissAllowingStateLoss();
            }
        });
    }

    public interface MyDialogInterface {
        void cancelIsClick();
        void sureIsClick();
    }

    /**
     * Only read in initData, so a value set after that point does not reach the view.
     */
    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }


    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_tips;
    }
}
