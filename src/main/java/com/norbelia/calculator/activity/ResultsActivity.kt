/*
 * Shows one string passed in the intent on a scrollable screen titled calculation_results.
 */
package com.norbelia.calculator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import com.norbelia.calculator.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.compose.AGBack

class ResultsActivity : AGBaseActivity() {

    companion object {
        fun start(context: Context, results : String?) {
            val intent = Intent(context, ResultsActivity::class.java)
            // The "results" key must match the one read in onCreate; a null value is displayed as
            // an empty string.
            intent.putExtra("results", results)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AGBack(title = R.string.calculation_results) {
                val extra = intent.getStringExtra("results") ?: ""
                // A LazyColumn with a single item lets long text, such as a 100000-digit quotient,
                // scroll vertically.
                LazyColumn() {
                    item {
                        Text(extra)
                    }
                }
            }
        }
    }
}
