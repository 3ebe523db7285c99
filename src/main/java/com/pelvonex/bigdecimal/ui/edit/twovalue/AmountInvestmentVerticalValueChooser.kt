/*
 * A vertical two-line layout for the amount value chooser: it inflates its layout into itself and
 * hands the base class the buttons, value views, currency label and container through overridden
 * properties. After inflation, the primary value is passed to setAutoSizeText with its container
 * and currency label, and its text is re-applied once the view has a real size.
 */
package com.pelvonex.bigdecimal.ui.edit.twovalue

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.pelvonex.bigdecimal.databinding.BigDecimalEditTwoValueTwoLinesBinding
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView

class AmountInvestmentVerticalValueChooser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AmountInvestmentValueChooser(context, attrs, defStyleAttr) {
    private val binding: BigDecimalEditTwoValueTwoLinesBinding

    init {
        // Passing true adds the inflated layout as a child of this view.
        binding = BigDecimalEditTwoValueTwoLinesBinding.inflate(layoutInflater, this, true)
        setAutoSizeText(binding.primaryValueContainer, binding.primaryValue, binding.primaryValueCurrency)
        // Registered during construction, when the view has not yet been measured, so the listener
        // waits for a later layout pass.
        binding.primaryValue.triggerTextChangeWatcher()
    }

    override val plusBtn: ImageView
        get() = binding.plusBtn
    override val minusBtn: ImageView
        get() = binding.minusBtn
    override val primaryValueView: BigDecimalNoPipsTextView
        get() = binding.primaryValue
    override val primaryValueCurrency: AppCompatTextView
        get() = binding.primaryValueCurrency
    override val secondaryValueView: AppCompatTextView
        get() = binding.secondaryValue
    override val valueLayout: View
        get() = binding.bigDecimalEditValueLay

    /**
     * Re-applies the current text once the view has been measured, so that text change
     * listeners run again with the final view size.
     */
    private fun TextView.triggerTextChangeWatcher() {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout can fire while width or height is still zero, so the listener
                // stays registered until both are positive.
                if (this@triggerTextChangeWatcher.measuredWidth > 0 && this@triggerTextChangeWatcher.measuredHeight > 0) {
                    // Removed before the text is reassigned so the reassignment happens only once.
                    this@triggerTextChangeWatcher.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Setting the same text again makes the TextView notify its text watchers
                    // again.
                    this@triggerTextChangeWatcher.text = this@triggerTextChangeWatcher.text
                }
            }
        })
    }
}
