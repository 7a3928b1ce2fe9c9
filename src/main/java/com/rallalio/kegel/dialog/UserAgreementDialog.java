/*
 * Shows a CharSequence, which can carry ClickableSpans, above a cancel and a confirm button. The
 * text is fixed at construction and applied in initView. initData wires both buttons so that each
 * one dismisses the dialog first and then calls the matching OnClickListener method.
 */
package com.rallalio.kegel.dialog;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.rallalio.kegel.R;
import com.rallalio.mylibrary.base.BaseDialog;

public class UserAgreementDialog extends BaseDialog {
    private TextView tvContent;
    private TextView cancel;
    private TextView sure;
    private CharSequence showContent;
    private OnClickListener onClickListener;

    /**
     * The listener is called without a null check, so it must be non-null.
     */
    public UserAgreementDialog(CharSequence showContent, OnClickListener onclickListener) {
        this.onClickListener = onclickListener;
        this.showContent = showContent;
    }

    @Override
    protected void initView(View contentView) {
        tvContent = contentView.findViewById(R.id.tv_content);
        cancel = contentView.findViewById(R.id.tv_cancel);
        sure = contentView.findViewById(R.id.tv_sure);
        tvContent.setText(showContent);
        // Without LinkMovementMethod, ClickableSpans inside showContent would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        cancel.setOnClickListener(v -> {
            // The dismiss comes before the callback, so the callback can open another screen
            // without this dialog still on top.
            dismiss();
            onClickListener.cancelClick();
        });
        sure.setOnClickListener(v -> {
            dismiss();
            onClickListener.sureClick();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_user_agreement;
    }


    public interface OnClickListener {
        void cancelClick();

        void sureClick();
    }
}
