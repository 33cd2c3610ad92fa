/*
 * Shows the static about layout and turns on the action bar's up arrow; it keeps no state and
 * reads no input.
 */
package com.norbelia.calculator;

import android.os.Bundle;

public class AboutActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
