/*
 * Runs a two-field calculator on values built by decimalOf. Each of the four buttons reads both
 * text fields and puts "0" in place of an empty one. It then either shows a toast or passes the
 * arithmetic result as a string to ResultsActivity. onCreate calls initToolbar, which sets up the
 * action bar and then wires the buttons, so no listener exists until onCreate has run. The
 * handlers live in the companion object and reach the views through the self parameter. They keep
 * no state between clicks.
 */
package com.norbelia.calculator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.helper.ActionBarHelper
import com.norbelia.calculator.R
import com.norbelia.calculator.databinding.ActivityBigDecimalBinding
import com.norbelia.total.activity.base.AGBaseBindingActivity
import toast.ToastHelper
import com.norbelia.calculator.activity.decimalOf as BigDecimal
import java.math.RoundingMode

class BigDecimalActivity : AGBaseBindingActivity<ActivityBigDecimalBinding>(
    { ActivityBigDecimalBinding.inflate(it) }
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initToolbar also attaches the button listeners, so without this call all four buttons
        // stay inert.
        initToolbar()
    }

    fun initToolbar() {
        val toolbar = binding.toolbarBinding.agToolbar
        ActionBarHelper.setup(
            this@BigDecimalActivity,
            R.string.big_decimal_title,
            toolbar
        )

        bindClickListeners()
    }

    fun bindClickListeners() {
        // Buttons are not wired in the order of their names: first adds, fourth subtracts, third
        // multiplies and second divides, so keep this mapping in step with the layout.
        binding.firstButton.setOnClickListener {
            onAddClick(
                this,
                it
            )
        }

        binding.fourthButton.setOnClickListener {
            onSubtractClick(
                this,
                it
            )
        }

        binding.thirdButton.setOnClickListener {
            onMultiplyClick(
                this,
                it
            )
        }

        binding.secondButton.setOnClickListener {
            onDivideClick(
                this,
                it
            )
        }
    }


    companion object {
        /**
         * Opens the calculator from any Context and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BigDecimalActivity::class.java))
        }

        fun onDivideClick(self: BigDecimalActivity, view: View) {
            var number1 = self.binding.firstEditText.text.toString()
            if (number1.isEmpty()) {
                number1 = "0"
            }
            var number2 = self.binding.secondEditText.text.toString()
            // An empty field counts as 0, so 7 divided by a blank second field is caught by the
            // zero-divisor check, not reported as a format error.
            if (number2.isEmpty()) {
                number2 = "0"
            }

            val bigDecimal1 = BigDecimal(
                number1
            )
            val bigDecimal2 = BigDecimal(
                number2
            )
            // A null from decimalOf for either field is reported as an invalid number format, and
            // nothing is computed.
            if (bigDecimal1 == null || bigDecimal2 == null) {
                ToastHelper.showToast(
                    self.getString(
                        R.string.invalid_number_format
                    )
                )
            } else if (bigDecimal2.toDouble() == 0.0) {
                ToastHelper.showToast(
                    self.getString(R.string.divisor_cannot_be_zero)
                )
            } else {
                // The scale of 100000 with half-up rounding fixes the number of fraction digits.
                // For example, 1 ÷ 4 yields 0.25 followed by 99998 zeros, and 1 ÷ 3 yields 100000
                // threes after the point.
                ResultsActivity.start(
                    self,
                    bigDecimal1.divide(
                        bigDecimal2,
                        100000,
                        RoundingMode.HALF_UP
                    ).toString()
                )
            }
        }

        fun onAddClick(self: BigDecimalActivity, view: View) {
            var number1 = self.binding.firstEditText.text.toString()
            if (number1.isEmpty()) {
                // Blank fields become 0, so adding 2.5 to an empty second field gives 2.5.
                number1 = "0"
            }
            var number2 = self.binding.secondEditText.text.toString()
            if (number2.isEmpty()) {
                number2 = "0"
            }
            val bigDecimal1 = BigDecimal(
                number1
            )
            val bigDecimal2 = BigDecimal(
                number2
            )
            if (bigDecimal1 == null || bigDecimal2 == null) {
                ToastHelper.showToast(
                    self.getString(
                        R.string.invalid_number_format
                    )
                )
            } else {
                ResultsActivity.start(
                    self,
                    bigDecimal1.add(
                        bigDecimal2
                    ).toString()
                )
            }
        }

        /**
         * Uses the same read, zero default and null check as the other handlers; the result is the
         * first field minus the second.
         */
        fun onSubtractClick(self: BigDecimalActivity, view: View) {
            var number1 = self.binding.firstEditText.text.toString()
            if (number1.isEmpty()) {
                number1 = "0"
            }
            var number2 = self.binding.secondEditText.getText().toString()
            if (number2.isEmpty()) {
                number2 = "0"
            }
            val bigDecimal1 = BigDecimal(
                number1
            )
            val bigDecimal2 =
                BigDecimal(number2)
            if (bigDecimal1 == null || bigDecimal2 == null) {
                ToastHelper.showToast(
                    self.getString(
                        R.string.invalid_number_format
                    )
                )
            } else {
                ResultsActivity.start(
                    self,
                    bigDecimal1.subtract(bigDecimal2).toString()
                )
            }
        }

        fun onMultiplyClick(self: BigDecimalActivity, view: View) {
            var number1 = self.binding.firstEditText.text.toString()
            if (number1.isEmpty()) {
                number1 = "0"
            }
            var number2 = self.binding.secondEditText.getText().toString()
            if (number2.isEmpty()) {
                number2 = "0"
            }
            val bigDecimal1 = BigDecimal(
                number1
            )
            val bigDecimal2 = BigDecimal(
                number2
            )
            if (bigDecimal1 == null || bigDecimal2 == null) {
                ToastHelper.showToast(
                    self.getString(
                        R.string.invalid_number_format
                    )
                )
            } else {
                // Unlike division, no scale or rounding mode is passed to multiply here.
                ResultsActivity.start(
                    self,
                    bigDecimal1.multiply(bigDecimal2).toString()
                )
            }
        }
    }
}
