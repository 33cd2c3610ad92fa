/*
 * Hands control to the ad library's splash flow, naming MainActivity as the screen to continue to,
 * and sets no layout of its own.
 */
package com.norbelia.calculator;

import android.os.Bundle;

import ads.lib.core.util.AdHelper;

public final class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.Companion.launchSplash(
                this,
                MainActivity.class
        );
    }
}
