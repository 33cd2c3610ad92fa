// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served) under the R8-renamed names one
// caller uses: d.d.b.e_2 = XPopup, a_2 = XPopup.Builder, d = dismissOnBackPressed,
// e = dismissOnTouchOutside, b = asConfirm with cancel/confirm texts.
package d.d.b;

import android.content.Context;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class e_2 {
    public static class a_2 extends XPopup.Builder {
        public a_2(Context context) {
            super(context);
        }

        public a_2 d(boolean value) { dismissOnBackPressed(value); return this; }

        public a_2 e(boolean value) { dismissOnTouchOutside(value); return this; }

        public ConfirmPopupView b(CharSequence title, CharSequence content, CharSequence cancelText,
                                  CharSequence confirmText, OnConfirmListener confirmListener,
                                  OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel);
        }
    }
}
