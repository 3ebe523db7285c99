/*
 * Base for a compound view that shows a BigDecimal with plus and minus buttons, a title and a
 * tappable value area; subclasses supply the concrete views through the abstract properties.
 * Callers register lambdas for value click, increase, decrease, long-press start and stop, and
 * each wrapper either logs an analytics event or checks priceEnabled before calling back. The
 * availability setters and the buttons' touch actions share one stopChangingValue callback, so a
 * change started by a long press ends either through the touch action or when a button becomes
 * unavailable. The screen enum chooses the buttons' content descriptions.
 */
package com.pelvonex.bigdecimal.ui.edit

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelvonex.bigdecimal.R
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsView
import com.pelvonex.bigdecimal.ui.BigDecimalScreen
import com.pelvonex.bigdecimal.ui.setOnTouchAction
import com.pelvonex.designsystem.profit.extensions.resolveThemeAttribute
import com.pelvonex.monitoring.analytics.bigdecimal.IBigDecimalValueAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
abstract class BigDecimalChooser(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : Hilt_BigDecimalChooser(
    context,
    attrs,
    defStyleAttr
) {
    @Inject
    lateinit var scheduler: ISchedulersFacade
    @Inject
    lateinit var analytics: IBigDecimalValueAnalytics
    @Inject
    lateinit var logger: ILogger

    /**
     * Holds only what setValue stored; text typed into the value view does not update it and
     * reaches callers through setOnTextChanged instead.
     */
    private var value: BigDecimal? = null

    /**
     * Null leaves the value view's precision as it was; a non-null value is pushed to the view at
     * once.
     */
    var precision: Int? = null
        set(value) {
            field = value
            value?.let { valueValue.setPrecision(it) }
        }

    /**
     * Both start true, so the first switch to false counts as a transition and stops a running
     * change.
     */
    private var increaseAvailable: Boolean = true
    private var decreaseAvailable: Boolean = true

    // Called when a long press on plus/minus ends or a button becomes unavailable
    private var stopChangingValue: (() -> Unit)? = null

    /**
     * Subclasses supply these views and the setters below write to them; the initial values of
     * title, valid and priceEnabled are stored without running their setters, so the views keep
     * their layout state until a property is assigned.
     */
    abstract val minusBtn: View
    abstract val plusBtn: View
    abstract val titleView: TextView
    abstract val valueValue: BigDecimalNoPipsView
    abstract val valueLayout: View

    private var screenTitle: BigDecimalScreen = BigDecimalScreen.DEFAULT

    var title: Int = R.string.a
        set(value) {
            field = value
            // An id with no string, such as 0, gives empty text, which hides the title instead of
            // throwing.
            val text = getTextOrEmpty(value)
            titleView.apply {
                visibility = if (text.isNotEmpty()) VISIBLE else GONE
                this.text = text
            }
        }

    var valid: Boolean = true
        set(value) {
            // Picks one of two theme attributes by validity and resolves it to the value text
            // colour; the field is stored after the colour is applied.
            valueValue.setTextColor(
                context.resolveThemeAttribute(
                    if (value) com.pelvonex.designsystem.profit.R.attr.M else com.pelvonex.designsystem.profit.R.attr.P1
                )
            )
            field = value
        }

    var priceEnabled: Boolean = true
        set(value) {
            field = value
            // The availability setters write the same isEnabled flags, so whichever setter runs
            // last decides the button state.
            minusBtn.isEnabled = value
            plusBtn.isEnabled = value

            valueValue.setEditable(value)
        }

    fun getScreenTitle(): BigDecimalScreen {
        return screenTitle
    }

    private fun getTextOrEmpty(@StringRes resId: Int): CharSequence =
        try {
            context.getText(resId)
        } catch (e: Resources.NotFoundException) {
            ""
        }

    fun setScreenTitle(value: BigDecimalScreen) {
        this.screenTitle = value
        updateContentDescriptions()
    }

    private fun updateContentDescriptions() {
        // Runs only from setScreenTitle, so no descriptions are applied until that is called; each
        // screen maps to its own plus and minus pair.
        when (screenTitle) {
            BigDecimalScreen.STOP_LOSS_SCREEN -> setContentDescriptions(
                R.string.h,
                R.string.c
            )

            BigDecimalScreen.TAKE_PROFIT_SCREEN -> setContentDescriptions(
                R.string.i,
                R.string.d
            )

            BigDecimalScreen.TRAILING_SCREEN -> setContentDescriptions(
                R.string.j,
                R.string.e
            )

            BigDecimalScreen.VOLUME_SCREEN -> setContentDescriptions(
                R.string.k,
                R.string.f
            )

            BigDecimalScreen.DEFAULT -> setContentDescriptions(
                R.string.g,
                R.string.b
            )
        }
    }

    private fun setContentDescriptions(
        plusDescriptionResId: Int,
        minusDescriptionResId: Int
    ) {
        plusBtn.contentDescription = context.getString(plusDescriptionResId)
        minusBtn.contentDescription = context.getString(minusDescriptionResId)
    }

    private fun invokeStopChangingValue() {
        stopChangingValue?.invoke()
    }

    open fun getValue(): BigDecimal? {
        return value
    }

    open fun setValue(value: BigDecimal?) {
        this.value = value
        valueValue.setValue(value)
    }

    fun setClickValue(clickValue: () -> Unit) {
        // Analytics is logged on every tap, but clickValue runs only while priceEnabled is true;
        // the layout and the value view get the same handler, so a tap on either works.
        valueLayout.setOnClickListener {
            analytics.selectValueInput()
            if (priceEnabled) {
                clickValue()
            }
        }
        valueValue.setOnClickListener {
            analytics.selectValueInput()
            if (priceEnabled) {
                clickValue()
            }
        }
    }

    open fun setDecrease(decrease: () -> Unit) {
        minusBtn.setOnClickListener {
            analytics.valueInputMinus()
            decrease()
        }
    }

    fun setDecreaseAvailable(value: Boolean) {
        // Stops a running change only on a true-to-false transition: available and then set false
        // calls the callback once, and a second false does nothing.
        if (decreaseAvailable && !value) {
            invokeStopChangingValue()
        }
        decreaseAvailable = value
        minusBtn.isEnabled = value
    }

    open fun setIncrease(increase: () -> Unit) {
        plusBtn.setOnClickListener {
            analytics.valueInputPlus()
            increase()
        }
    }

    fun setIncreaseAvailable(value: Boolean) {
        if (increaseAvailable && !value) {
            invokeStopChangingValue()
        }
        increaseAvailable = value
        plusBtn.isEnabled = value
    }

    @SuppressLint()
    open fun setLongDecrease(startDecrease: () -> Unit) {
        // Returning false leaves the long click unconsumed, so the view may still deliver the
        // plain click when the press is released.
        minusBtn.setOnLongClickListener {
            startDecrease()
            false
        }
        // The touch action ends the change through the shared stop callback.
        minusBtn.setOnTouchAction {
            invokeStopChangingValue()
        }
    }

    @SuppressLint()
    open fun setLongIncrease(startIncrease: () -> Unit) {
        plusBtn.setOnLongClickListener {
            startIncrease()
            false
        }
        plusBtn.setOnTouchAction {
            invokeStopChangingValue()
        }
    }

    fun setOnTextChanged(function: (text: String) -> Unit) {
        // Null text from the value view is passed on as an empty string.
        valueValue.setOnTextChanged { function(it.orEmpty()) }
    }

    open fun setStopChangingValue(stopChangingValue: () -> Unit) {
        // Replaces any earlier callback; until one is set, the availability and touch paths do
        // nothing.
        this.stopChangingValue = stopChangingValue
    }
}
