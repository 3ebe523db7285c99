/*
 * An abstract Android view for editing one of two linked numbers, where price and volume swap
 * between an editable primary view and a read-only "≈" text depending on amountInvestment.
 * Subclasses supply the concrete views, and every property setter writes into those views at once,
 * so they must be ready before any setter runs. The plus and minus buttons log analytics and then
 * run caller lambdas. Long presses start continuous changes, which the stored stop callback ends
 * on touch or when a direction becomes unavailable. setAutoSizeText waits for the first sized
 * layout, then shrinks the value text on each edit so it fits beside the currency.
 */
package com.pelvonex.bigdecimal.ui.edit.twovalue

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvonex.bigdecimal.R
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsView
import com.pelvonex.bigdecimal.ui.BigDecimalScreen
import com.pelvonex.bigdecimal.ui.setOnTouchAction
import com.pelvonex.monitoring.analytics.bigdecimal.IBigDecimalValueAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import com.pelvonex.designsystem.profit.R as DesignR

@Suppress("TooManyFunctions", "AndroidLintSetOnTouchListener", "UNUSED")
@AndroidEntryPoint
abstract class AmountInvestmentValueChooser(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    Hilt_AmountInvestmentValueChooser(context, attrs, defStyleAttr) {

    @Inject lateinit var scheduler: ISchedulersFacade
    @Inject lateinit var analytics: IBigDecimalValueAnalytics
    @Inject lateinit var logger: ILogger

    abstract val primaryValueView: BigDecimalNoPipsView
    abstract val secondaryValueView: AppCompatTextView
    abstract val primaryValueCurrency: AppCompatTextView
    abstract val minusBtn: View
    abstract val plusBtn: View
    abstract val valueLayout: View

    /**
     * Set only through setStopChangingValue; while null, stopping a continuous change does
     * nothing.
     */
    private var stopChangingValueCallback: (() -> Unit)? = null
    protected val layoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Null is stored as an empty string, so the label never shows "null". The currency visibility
     * is recomputed because it depends on this value.
     */
    var currency: String? = ""
        set(value) {
            field = value ?: ""
            primaryValueCurrency.text = field
            updateCurrencyVisibility()
        }

    /**
     * Each assignment refreshes the accessibility descriptions of the plus and minus buttons.
     */
    var screenTitle: BigDecimalScreen = BigDecimalScreen.DEFAULT
        set(value) {
            field = value
            setScreenDescriptions()
        }

    /**
     * With amountInvestment true, price goes to the editable primary view; otherwise it is shown
     * as the secondary "≈" text with the currency.
     */
    var price: BigDecimal? = null
        set(value) {
            field = value
            updatePrimaryValue()
        }
    var volume: BigDecimal? = null
        set(value) {
            field = value
            updateSecondaryValue()
        }

    /**
     * Both updates run so that each view is overwritten for the new mode. For example, switching
     * to false moves volume into the primary view and price into the secondary text.
     */
    var amountInvestment: Boolean = false
        set(value) {
            field = value
            updatePrimaryValue()
            updateSecondaryValue()
        }

    /**
     * Colours only the secondary text. The valid setter also colours it, so whichever of the two
     * runs last decides its colour.
     */
    var changing = false
        set(value) {
            val attr = if (value) DesignR.attr.R else DesignR.attr.Q
            secondaryValueView.setTextColor(context.resolveThemeAttr(attr))
            field = value
        }

    /**
     * Only a true-to-false change fires the stop callback, which ends a running long-press
     * increase. priceEnabled also writes plusBtn.isEnabled, so the last of these setters to run
     * wins.
     */
    var increaseAvailable = true
        set(value) {
            if (field.isDisabling(value)) {
                stopChangingValue()
            }
            field = value
            plusBtn.isEnabled = value
        }

    var decreaseAvailable = true
        set(value) {
            if (field.isDisabling(value)) {
                stopChangingValue()
            }
            field = value
            minusBtn.isEnabled = value
        }

    /**
     * The same theme attribute is applied to the primary value, the secondary text and the
     * currency label.
     */
    var valid = true
        set(value) {
            with(context) {
                primaryValueView.setTextColor(resolveThemeAttr(if (value) DesignR.attr.M else DesignR.attr.P1))
                secondaryValueView.setTextColor(resolveThemeAttr(if (value) DesignR.attr.M else DesignR.attr.P1))
                primaryValueCurrency.setTextColor(resolveThemeAttr(if (value) DesignR.attr.M else DesignR.attr.P1))
            }
            field = value
        }
    /**
     * When false, this disables both buttons, blocks editing and makes setClickValue skip its
     * callback. It does not fire the stop callback.
     */
    var priceEnabled = true
        set(value) {
            minusBtn.isEnabled = value
            plusBtn.isEnabled = value
            primaryValueView.setEditable(value)
            field = value
        }

    /**
     * Analytics is recorded before the caller's decrease runs, once for each click.
     */
    open fun setDecrease(decrease: () -> Unit) = minusBtn.setOnClickListener {
        analytics.valueInputMinus()
        decrease()
    }

    open fun setIncrease(increase: () -> Unit) = plusBtn.setOnClickListener {
        analytics.valueInputPlus()
        increase()
    }

    @SuppressLint
    open fun setLongDecrease(startDecrease: () -> Unit) {
        // Returning false leaves the long click unconsumed, so Android can still deliver a normal
        // click when the button is released.
        minusBtn.setOnLongClickListener {
            startDecrease()
            false
        }
        // The stop callback is tied to whatever touch action setOnTouchAction reacts to, so
        // releasing a held button can end the change.
        minusBtn.setOnTouchAction(::stopChangingValue)
    }

    @SuppressLint
    open fun setLongIncrease(startIncrease: () -> Unit) {
        plusBtn.setOnLongClickListener {
            startIncrease()
            false
        }
        plusBtn.setOnTouchAction(::stopChangingValue)
    }

    /**
     * The outer layout and the primary view behave the same way. The selection is logged even when
     * priceEnabled is false and clickValue is skipped.
     */
    fun setClickValue(clickValue: () -> Unit) {
        valueLayout.setOnClickListener {
            analytics.selectValueInput()
            if (priceEnabled)
                clickValue()
        }
        primaryValueView.setOnClickListener {
            analytics.selectValueInput()
            if (priceEnabled)
                clickValue()
        }
    }

    fun setOnTextChanged(function: (String) -> Unit) {
        // A null text is passed on as an empty string.
        primaryValueView.setOnTextChanged { function(it.orEmpty()) }
    }

    open fun setStopChangingValue(stopChangingValue: () -> Unit) {
        this.stopChangingValueCallback = stopChangingValue
    }

    /**
     * The default sizes are converted from pixels with scaledDensity. Each call adds another
     * layout listener, and text changes made before the first sized layout cause no resize.
     */
    open fun setAutoSizeText(primaryValueContainer: ConstraintLayout, valueText: TextView, currencyText: TextView) {
        val valueTextSize = resources.getDimension(DesignR.dimen.o).toDp()
        val currencyTextSize = resources.getDimension(DesignR.dimen.m).toDp()
        val sizeSteps = getSizeSteps()
        primaryValueContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself at the first layout where the container has non-zero
                // size, so the text watcher is attached only once per call.
                if (primaryValueContainer.measuredWidth > 0 && primaryValueContainer.measuredHeight > 0) {
                    primaryValueContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val margins =
                        (currencyText.layoutParams as ViewGroup.MarginLayoutParams).run { marginStart + marginEnd }
                    val allMarginSize = margins.toFloat().toDp()
                    valueText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Outside amount/investment mode the currency takes no space, so the
                            // value may use the full width.
                            val currencySizePx = if (amountInvestment)
                                currencyText.measureTextWidth(currencyTextSize, currency ?: "") + allMarginSize
                            else 0f
                            currencyText.minWidth = currencySizePx.toInt()
                            // The container width in pixels is divided by density to get dp, then
                            // the currency space is subtracted.
                            val valueMaxWidth = (primaryValueContainer.width /
                                primaryValueContainer.resources.displayMetrics.density - currencySizePx)
                            // Sizes are tried from 14 down to 8 sp, and the first one whose
                            // measured width fits is used. For example, with 120 dp available, a
                            // text measuring 130 dp at 14 sp and 111 dp at 13 sp gets 13 sp. Size
                            // 8 is accepted even when it does not fit.
                            for (size in sizeSteps) {
                                val sizeFloat = size.toFloat()
                                val measuredWidth = valueText.measureTextWidth(sizeFloat, text = "$s")
                                if (size == 8 || measuredWidth < valueMaxWidth) {
                                    valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeFloat)
                                    break
                                }
                            }
                            // The currency shrinks in the same ratio as the value. For example,
                            // with a default value size of 28, an actual size of 14 and a default
                            // currency size of 16, the scale is 2 and the currency size is 8, so
                            // the 8 sp floor applies.
                            if (amountInvestment) {
                                val valueSize =
                                    valueText.textSize / primaryValueContainer.resources.displayMetrics.scaledDensity
                                val scale = valueTextSize / valueSize
                                val currencySize = currencyTextSize / scale
                                if (currencySize > 8f) {
                                    currencyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, currencySize)
                                } else {
                                    currencyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                                }
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    })
                }
            }
        })
    }

    /**
     * Divides pixels by scaledDensity, so the result is in sp-scaled units.
     */
    private fun Float.toDp() = this / resources.displayMetrics.scaledDensity

    /**
     * The value keeps its own scale as precision. A null value yields "-", and a currency, when
     * given, is appended after the number.
     */
    private fun formatSecondaryValue(value: BigDecimal?, currency: String? = null): String {
        val formatValue = value?.run { formatWithPrecision(precision = scale()) }
        return formatValue?.run {
            // This inner return leaves the whole function, so the elvis fallback applies only when
            // formatValue is null.
            return currency?.let { "\u2248 $this $currency" } ?: "\u2248 $this"
        } ?: "-"
    }

    /**
     * It is for magic size adjustment in amount / investment edit screen
     */
    private fun getSizeSteps(maxSize: Int = 14, minSize: Int = 8, stepGranularity: Int = 1) =
        if (stepGranularity > 0) maxSize downTo minSize step stepGranularity else {
            // A non-positive step throws. The defaults give the seven sizes from 14 down to 8.
            throw IllegalArgumentException("Step must be positive, was: $stepGranularity.")
        }

    /**
     * Return measured width in dp
     */
    private fun TextView.measureTextWidth(textSizeInSp: Float, text: String): Float {
        // The size in sp is turned into pixels for the paint. The result is then divided by
        // density, so widths come back in dp.
        val textSizeInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeInSp,
            this@AmountInvestmentValueChooser.resources.displayMetrics
        )
        // This overwrites this TextView's paint size. afterTextChanged calls setTextSize on the
        // same view afterwards, which sets the size again.
        paint.textSize = textSizeInPx
        return paint.measureText(text) / this@AmountInvestmentValueChooser.resources.displayMetrics.density
    }

    /**
     * True only for a change from true to false, meaning a direction is being disabled.
     */
    private fun Boolean.isDisabling(newValue: Boolean) = this && !newValue

    private fun setScreenDescriptions() {
        // Screens not listed here keep their current button descriptions.
        when (screenTitle) {
            BigDecimalScreen.STOP_LOSS_SCREEN -> setButtonDescriptions(R.string.h, R.string.c)
            BigDecimalScreen.TAKE_PROFIT_SCREEN -> setButtonDescriptions(R.string.i, R.string.d)
            BigDecimalScreen.TRAILING_SCREEN -> setButtonDescriptions(R.string.j, R.string.e)
            BigDecimalScreen.VOLUME_SCREEN -> setButtonDescriptions(R.string.k, R.string.f)
            BigDecimalScreen.DEFAULT -> setButtonDescriptions(R.string.g, R.string.b)
            else -> {
            }
        }
    }

    private fun setButtonDescriptions(plusResId: Int, minusResId: Int) {
        plusBtn.contentDescription = context.getString(plusResId)
        minusBtn.contentDescription = context.getString(minusResId)
    }

    private fun stopChangingValue() {
        stopChangingValueCallback?.invoke()
    }

    /**
     * The else-if branch is simply the negation of the first, so exactly one view is written.
     */
    private fun updatePrimaryValue() {
        if (amountInvestment) {
            primaryValueView.setValue(price)
        } else if (!amountInvestment) {
            secondaryValueView.text = formatSecondaryValue(value = price, currency = currency)
        }
        updateCurrencyVisibility()
    }

    private fun updateCurrencyVisibility() {
        // The currency label is visible only in amount/investment mode with a non-blank currency.
        // Otherwise it is GONE, so it also frees its layout space.
        primaryValueCurrency.visibility = if (amountInvestment && currency.isNullOrBlank().not()) {
            View.VISIBLE
        } else View.GONE
    }

    private fun updateSecondaryValue() {
        if (amountInvestment) {
            secondaryValueView.text = formatSecondaryValue(value = volume)
        } else if (!amountInvestment) {
            primaryValueView.setValue(volume)
        }
        updateCurrencyVisibility()
    }
}
