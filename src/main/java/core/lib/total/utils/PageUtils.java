package core.lib.total.utils;

import android.app.Activity;
import android.text.TextUtils;

import app.helper.AdminCache;
import app.helper.AgreementDialog;
import com.norbelia.total.bean.AdminParams;

/**
 * The legacy library's pages (license, website), in Java so that Java callers find the
 * {@code openLicense$default} entry a Kotlin object with a default argument would have.
 */
public final class PageUtils {
    /**
     * This single instance has the shape of a Kotlin object's INSTANCE field.
     */
    public static final PageUtils INSTANCE = new PageUtils();

    private PageUtils() {
    }

    /** The license: the terms page, or with inApp false the open-source licenses. */
    public void openLicense(Activity activity, boolean inApp) {
        if (inApp) AgreementDialog.INSTANCE.openTerms(activity);
        else AgreementDialog.INSTANCE.openOpenSourceLicenses(activity);
    }

    /** openLicense with the defaults the mask leaves out (bit 2: inApp false). */
    public static void openLicense$default(PageUtils self, Activity activity, boolean inApp, int mask, Object unused) {
        // Bit 2 set forces inApp to false. For example, mask 2 with inApp true opens the
        // open-source licenses.
        self.openLicense(activity, (mask & 2) == 0 && inApp);
    }

    /** The app's page (its download link from the admin params). */
    public void openWebsite(Activity activity) {
        AdminParams params = AdminCache.INSTANCE.getAdminParams();
        // No cached params and no link both leave url null or empty.
        String url = params == null ? null : params.getDown_app_url();
        // Without a download link the app is shared instead, so no empty page is opened.
        if (TextUtils.isEmpty(url)) AgreementDialog.INSTANCE.shareApp(activity);
        else AgreementDialog.INSTANCE.showWebPage(activity, url, activity.getString(com.norbelia.calculator.R.string.about));
    }
}
