// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served) under the R8-renamed names one
// caller uses: qa.a_2 = XPopup, a_3 = XPopup.Builder, c(title, content, listener) = asConfirm.
package qa;

import android.content.Context;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class a_2 {
    public static class a_3 extends XPopup.Builder {
        public a_3(Context context) {
            super(context);
        }

        public ConfirmPopupView c(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return asConfirm(title, content, listener);
        }
    }
}
