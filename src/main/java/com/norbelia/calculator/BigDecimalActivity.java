/*
 * Adds, subtracts, multiplies or divides two typed numbers exactly with BigDecimal and passes the
 * result as a string to ResultsActivity. onCreate binds both inputs and registers this activity as
 * listener on four buttons, and onClick picks the operation from the clicked view's id. Empty
 * fields count as zero, and malformed input or a zero divisor is reported in a Snackbar instead of
 * opening the results screen.
 */
package com.norbelia.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;

public class BigDecimalActivity extends BaseActivity implements View.OnClickListener {

    private EditText firstInput;
    private EditText secondInput;

    public static void start(Context context) {
        Intent starter = new Intent(context, BigDecimalActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {

        // An empty field becomes "0", so leaving the second field blank and pressing add returns
        // the first value unchanged.
        String f = (this.firstInput.getText().toString()).length() == 0 ? "0" : (this.firstInput.getText().toString());
        String s = (this.secondInput.getText().toString()).length() == 0 ? "0" : (this.secondInput.getText().toString());

        // Two adjacent points are caught here; any other malformed text is refused where new
        // BigDecimal throws NumberFormatException below.
        if ((f.indexOf("..") != -1) || (s.indexOf("..") != -1)) {

            Snackbar.make(
                    v,
                    "小数点不能大于一个", Snackbar.LENGTH_SHORT
            ).show();
            return;
        }

        final BigDecimal a;
        final BigDecimal b;
        try {
            a = new BigDecimal(f);
            b = new BigDecimal(s);
        } catch (NumberFormatException e) {
            Snackbar.make(v, R.string.invalid_number_format, Snackbar.LENGTH_SHORT).show();
            return;
        }

        BigDecimal result;

        // The operation is chosen by view id, so these cases must match the ids registered in
        // onCreate; any other id returns without a result.
        switch (v.getId()) {
            case R.id.add:
                result = a.add(b);
                break;
            case R.id.substract:
                result = a.subtract(b);
                break;
            case R.id.photoshop:
                result = a.multiply(b);
                break;
            case R.id.excel:

                // Comparing doubleValue with 0 treats 0, 0.00 and -0 alike as a zero divisor.
                if (b.doubleValue() == 0) {
                    Snackbar.make(
                            v,
                            "除数不能为零", Snackbar.LENGTH_SHORT
                    ).show();
                    return;
                }
                // Fixes the scale at 100000 digits after the point with half-up rounding, so 1 / 3
                // yields 0.333… with that many 3s, and even 1 / 4 comes back as 0.25 followed by
                // trailing zeros.
                result = a.divide(b, 100000, BigDecimal.ROUND_HALF_UP);
                break;

            default:
                return;
        }

        // The string goes to ResultsActivity under the extra key that its onCreate reads back.
        ResultsActivity.start(this, result.toString());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigdecimal);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.firstInput = findViewById(R.id.first_input);
        this.secondInput = findViewById(R.id.second_input);

        findViewById(R.id.add).setOnClickListener(this);
        findViewById(R.id.substract).setOnClickListener(this);
        findViewById(R.id.photoshop).setOnClickListener(this);
        findViewById(R.id.excel).setOnClickListener(this);

    }
}
