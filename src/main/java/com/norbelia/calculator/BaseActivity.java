package com.norbelia.calculator;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.norbelia.total.activity.base.AGBaseActivity;

/**
 * Base of the Java calculator screens. They use the window's action bar (theme AppTheme), reached
 * through {@link #F()}.
 */
public class BaseActivity extends AGBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    /** The window's action bar; {@code F().s(true)} shows the up button. */
    public Bar F() {
        return new Bar(getSupportActionBar());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The action bar under the short names the screens call. */
    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** setDisplayHomeAsUpEnabled. */
        public void s(boolean showUp) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(showUp);
            }
        }
    }
}
