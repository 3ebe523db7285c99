/*
 * Shows a BigDecimal as four adjacent text views inflated into this view, with highlighted
 * characters split out by BigDecimalPartsFactory. Pips and precision are read from XML attributes
 * at construction and can be changed later with the setters. Assigning value formats it with the
 * injected formatter at the current precision, splits it and writes the four pieces. The text
 * color comes from the text appearance and is applied to all four parts at construction and
 * whenever the enabled state changes, but only when the view was created with attributes.
 */
package com.pelvonex.bigdecimal.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import com.pelvonex.bigdecimal.databinding.BigdecimalView2Binding
import com.pelvonex.xui.bigdecimal.IBigDecimalFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

private const val EMPTY_VALUE = ""
private const val PLACE_HOLDER = "-"

@AndroidEntryPoint
class BigDecimalPartsView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : Hilt_BigDecimalPartsView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var bigDecimalFormatter: IBigDecimalFormatter

    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Inflated while properties are initialized, before the init block below runs, so setTextColor
     * can already reach the four text views.
     */
    private val binding = BigdecimalView2Binding.inflate(layoutInflater, this)

    private var pips: Int = 0

    private var precision: Int = 0

    /**
     * Created on the first non-null value; the setter's update call replaces its constructor
     * arguments straight away.
     */
    private val bigDecimalPartsFactory: BigDecimalPartsFactory by lazy {
        BigDecimalPartsFactory(precision, pips, EMPTY_VALUE)
    }

    /**
     * Only stores pips for the next value assignment; text that is already shown is not split
     * again.
     */
    fun setPips(pips: Int) {
        this.pips = pips
        invalidate()
        requestLayout()
    }

    /**
     * Only stores precision for the next value assignment; text that is already shown is not
     * reformatted.
     */
    fun setPrecision(precision: Int) {
        this.precision = precision
        invalidate()
        requestLayout()
    }

    var value: BigDecimal? = null
        set(value) {
            // A null value leaves the stored field unchanged, so the getter keeps returning the
            // last non-null value while the view shows "-" in the bold slot.
            if (value != null) {
                field = value
                val formattedValue =
                    bigDecimalFormatter.formatWithPrecision(value, precision, true)
                bigDecimalPartsFactory.update(precision, pips, formattedValue)
                binding.prefixText.setText(bigDecimalPartsFactory.prefix)
                binding.boldText.setText(bigDecimalPartsFactory.bold)
                binding.middleText.setText(bigDecimalPartsFactory.middle)
                binding.suffixText.setText(bigDecimalPartsFactory.suffix)
            } else {
                binding.prefixText.setText(EMPTY_VALUE)
                binding.boldText.setText(PLACE_HOLDER)
                binding.middleText.setText(EMPTY_VALUE)
                binding.suffixText.setText(EMPTY_VALUE)
            }
        }

    override fun setEnabled(enabled: Boolean) {
        // Only real state changes reach the four children, and the text color is then read again
        // from the constructor attributes.
        if (isEnabled != enabled) {
            super.setEnabled(enabled)
            binding.prefixText.setEnabled(enabled)
            binding.boldText.setEnabled(enabled)
            binding.middleText.setEnabled(enabled)
            binding.suffixText.setEnabled(enabled)
            attrs?.let { setTextColor(it) }
        }
    }

    private fun readStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            com.pelvonex.xui.R.styleable.BigDecimalPartsView,
            defStyleAttr,
            0
        )
        // Missing attributes default to 0, which makes the factory use a two-character bold run at
        // the end of the value.
        pips = attributeArray.getInt(com.pelvonex.xui.R.styleable.BigDecimalPartsView_pips, 0)
        precision = attributeArray.getInt(com.pelvonex.xui.R.styleable.BigDecimalPartsView_precision, 0)
        attributeArray.recycle()
    }

    @SuppressLint
    private fun setTextColor(attrs: AttributeSet) {
        val attributeArray = context.obtainStyledAttributes(
            attrs,
            androidx.appcompat.R.styleable.TextAppearance,
            defStyleAttr,
            com.pelvonex.xui.R.style.BigDecimalPartsViewStyle
        )
        // Reads a resource id rather than a color value so that AppCompatResources can load it as
        // a state list; when the attribute is absent it falls back to big_decimal_text_color.
        val colorInt = attributeArray.getResourceId(
            androidx.appcompat.R.styleable.TextAppearance_android_textColor,
            com.pelvonex.xui.R.color.big_decimal_text_color
        )
        val state = AppCompatResources.getColorStateList(context, colorInt)
        binding.prefixText.setTextColor(state)
        binding.boldText.setTextColor(state)
        binding.middleText.setTextColor(state)
        binding.suffixText.setTextColor(state)
        attributeArray.recycle()
    }

    init {
        readStyleAttributes(attrs, defStyleAttr)
        attrs?.let { setTextColor(it) }
    }
}
