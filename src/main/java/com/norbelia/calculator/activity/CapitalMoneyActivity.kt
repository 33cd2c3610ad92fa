/*
 * Converts a typed decimal amount into uppercase Chinese money characters as the user types, and
 * copies the result to the clipboard when it is tapped. onCreate must set the layout before
 * initViews fills the lateinit views, and only then may bindInputWatcher attach a watcher that
 * writes to amountView. Each change passes the placeholder and six-decimal checks, then the size
 * limit in formatAmount, and then toChineseCapital. That last step pairs every digit with a unit
 * picked from CHINESE_UNITS by its position.
 */
package com.norbelia.calculator.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.helper.ActionBarHelper
import me.grantland.widget.AutofitHelper
import com.norbelia.calculator.R
import com.google.android.material.snackbar.Snackbar

class CapitalMoneyActivity : BaseActivity() {
   /**
    * Shared by the watcher and the copy listener and assigned in initViews; reading it before then
    * throws.
    */
   private lateinit var amountView: TextView

    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capital_money)
        initViews()
        bindInputWatcher()
    }

    fun formatAmount(input: String): String {
        val amount = input.toDouble()
        // CHINESE_UNITS has 58 entries and the leading integer digit uses index length + 5, so at
        // most 52 integer digits fit; 1E52 is the first 53-digit value.
        return if (amount >= 1E52) {  //超出单位表可表示的范围
            getString(R.string.amount_too_large)
        } else {
            toChineseCapital(input)
        }
    }

    fun bindInputWatcher() {
        val inputView = findViewById<EditText>(R.id.amount_input)
        AutofitHelper.create(inputView)
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val originalAmount = s.toString()
                if (s.isEmpty() || originalAmount == ".") {  //当输入框为空或者第一次输入.时，不影响显示
                    amountView.text = "···"
                    return
                }
                val dotPosition = originalAmount.indexOf(".")
                if (dotPosition != -1) {
                    //已经输入.，判断已输入几位小数，最大限制6位小数
                    val commaShow = originalAmount.substring(dotPosition, originalAmount.length)
                    // The substring starts at the dot and includes it, hence 7. For 1.1234567 it
                    // is .1234567, length 8, so the too-many-decimals message is shown.
                    if (commaShow.length > 7) {  //输入第7位小数
                        amountView.setText(R.string.too_many_decimals)
                        return
                    }
                }
                amountView.text = formatAmount(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initViews() {
        amountView = findViewById(R.id.amount_result)
        toolbar = findViewById(R.id.toolbar)
        ActionBarHelper.setup(
            this@CapitalMoneyActivity,
            R.string.capital_money_title,
            toolbar
        )
        // Long results shrink to fit up to six lines. A tap copies whatever is shown, including
        // the placeholder or an error message.
        AutofitHelper.create(amountView).setMaxLines(6)
        //点击复制结果
        amountView.setOnClickListener { v: View ->
            //获取剪贴板管理器
            val cm = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            //设置文本到剪切板
            cm.text = amountView.text
            Snackbar.make(v, R.string.copied_to_clipboard, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * 将金额转换成中文大写金额
     *
     * @param amountStr 输入小写金额
     * @return 返回大写字符
     */
    private fun toChineseCapital(amountStr: String): String {
        //初始化参数
        var amountStr = amountStr
        var xsStr = ""
        var dsStr = ""
        // Splits at the first dot: digits before it form the integer part and digits after it the
        // fraction; with no dot, the whole string is the integer part.
        if (amountStr.indexOf(".") > -1) {
            val num = amountStr.indexOf(".")
            xsStr = amountStr.substring(num + 1)
            dsStr = amountStr.substring(0, num)
        } else {
            dsStr = amountStr
        }
        val cb = StringBuffer()
        for (i in dsStr.indices) {
            val i1 = dsStr.get(i).toString().toInt()
            cb.append(CHINESE_DIGITS.get(i1))
            // The unit index counts down from length + 5, so the last integer digit always lands
            // on index 6. For 12, digit 1 takes index 7 and digit 2 index 6, giving 壹拾贰元; zeros
            // also get a unit, so 10 gives 壹拾零元.
            cb.append(CHINESE_UNITS.get(dsStr.length + 5 - i))
        }
        if (xsStr.length >= 1) {
            for (i in xsStr.indices) {
                val i1 = xsStr.get(i).toString().toInt()
                cb.append(CHINESE_DIGITS.get(i1))
                // Fraction digits take indices 5 down to 0, so 3.5 yields 叁元伍角. Past six places no
                // unit is appended, which the watcher's limit prevents.
                if (i < 6) cb.append(CHINESE_UNITS.get(5 - i))
            }
        } else {
            // The suffix is added only when nothing follows the dot, as for "12" or "12.".
            cb.append(getString(R.string.whole_amount_suffix))
        }
        return cb.toString()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, CapitalMoneyActivity::class.java)
            )
        }
        /**
         * 大写金额数字单位
         */
        private val CHINESE_DIGITS = charArrayOf(
            '零', '壹', '贰', '叁', '肆',
            '伍', '陆', '柒', '捌', '玖'
        )

        /**
         * 大写金额钱权单位
         */
        private val CHINESE_UNITS =
            charArrayOf(
                '纳', '微', '毫', '厘', '分', '角', '元', '拾', '佰', '仟', '萬', '拾', '佰', '仟',
                '億', '拾', '佰', '仟', '兆', '拾', '佰', '仟', '京', '拾', '佰', '仟', '垓', '拾',
                '佰', '仟', '杼', '拾', '佰', '仟', '穰', '拾', '佰', '仟', '溝', '拾', '佰', '仟',
                '澗', '拾', '佰', '仟', '正', '拾', '佰', '仟', '載', '拾', '佰', '仟', '極', '拾',
                '佰', '仟',
            )
    }
}
