/*
 * Launches MainActivity through the shared navigator as soon as this activity is created, after
 * the base activity's own onCreate setup has run.
 */
package com.norbelia.calculator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import navigation.Navigation;

import com.norbelia.calculator.MainActivity;
import com.norbelia.total.activity.base.AGBaseActivity;

@StabilityInferred(parameters = 0)
public final class SplashActivity extends AGBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation.navigator.startActivity(this, MainActivity.class);
    }
}
