/*
 * Displays a result string passed in through the launching Intent: start stores it under the
 * "results" key, and onCreate reads that same key into the text view.
 */
package com.norbelia.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ResultsActivity extends BaseActivity {


    public static void start(Context context, String res) {
        Intent starter = new Intent(context, ResultsActivity.class);
        starter.putExtra("results", res);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final TextView resView = findViewById(R.id.results_view);
        // If the activity was opened without this extra, getStringExtra returns null and that null
        // is what reaches setText.
        final String result = getIntent().getStringExtra("results");

        resView.setText(result);
    }
}
