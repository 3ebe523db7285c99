/*
 * Shows a one-line amount chooser by inflating a view binding into itself and passing its buttons,
 * value, currency and layout views to the base chooser through overridden properties. Text
 * auto-sizing is set up for the primary value at construction, and the keyboard is requested on
 * that view once the chooser is attached to a window.
 */
package com.pelvonex.bigdecimal.ui.edit.twovalue

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.bigdecimal.databinding.BigDecimalEditTwoValueOneLineDialogBinding
import com.pelvonex.xui.extensions.showKeyboard

class AmountInvestmentHorizontalValueChooser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AmountInvestmentValueChooser(context, attrs, defStyleAttr) {
    /**
     * The overridden view properties below read from this binding, so it must stay declared above
     * them.
     */
    private val binding = BigDecimalEditTwoValueOneLineDialogBinding.inflate(layoutInflater, this,
        true)
    override val plusBtn = binding.plusBtn
    override val minusBtn = binding.minusBtn
    override val primaryValueView = binding.primaryValue
    override val primaryValueCurrency = binding.primaryValueCurrency
    override val secondaryValueView: AppCompatTextView = binding.secondaryValue
    override val valueLayout: View = binding.bigDecimalEditValueLay

    private var editable = false

    init {
        setAutoSizeText(binding.primaryValueContainer, primaryValueView, primaryValueCurrency)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        primaryValueView.showKeyboard(1)
    }

    fun setEditable(value: Boolean) {
        editable = value
        primaryValueView.setEditable(value)
    }
}
