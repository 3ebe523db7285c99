/*
 * Single-line chooser variant whose layout comes from a view binding created during construction.
 * It has an editable value view that requests the keyboard each time the chooser is attached to a
 * window. It keeps its value in its own field instead of the base one, so getValue returns only
 * what this class's setValue stored.
 */
package com.pelvonex.bigdecimal.ui.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.bigdecimal.databinding.BigDecimalEditOneLineDialogBinding
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsEditView
import com.pelvonex.xui.extensions.showKeyboard
import java.math.BigDecimal

class BigDecimalHorizontalChooserDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BigDecimalChooser(context, attrs, defStyleAttr) {
    private var ownValue: BigDecimal? = null

    private var editable = false

    /**
     * Inflated with attachToParent true, so the layout joins this view. The view fields below read
     * from the binding and must be declared after it, because property initializers run in
     * declaration order.
     */
    private val binding = BigDecimalEditOneLineDialogBinding.inflate(LayoutInflater.from(context), this, true)

    private val plusBtnView = binding.plusBtn
    private val minusBtnView = binding.minusBtn
    private val titleTextView = binding.bigDecimalEditTitle
    private val valueValueView = binding.valueTxt
    private val valueLayoutView = binding.bigDecimalEditValueLay

    /**
     * These overrides narrow the base return types, which Kotlin allows for overriding val
     * properties.
     */
    override val minusBtn: ImageView
        get() = minusBtnView

    override val plusBtn: ImageView
        get() = plusBtnView

    override val titleView: AppCompatTextView
        get() = titleTextView

    override val valueLayout: View
        get() = valueLayoutView

    override val valueValue: BigDecimalNoPipsEditView
        get() = valueValueView

    /**
     * Reads ownValue rather than the base field, so the base getValue and setValue are bypassed
     * entirely.
     */
    override fun getValue(): BigDecimal? {
        return ownValue
    }

    override fun setValue(value: BigDecimal?) {
        this.ownValue = value
        valueValue.setValue(value)
    }

    override fun setIncrease(increase: () -> Unit) {
        plusBtn.setOnClickListener {
            analytics.valueInputPlus()
            increase()
        }
    }

    override fun setDecrease(decrease: () -> Unit) {
        minusBtn.setOnClickListener {
            analytics.valueInputMinus()
            decrease()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after the base attach handling, on every attach and not only the first.
        valueValue.showKeyboard(1)
    }

    /**
     * Only the value view's editability changes; the buttons keep their enabled state.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable

        valueValue.setEditable(editable)
    }
}
