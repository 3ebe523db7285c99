/*
 * Turns a nullable BigDecimal and a precision into the text of an AppCompatTextView, and maps the
 * BigDecimalNoPipsView calls onto TextView listeners and state. setValue stores the value and
 * writes its formatted text. setPrecision stores the new precision and calls setValue again with
 * the stored value, so the two can be set in either order and the text always uses the latest of
 * both.
 */
package com.pelvonex.bigdecimal.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.pelvonex.xui.bigdecimal.IBigDecimalFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Shows a value with a fixed number of decimals and no pips part; null shows no text.
 */
@AndroidEntryPoint
class BigDecimalNoPipsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : Hilt_BigDecimalNoPipsTextView(context, attrs, defStyleAttr), BigDecimalNoPipsView {

    @Inject
    lateinit var bigDecimalFormatter: IBigDecimalFormatter

    private var precision: Int = 0

    private var value: BigDecimal? = null

    override fun setValue(value: BigDecimal?) {
        this.value = value
        // A null value never reaches the formatter. In a layout preview, where the base class
        // skips injection, a non-null value throws UninitializedPropertyAccessException instead.
        setText(value?.let { bigDecimalFormatter.formatWithPrecision(it, precision, true) }.orEmpty())
    }

    override fun setPrecision(precision: Int) {
        this.precision = precision
        // Before any setValue the stored value is null, so this writes empty text.
        setValue(value)
    }

    override fun setOnTextChanged(function: (String?) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // setText in setValue also fires this watcher, so the callback sees the formatted text
            // on each setValue and setPrecision, not only user edits.
            override fun afterTextChanged(s: Editable?) = function(s?.toString())
        })
    }

    override fun setOnClickListener(function: () -> Unit) {
        super.setOnClickListener { function() }
    }

    override fun setEditable(editable: Boolean) {
        // A disabled view does not run its click listener on touch, so false also silences the
        // setOnClickListener callback.
        isEnabled = editable
    }
}
