/*
 * Runs the base application's startup, then calls TotalInitializer with this application and a
 * false flag.
 */
package com.norbelia.common;

import app.base.BaseApplication;

import core.lib.total.TotalInitializer;

public final class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        TotalInitializer.INSTANCE.init(this, false);
    }
}
