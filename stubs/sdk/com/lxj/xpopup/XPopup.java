// Stand-in for XPopup's entry point (com.github.li-xiaojun:XPopup, JitPack only, not served): the
// builder that makes confirm popups and shows custom ones.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        protected final Context context;
        protected boolean dismissOnBackPressed = true;
        protected boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) { dismissOnBackPressed = value; return this; }

        public Builder dismissOnTouchOutside(boolean value) { dismissOnTouchOutside = value; return this; }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView view = new ConfirmPopupView(context, 0);
            view.setTitleContent(title, content, null);
            view.setCancelText(cancelText);
            view.setConfirmText(confirmText);
            view.setListener(confirmListener, cancelListener);
            view.isHideCancel = isHideCancel;
            return asCustom(view);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public <T extends BasePopupView> T asCustom(T popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            return popupView;
        }
    }
}
