package com.norbelia.total.activity.receipt

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.norbelia.calculator.R
import com.norbelia.total.viewmodel.AGReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastHelper

/**
 * The form for a new shipping address: consignee, phone, area and street address, and whether it
 * becomes the default. The server keeps it; the new Receipt comes back under "data" with RESULT_OK.
 */
@AndroidEntryPoint
class AddConsigneeActivity : Hilt_AddConsigneeActivity() {

    private val viewModel: AGReceiptViewModel by viewModels()

    lateinit var nameInput: EditText
    lateinit var phoneInput: EditText
    lateinit var areaInput: EditText
    lateinit var addressInput: EditText
    lateinit var defaultBox: CheckBox
    lateinit var saveButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.goods_consignee_title)
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        fun input(hint: Int, type: Int) = EditText(this).apply {
            setHint(hint)
            inputType = type
            root.addView(this)
        }
        nameInput = input(R.string.goods_consignee_name, InputType.TYPE_CLASS_TEXT)
        phoneInput = input(R.string.goods_consignee_phone, InputType.TYPE_CLASS_PHONE)
        areaInput = input(R.string.goods_consignee_area, InputType.TYPE_CLASS_TEXT)
        addressInput = input(R.string.goods_consignee_address, InputType.TYPE_CLASS_TEXT)
        defaultBox = CheckBox(this).apply { setText(R.string.goods_consignee_default); isChecked = true }
        root.addView(defaultBox)
        saveButton = Button(this).apply { setText(R.string.goods_consignee_save); setOnClickListener { save() } }
        root.addView(saveButton)
        setContentView(root)
    }

    private fun save() {
        val name = nameInput.text.toString().trim()
        val phone = phoneInput.text.toString().trim()
        val area = areaInput.text.toString().trim()
        val address = addressInput.text.toString().trim()
        if (name.isEmpty() || phone.isEmpty() || area.isEmpty() || address.isEmpty()) {
            ToastHelper.show(R.string.goods_consignee_incomplete)
            return
        }
        showLoading()
        viewModel.addReceipt(name, phone, area, address, defaultBox.isChecked,
            onSuccess = {
                dismissLoading()
                setResult(RESULT_OK, Intent().putExtra("data", it))
                finish()
            },
            onFailed = {
                dismissLoading()
                ToastHelper.show(it)
            }
        )
    }
}
