// Stand-in for XPopup's ConfirmPopupView (com.github.li-xiaojun:XPopup, JitPack only, not served): a
// title, a message and confirm/cancel buttons, shown as a real Android AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public boolean isHideCancel;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private AlertDialog dialog;

    /**
     * bindLayoutId is ignored in this stub, unlike XPopup, where a nonzero id replaces the default
     * confirm layout.
     */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) { cancelText = text; return this; }

    public ConfirmPopupView setConfirmText(CharSequence text) { confirmText = text; return this; }

    public ConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        confirmListener = confirm;
        cancelListener = cancel;
        return this;
    }

    @Override
    public BasePopupView show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(content)
                .setCancelable(dismissOnBackPressed)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (d, w) -> {
                    if (confirmListener != null) confirmListener.onConfirm();
                });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!isHideCancel) {
            builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, (d, w) -> {
                if (cancelListener != null) cancelListener.onCancel();
            });
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    @Override
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
