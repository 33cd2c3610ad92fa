package com.norbelia.calculator.activity

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.norbelia.calculator.databinding.ActivityBigDecimalBinding
import com.norbelia.total.databinding.AgToolbarBinding
import java.math.BigDecimal

/*
 * The names BigDecimalActivity reads its binding under. As its comment maps them: the first
 * button adds, the second divides, the third multiplies and the fourth subtracts.
 */
val ActivityBigDecimalBinding.toolbarBinding: AgToolbarBinding get() = toolbar
val AgToolbarBinding.agToolbar: Toolbar get() = toolbar
/**
 * These only rename views the binding already holds. A listener set through either name is on the
 * same view.
 */
val ActivityBigDecimalBinding.firstButton: Button get() = btAdd
val ActivityBigDecimalBinding.secondButton: Button get() = btDiv
val ActivityBigDecimalBinding.thirdButton: Button get() = btMul
val ActivityBigDecimalBinding.fourthButton: Button get() = btSub
/**
 * The two operand fields, in the order the handlers read them.
 */
val ActivityBigDecimalBinding.firstEditText: EditText get() = etInputOne
val ActivityBigDecimalBinding.secondEditText: EditText get() = etInputTwo

/**
 * BigDecimal(text) as BigDecimalActivity's handlers build it before their own checks: null for
 * text that is no number, such as "1..2", a lone "-" or ".", which the handler then refuses with
 * its invalid_number_format message.
 */
fun decimalOf(text: String): BigDecimal? = text.toBigDecimalOrNull()
