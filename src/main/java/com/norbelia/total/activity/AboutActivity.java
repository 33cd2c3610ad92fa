/*
 * Builds the About screen from a view binding: it inflates the layout, styles the toolbar and
 * status bar, and shows the app name and current version. It also shows the ad container according
 * to AdParamsStore and shows the help entry only when the stored params carry a help URL. Click
 * listeners are anonymous classes that forward to private static helpers, which take the activity
 * as this$0 and delegate to ActionUtils or PageUtils. The one shared state is the binding field.
 * It is set at the start of onCreate and read back before each section, so it must be assigned
 * before any view is touched.
 */
package com.norbelia.total.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.norbelia.total.bean.AnguoAdParams;

import core.lib.ad.config.AdParamsStore;
import core.lib.total.R;
import core.lib.total.databinding.ActivityAboutBinding;
import core.lib.total.utils.ActionUtils;
import core.lib.total.utils.AppNameUtils;
import core.lib.total.utils.PageUtils;
import core.lib.total.utils.StatusBarUtils;
import core.lib.total.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class AboutActivity extends BaseActivity {

    /**
     * Set once in onCreate; each later read goes through a null check that throws
     * UninitializedPropertyAccessException naming "binding".
     */
    private ActivityAboutBinding binding;

    /**
     * Opens helpUrl as a web page titled with the help string. The $default call with mask 8 marks
     * the fourth argument as defaulted, so ActionUtils uses its own default there instead of the 0
     * passed.
     */
    private static final void openHelpUrl(AboutActivity this$0, String helpUrl, View view) {
        // Throws if the activity reference is null; the clicked view is never used by this or the
        // other helpers.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(helpUrl, "$helpUrl");
        ActionUtils actionUtils = ActionUtils.INSTANCE;
        String string = this$0.getResources().getString(R.string.help);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.help)");
        ActionUtils.openWebPage$default(actionUtils, this$0, helpUrl, string, 0, 8, null);
    }

    /**
     * Passes only the activity to ActionUtils, which decides how feedback is gathered.
     */
    private static final void openFeedback(AboutActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionUtils.INSTANCE.openFeedback(this$0);
    }

    /**
     * Passes only the activity to ActionUtils for sharing.
     */
    private static final void openShare(AboutActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionUtils.INSTANCE.openShare(this$0);
    }

    /**
     * Mask 2 marks the boolean as defaulted, so PageUtils applies its own default rather than the
     * false passed here.
     */
    private static final void openLicense(AboutActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PageUtils.openLicense$default(PageUtils.INSTANCE, this$0, false, 2, null);
    }

    /**
     * Passes only the activity to PageUtils.openWebsite.
     */
    private static final void openWebsite(AboutActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PageUtils.INSTANCE.openWebsite(this$0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation comes before setContentView, because the binding's root is what becomes the
        // content view.
        ActivityAboutBinding  inflate = ActivityAboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ActivityAboutBinding  websiteBinding = null;
        // Repeated before every use of binding: a null value throws at once, so the assignment of
        // null after the throw call never runs.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // The toolbar is looked up in the content view set just above. If it is absent, the
        // not-null check throws rather than letting a null cast through.
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        Toolbar toolbar = (Toolbar) findViewById;
        // The toolbar background and the status bar below use the same toolbar_background color.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background));
        ActivityAboutBinding  appNameBinding = this.binding;
        if (appNameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            appNameBinding = null;
        }
        appNameBinding.tvAppName.setText(AppNameUtils.getAppName(this));
        StatusBarUtils.setStatusBar(this, true, R.color.toolbar_background);
        // Gives the toolbar the R.string.about title and sets it up against this activity.
        ViewUtils.setupToolbar(R.string.about, toolbar, this);
        ActivityAboutBinding adBinding = this.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adBinding = null;
        }
        // GONE rather than INVISIBLE, so a hidden ad container takes no layout space.
        adBinding.llAdContainer.setVisibility(AdParamsStore.Companion.isShowAd() ? View.VISIBLE : View.GONE);
        AnguoAdParams params = AdParamsStore.Companion.getParams();
        // With no ad params stored, the defaults stand in: no help URL, so the help items are
        // hidden, while the version, feedback, share, license and website items are set up.
        if (params == null) {
            params = new AnguoAdParams();
        }
        // Captured by the help click listener, so it is read once here, before any listener is
        // built.
        final String helpUrl = params.getHelp_url();
        // The help entry is only shown when a help URL is configured
        ActivityAboutBinding helpHeaderBinding = this.binding;
        if (helpHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            helpHeaderBinding = null;
        }
        // TextUtils.isEmpty is true for both null and "", so either value hides the header and the
        // item alike.
        helpHeaderBinding.helpHeader.setVisibility(TextUtils.isEmpty(helpUrl) ? View.GONE : View.VISIBLE);
        ActivityAboutBinding helpItemBinding = this.binding;
        if (helpItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            helpItemBinding = null;
        }
        helpItemBinding.itemHelp.setVisibility(TextUtils.isEmpty(helpUrl) ? View.GONE : View.VISIBLE);
        ActivityAboutBinding helpClickBinding = this.binding;
        if (helpClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            helpClickBinding = null;
        }
        // The listener is attached even when the item is GONE; a GONE view receives no clicks, so
        // it only fires when a URL exists.
        helpClickBinding.itemHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.openHelpUrl(AboutActivity.this, helpUrl, view);
            }
        });
        ActivityAboutBinding versionBinding = this.binding;
        if (versionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            versionBinding = null;
        }
        TextView textView = versionBinding.tvVersion;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getString(R.string.current_version);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.current_version)");
        // The current-version resource is a format string with one placeholder, filled with the
        // value from UpdateUtils.getVersionName for this context.
        String format = String.format(string, Arrays.copyOf(new Object[]{com.xuexiang.xupdate.utils.UpdateUtils.getVersionName(this)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        ActivityAboutBinding feedbackBinding = this.binding;
        if (feedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            feedbackBinding = null;
        }
        // These items take listeners through setOnItemClickListener rather than the standard
        // setOnClickListener used for the help item.
        feedbackBinding.itemFeedback.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.openFeedback(AboutActivity.this, view);
            }
        });
        ActivityAboutBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            shareBinding = null;
        }
        shareBinding.itemShare.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.openShare(AboutActivity.this, view);
            }
        });
        ActivityAboutBinding licenseBinding = this.binding;
        if (licenseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            licenseBinding = null;
        }
        licenseBinding.itemLicense.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.openLicense(AboutActivity.this, view);
            }
        });
        // Unlike the earlier sections, websiteBinding is only assigned in the else branch; the
        // null branch throws first, so the listener line is never reached with a null binding.
        ActivityAboutBinding loadedBinding = this.binding;
        if (loadedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            websiteBinding = loadedBinding;
        }
        websiteBinding.itemWebsite.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.openWebsite(AboutActivity.this, view);
            }
        });
    }
}
