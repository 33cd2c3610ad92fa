package com.norbelia.calculator;

import android.os.Bundle;
import android.view.MenuItem;

import com.norbelia.total.activity.base.AGBaseActivity;

/**
 * Base of the Java calculator screens. They use the window's action bar (theme AppTheme), whose
 * up button closes the screen.
 */
public class BaseActivity extends AGBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the window and its action bar are built with this theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Every other item is left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
