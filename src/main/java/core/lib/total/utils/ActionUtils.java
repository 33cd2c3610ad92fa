package core.lib.total.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.helper.AgreementDialog;

/**
 * The legacy library's actions (web page, feedback, share), in Java so that Java callers find the
 * {@code openWebPage$default} entry a Kotlin object with a default argument would have.
 */
public final class ActionUtils {
    /**
     * This single instance has the shape of a Kotlin object's INSTANCE field, for callers written
     * against that shape.
     */
    public static final ActionUtils INSTANCE = new ActionUtils();

    private ActionUtils() {
    }

    /** Opens url titled title in the in-app web page; flags are added to the intent. */
    public void openWebPage(Context context, String url, String title, int flags) {
        // The target activity is named by a string, so renaming it breaks this only at run time.
        Intent intent = new Intent().setClassName(context, "com.norbelia.total.activity.WebViewAcitivity")
                .putExtra("url", url).putExtra("title", title).addFlags(flags);
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** openWebPage with the defaults the mask leaves out (bit 8: no flags). */
    public static void openWebPage$default(ActionUtils self, Context context, String url, String title, int flags, int mask, Object unused) {
        // Bit 8 set means flags was left out, so 0 is used. For example, mask 8 with flags 5 gives
        // 0.
        self.openWebPage(context, url, title, (mask & 8) != 0 ? 0 : flags);
    }

    public void openFeedback(Activity activity) {
        AgreementDialog.INSTANCE.openFeedback(activity);
    }

    public void openShare(Activity activity) {
        AgreementDialog.INSTANCE.shareApp(activity);
    }
}
