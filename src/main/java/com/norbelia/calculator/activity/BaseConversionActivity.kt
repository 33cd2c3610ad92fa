package com.norbelia.calculator.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.norbelia.calculator.R
import com.google.android.material.snackbar.Snackbar
import java.math.BigInteger
import helper.ToolbarHelper
import me.grantland.widget.AutofitHelper

class BaseConversionActivity : BaseActivity() {
    private lateinit var etInput: EditText
    private lateinit var txtOutput: TextView
    private lateinit var seekBarFrom: SeekBar
    private lateinit var seekBarTo: SeekBar
    private lateinit var txtFromBase: TextView
    private lateinit var txtToBase: TextView
    private lateinit var mToolbar: Toolbar

    /**
     * The seek bars only update these values when moved, so the conversion is base 10 to base 2
     * until then.
     */
    private var radixFrom = 10  // 默认十进制
    private var radixTo = 2     // 默认二进制

    private fun initBaseSeekBars() {
        seekBarFrom = findViewById(R.id.u)
        seekBarFrom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // progress + 2 maps position 0 to base 2; Kotlin radix conversion accepts only 2..36
            // and throws otherwise, which the catch turns into the placeholder.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // 最小进制为 2
                radixFrom = progress + 2
                txtFromBase.text = getString(R.string.B0, radixFrom)
                var result = "···"
                // Empty text, a digit not valid in radixFrom, or a radix outside 2..36 throws and
                // leaves "···" shown; "255" from base 10 to base 16 gives "ff".
                try {
                    val decimal = etInput.text.toString().toBigInteger(radixFrom)
                    result = decimal.toString(radixTo)
                } catch (e: Exception) {
                    // ignore: invalid input or radix
                }
                txtOutput.text = result
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        seekBarTo = findViewById(R.id.v)
        seekBarTo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the target base changed, but the input is parsed again with the current
                // source base.
                radixTo = progress + 2
                txtToBase.text = getString(R.string.B0, radixTo)

                var result = "···"
                try {
                    val decimal = etInput.text.toString().toBigInteger(radixFrom)
                    result = decimal.toString(radixTo)
                } catch (e: Exception) {
                    // ignore: invalid input or radix
                }
                txtOutput.text = result
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initInputField() {
        etInput = findViewById(R.id.y)
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var result = "···"
                try {
                    val decimal = s.toString().toBigInteger(radixFrom)
                    result = decimal.toString(radixTo)
                } catch (e: Exception) {
                    // ignore: invalid input or radix
                }
                txtOutput.text = result
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun onCopyClick(
        fragment: BaseConversionActivity,
        view: View
    ) {
        val clipboardManager =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the displayed text as is, so after a failed conversion this is the placeholder.
        clipboardManager.text = fragment.txtOutput.text
        Snackbar.make(view, R.string.z, Snackbar.LENGTH_SHORT).show()
    }

    private fun initOutputText() {
        txtOutput = findViewById(R.id.A)
        // Long results, such as large numbers in base 2, are fitted into at most five lines.
        AutofitHelper.create(txtOutput).setMaxLines(5)
        txtOutput.setOnClickListener { view -> onCopyClick(this, view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)

        initInputField()
        initOutputText()
        initBaseSeekBars()

        // The seek bar listeners write to these labels, so they must be assigned before any
        // progress change arrives.
        txtFromBase = findViewById(R.id.D)
        txtToBase = findViewById(R.id.E)

        mToolbar = findViewById(R.id.b)

        ToolbarHelper.setupToolbar(this, R.string.l, mToolbar)

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BaseConversionActivity::class.java))
        }
    }
}
