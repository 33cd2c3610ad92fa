// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, JitPack only, not served): a
// popup whose content (getInnerLayoutId) is shown in a real Android dialog. onCreate runs once, after
// the layout is inflated, as in the library. Unlike the library's it is not itself a View: its
// findViewById returns the view as the library's callers expect it (not nullable), which View's own
// findViewById in the SDK 35 stubs no longer does.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    private final Context context;
    private final FrameLayout contentView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        this.context = context;
        this.contentView = new FrameLayout(context);
    }

    public Context getContext() {
        return context;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getInnerLayoutId() != 0) {
                LayoutInflater.from(context).inflate(getInnerLayoutId(), contentView, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
