/*
 * Horizontal chooser that inflates its own layout into itself and hands the bound child views to
 * the base class through the abstract view properties. The title is read once at construction from
 * an XML attribute.
 */
package com.pelvonex.bigdecimal.ui.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.pelvonex.bigdecimal.R
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView
import com.pelvonex.xui.extensions.bindView

class BigDecimalHorizontalChooser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BigDecimalChooser(context, attrs, defStyleAttr) {
    /**
     * These lookups refer to views from the layout inflated in init.
     */
    private val plusBtnView by bindView<View>(R.id.q)
    private val minusBtnView by bindView<View>(R.id.k)
    private val titleTextView by bindView<TextView>(R.id.b)
    private val valueValueView by bindView<BigDecimalNoPipsTextView>(R.id.z)
    private val valueLayoutView by bindView<View>(R.id.c)

    override val minusBtn: View
        get() = minusBtnView

    override val plusBtn: View
        get() = plusBtnView

    override val titleView: TextView
        get() = titleTextView

    override val valueLayout: View
        get() = valueLayoutView

    override val valueValue: BigDecimalNoPipsTextView
        get() = valueValueView

    init {
        // Inflation comes before the attributes are applied because assigning title writes to the
        // title view in this layout.
        inflate(context, R.layout.b, this)
        attrs?.let { applyStyleAttributes(context, attrs) }
    }

    private fun applyStyleAttributes(context: Context, attrs: AttributeSet) {
        val styleAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.e)

        // Without the attribute, a default localized string becomes the title.
        title = styleAttributes.getResourceId(
            R.styleable.e_f, com.pelvonex.localizations.R.string.i5
        )

        // The typed array is released once its single value has been read.
        styleAttributes.recycle()
    }
}
