/*
 * Keeps the expression as a list of input strings and rebuilds the display from that list after
 * each key. Pressing = joins the list, gives it to a fresh evaluator on one background thread and
 * posts the outcome back through the main-thread handler. running names the evaluator whose result
 * may still be shown, and a posted result is dropped unless it is still that one. The token list
 * and the result text survive recreation through the saved-state bundle.
 */
package com.norbelia.calculator.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import calc.EvalResult
import calc.ExpressionEvaluator
import com.norbelia.calculator.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Number calculator: the user builds an expression with the keypad, and `=` evaluates it with
 * [ExpressionEvaluator] (complex numbers, functions, constants) on a worker thread, then shows the
 * value or the error message. The keypad rows are built from [KEY_ROWS], one button_* layout per
 * key kind; each key view carries its label as tag.
 */
class NumberMainActivity : AppCompatActivity() {

    /**
     * label is what the key shows and what onKey compares; input is what it appends to tokens;
     * layout picks the button style; weight is its share of the row width.
     */
    private class Key(val label: String, val input: String, val layout: Int, val weight: Float = 1f)

    private lateinit var expressionView: TextView
    private lateinit var resultView: TextView

    /** The typed tokens; ⌫ removes the last one, so "sin(" goes at once. */
    private val tokens = ArrayList<String>()
    /**
     * A single worker thread, so evaluations queue and never run side by side.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by evaluate and cleared when its result is shown; the posted block compares against it
     * by identity.
     */
    private var running: ExpressionEvaluator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setTitle(R.string.calc_screen_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        expressionView = ActivityCompat.requireViewById<TextView>(this, R.id.calc_expression)
        resultView = ActivityCompat.requireViewById<TextView>(this, R.id.calc_result)
        buildKeypad(ActivityCompat.requireViewById<LinearLayout>(this, R.id.calc_keypad))
        // Restored after buildKeypad and before showExpression; on a fresh start both values are
        // absent, so tokens stay empty and the result line blank.
        savedInstanceState?.getStringArrayList(STATE_TOKENS)?.let { tokens.addAll(it) }
        resultView.text = savedInstanceState?.getCharSequence(STATE_RESULT) ?: ""
        showExpression()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(STATE_TOKENS, tokens)
        outState.putCharSequence(STATE_RESULT, resultView.text)
    }

    override fun onDestroy() {
        running?.stop()
        executor.shutdownNow()
        super.onDestroy()
    }

    /**
     * Each row gets height 0 and weight 1, so rows split the keypad height evenly. Inflating with
     * the row as parent but unattached yields LinearLayout params, which the weight cast needs. In
     * the last row the weights are 1, 1, 1 and 2, so = takes 2/5 of the width.
     */
    private fun buildKeypad(keypad: LinearLayout) {
        val inflater = LayoutInflater.from(this)
        for (row in KEY_ROWS) {
            val line = LinearLayout(this)
            line.orientation = LinearLayout.HORIZONTAL
            keypad.addView(line, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            for (key in row) {
                val frame = inflater.inflate(key.layout, line, false)
                (frame.layoutParams as LinearLayout.LayoutParams).weight = key.weight
                val view = ViewCompat.requireViewById<TextView>(frame, R.id.calc_key)
                view.text = key.label
                view.tag = key.label
                view.contentDescription = key.label
                view.setOnClickListener { onKey(key) }
                line.addView(frame)
            }
        }
    }

    /**
     * The three control keys are matched by label; any other key appends its input as one token,
     * and = leaves the tokens as they are.
     */
    private fun onKey(key: Key) {
        when (key.label) {
            KEY_CLEAR -> {
                running?.stop()
                tokens.clear()
                resultView.text = ""
            }
            KEY_DELETE -> if (tokens.isNotEmpty()) tokens.removeAt(tokens.size - 1)
            KEY_EQUALS -> evaluate()
            else -> tokens.add(key.input)
        }
        showExpression()
    }

    /**
     * Tokens keep * and / for the evaluator and only the display swaps them: tokens 2, *, 3 show
     * as 2×3.
     */
    private fun showExpression() {
        expressionView.text = tokens.joinToString("").replace('*', '×').replace('/', '÷')
    }

    /**
     * An empty expression leaves the result line untouched; otherwise the earlier evaluator is
     * asked to stop and the computing text shows in the light colour until the worker answers.
     */
    private fun evaluate() {
        val expression = tokens.joinToString("")
        if (expression.isEmpty()) return
        running?.stop()
        val evaluator = ExpressionEvaluator(expression)
        running = evaluator
        resultView.setTextColor(ContextCompat.getColor(this, R.color.calc_text_light))
        resultView.setText(R.string.calc_computing)
        executor.execute {
            val result = evaluator.evaluate()
            val text = describe(result)
            mainHandler.post {
                // a later = or AC has replaced this run
                if (running !== evaluator || isFinishing) return@post
                running = null
                val color = if (result.isError) R.color.calc_error_text else R.color.calc_text
                resultView.setTextColor(ContextCompat.getColor(this, color))
                resultView.text = text
            }
        }
    }

    /** The value, or the message for errors and for results that carry only a message. */
    private fun describe(result: EvalResult): String {
        // Example: a code 0 result with value 1.5, no message and one warning gives two lines, the
        // value's text and then the warning.
        val lines = ArrayList<String>()
        val message = result.message
        when {
            // message comes from getMessage, which falls back to the default text of the code.
            result.isError -> lines.add(message ?: getString(R.string.calc_error))
            message != null && result.value.isNaN -> lines.add(message)
            else -> {
                lines.add(result.value.toString())
                if (message != null) lines.add(message)
            }
        }
        lines.addAll(result.warnings)
        return lines.joinToString("\n")
    }

    companion object {
        private const val STATE_TOKENS = "calc_tokens"
        private const val STATE_RESULT = "calc_result"
        const val KEY_CLEAR = "AC"
        const val KEY_DELETE = "⌫"
        const val KEY_EQUALS = "="

        /**
         * The helpers choose the layout per key kind; fn defaults input to the label plus an
         * opening parenthesis, so sin types sin(, while √ and ! pass their own label as input.
         */
        private fun num(s: String) = Key(s, s, R.layout.button_numeric)
        private fun op(label: String, input: String = label) = Key(label, input, R.layout.button_operator)
        private fun fn(label: String, input: String = "$label(") = Key(label, input, R.layout.button_function)
        private fun const(s: String) = Key(s, s, R.layout.button_constant)
        private fun side(s: String, weight: Float = 1f) = Key(s, s, R.layout.button_sidebar, weight)

        /**
         * The op keys ÷, × and − show those signs but input /, * and -, the characters the
         * evaluator reads.
         */
        private val KEY_ROWS = listOf(
            listOf(fn("sin"), fn("cos"), fn("tan"), fn("ln"), fn("lg")),
            listOf(fn("√", "√"), fn("!", "!"), fn("gcd"), op("^"), op(",")),
            listOf(const("π"), const("e"), const("i"), op("("), op(")")),
            listOf(num("7"), num("8"), num("9"), op("÷", "/"), side(KEY_CLEAR)),
            listOf(num("4"), num("5"), num("6"), op("×", "*"), side(KEY_DELETE)),
            listOf(num("1"), num("2"), num("3"), op("−", "-"), op("+")),
            listOf(num("0"), num("."), op("%"), side(KEY_EQUALS, 2f)),
        )
    }
}
