/*
 * A dialog fragment for editing a decimal value, with the arithmetic handed to an IValueCalculator
 * given through setCalculator. The calculator sits in a BehaviorRelay, and every flow reads it
 * through calculatorObservable, so setCalculator may be called before or after the dialog is
 * built. Typed text goes to the calculator's setValue. The calculator's states drive validity, the
 * confirm button and the step buttons, and the step buttons write the resulting value back into
 * the field. On dismissal the calculator is cancelled unless that already happened, and then the
 * dismiss callback runs.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.databinding.BigDecimalDialogEdit2Binding
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeByObserveOnUI
import com.pelvonex.utils.extensions.subscribeOnBackground
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.extensions.addAfterTextChanged
import com.pelvonex.xui.extensions.hideKeyboard
import com.pelvonex.xui.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import java.math.RoundingMode
import javax.inject.Inject

@AndroidEntryPoint
class BigDecimalEditDialog2(
    private val scale: Int? = null,
    private val stripZeros: Boolean = false,
) : Hilt_BigDecimalEditDialog2() {

    @Inject
    internal lateinit var scheduler: ISchedulersFacade

    @Inject
    internal lateinit var analytics: IVolumeAnalytics

    @Inject
    internal lateinit var logger: ILogger

    /**
     * The relay replays the latest calculator, so subscriptions made in onCreateDialog receive one
     * set earlier, and a later setCalculator reaches them too. The relay never completes, so a
     * firstOrError on it waits until a calculator arrives.
     */
    private val calculatorRelay = BehaviorRelay.create<IValueCalculator>()
    /**
     * This is lazy because scheduler is injected only after construction. distinctUntilChanged
     * stops a second setCalculator with the same instance from restarting the switchMap chains.
     */
    private val calculatorObservable by lazy {
        calculatorRelay.distinctUntilChanged().observeOn(scheduler.getMainScheduler())
    }
    private val compositeDisposable by lazy {
        CompositeDisposableWithLeakDetector("BigDecimalEditDialog2", logger = logger)
    }
    private lateinit var binding: BigDecimalDialogEdit2Binding
    /**
     * This is passed to TextView.setText(Int), so it is used as a string resource id. Null hides
     * the description.
     */
    private var pendingValue: Int? = null
    private var dismissCallback: () -> Unit = {}
    /**
     * This is set once the calculator has been disposed or cancelled by this dialog, so that
     * onDismiss does not cancel it again.
     */
    private var cancelled = false

    private var updating = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // a dialog recreated from saved state is closed right away
        if (savedInstanceState != null) {
            dismiss()
        }
        // The binding must exist before the setup calls in the also block below, which all read
        // it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.big_decimal_dialog_edit2, null, false)
        return AlertDialog.Builder(ContextThemeWrapper(requireContext(), com.pelvonex.xui.R.style.alertDialogTheme))
            .setView(binding.root)
            .setTitle(com.pelvonex.localizations.R.string.edit_value_dialog_title)
            .create()
            .also {
                setupEditValueView()
                setButtons()
                updateScaleView()
                observeCalculator()
            }
    }

    override fun onDetach() {
        // This drops every subscription made against the dialog's views and calculator when the
        // fragment leaves its host.
        compositeDisposable.clear()
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs first so that the calculator is cancelled whatever closed the dialog,
        // including back press or an outside touch.
        cancelCalculatorIfPossible()

        val edit = requireDialog().currentFocus
        if (edit is EditText) {
            edit.hideKeyboard(1)
        }
        super.onDismiss(dialog)
        // The callback runs after super.onDismiss, so the caller sees a dialog that is already
        // dismissed.
        dismissCallback()
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_RESIZE shrinks the window above the keyboard instead of letting the keyboard
        // cover the field.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.valueChooser.valueValue.showKeyboard(1)

        // This comes after super.onStart, which shows the dialog, so the AlertDialog's title view
        // has been installed and can be found.
        applyTypeface()
    }

    private fun setButtons() {
        binding.cancelButton.setOnClickListener(::onConfirm)
        binding.confirmButton.setOnClickListener(::onCancel)
    }

    private fun onCancel(@Suppress("UNUSED_PARAMETER") view: View) {
        analytics.onVolumeDialogDismissed()
        calculatorObservable.firstOrError()
            .flatMapCompletable(IValueCalculator::dispose)
            .subscribeByObserveOnUI(scheduler, logger) {
                cancelAndDismiss()
            }
            .addTo(compositeDisposable)
    }

    /**
     * A cancel error still ends in cancelAndDismiss. On success, cancelled stays false, so
     * onDismiss issues another cancel on the background scheduler.
     */
    private fun onConfirm(@Suppress("UNUSED_PARAMETER") view: View) {
        analytics.onVolumeDialogShown()

        calculatorObservable.firstOrError()
            .flatMapCompletable(IValueCalculator::cancel)
            .subscribeByObserveOnUI(
                scheduler,
                logger,
                {
                    dismiss()
                },
                ::cancelAndDismiss,
            )
            .addTo(compositeDisposable)
    }

    /**
     * cancelled must be set before dismiss, because dismiss leads to onDismiss, which checks it.
     */
    private fun cancelAndDismiss() {
        cancelled = true
        dismiss()
    }

    fun setCalculator(calculator: IValueCalculator) {
        updating = true
        calculatorRelay.accept(calculator)
    }

    /**
     * Before onCreateDialog the value is only stored, and onCreateDialog applies it through
     * updateScaleView.
     */
    fun setPendingValue(value: Int?) {
        pendingValue = value
        if (::binding.isInitialized) {
            updateScaleView()
        }
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    private fun updateScaleView() {
        pendingValue?.let {
            binding.descriptionText.setText(it)
            binding.descriptionText.isVisible = true
        } ?: run {
            binding.descriptionText.isVisible = false
        }
    }

    private fun setupEditValueView() = binding.valueChooser.apply {
        setEditable(true)
        setDecreaseAvailable(true)
        setIncreaseAvailable(true)

        // User edits pass fromUser true and stripTrailingZeros false. Shorter input is therefore
        // kept while typing, and only fractional digits beyond scale are cut.
        valueValue.addAfterTextChanged {
            updateInputText(it, false, true)
        }
        // Done confirms only while the confirm button is enabled. Returning false otherwise lets
        // the IME's default action run.
        valueValue.setOnEditorActionListener { _, actionId, _ ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE
            val isEnabled = binding.confirmButton.isEnabled

            if (isDone && isEnabled) {
                binding.confirmButton.performClick()
            }
            isDone && isEnabled
        }

        // scheduler and logger here are the chooser's own
        setDecrease {
            // toSingleDefault(it) passes the calculator through after the step. getUpdatedValue
            // then waits for a state, whose value is written into the field. Errors are only
            // logged as warnings.
            calculatorObservable.firstOrError()
                .flatMap { it.selectNext().toSingleDefault(it) }
                .flatMap { getUpdatedValue() }
                .subscribeByObserveOnUI(
                    scheduler,
                    logger,
                    {
                        logger.logWarningException(it)
                    },
                ) { calculationState ->
                    applyValueState(calculationState)
                    updating = false
                }
                .addTo(compositeDisposable)
        }

        setIncrease {
            calculatorObservable.firstOrError()
                .flatMap { it.selectPrevious().toSingleDefault(it) }
                .flatMap { getUpdatedValue() }
                .subscribeByObserveOnUI(
                    scheduler,
                    logger,
                    {
                        logger.logWarningException(it)
                    },
                ) { calculationState ->
                    applyValueState(calculationState)
                    updating = false
                }
                .addTo(compositeDisposable)
        }

        bindCalculatorUpdates()
    }

    /**
     * This stream follows every state of the current calculator, and switchMap drops the old
     * calculator's states when it is replaced. It renders only validity and step availability,
     * never the text, so typing is not overwritten.
     */
    private fun observeCalculator() {
        calculatorObservable
            .switchMap { it.state.hide() }
            .subscribeByObserveOnUI(scheduler, logger) {
                renderState(binding, it)
                updating = false
            }
            .addTo(compositeDisposable)

        // This copies the first state's value into the field once, as the initial value.
        calculatorObservable
            .firstOrError()
            .flatMap { it.state.firstOrError() }
            .subscribeByObserveOnUI(scheduler, logger) {
                applyValueState(it)
                updating = false
            }
            .addTo(compositeDisposable)
    }

    private fun applyTypeface() {
        requireDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).apply {
            typeface = requireContext().let {
                ResourcesCompat.getFont(
                    it,
                    com.pelvonex.designsystem.profit.R.font.dialog_title
                )
            }
        }
    }

    private fun renderState(binding: BigDecimalDialogEdit2Binding, state: IValueCalculator.State) {
        binding.valueChooser.apply {
            valid = state.valid
        }
        binding.confirmButton.apply {
            isEnabled = state.valid
        }
        binding.valueChooser.apply {
            setDecreaseAvailable(state.previousAvailable)
            setIncreaseAvailable(state.nextAvailable)
        }
    }

    /**
     * An unparseable value leaves the field unchanged. The text is then reformatted with the
     * stripZeros default and fromUser false.
     */
    private fun applyValueState(state: IValueCalculator.State) {
        updating = true
        try {
            state.value.parseDecimal()?.let {
                binding.valueChooser.setValue(it)
                updateInputText(state.value)
            }
        } finally {
            updating = false
        }
    }

    /**
     * This runs on the background scheduler and records success in cancelled.
     */
    private fun cancelCalculatorIfPossible() {
        if (!cancelled) {
            calculatorObservable
                .firstOrError()
                .flatMapCompletable(IValueCalculator::cancel)
                .subscribeOnBackground(scheduler, logger) {
                    cancelled = true
                }
                .addTo(compositeDisposable)
        }
    }

    /**
     * Nothing happens when scale is null. setText fires afterTextChanged, which calls this again,
     * but the formatted text then passes isWithinScale, so the recursion stops after one round.
     * The cursor is moved to the end.
     */
    private fun updateInputText(
        update: String,
        stripTrailingZeros: Boolean = stripZeros,
        fromUser: Boolean = false,
    ) {
        if (scale != null && !isWithinScale(update, stripTrailingZeros, fromUser, scale)) {
            formatToScale(update, stripTrailingZeros, scale).also { formatted ->
                binding.valueChooser.valueValue.apply {
                    setText(formatted)
                    setSelection(formatted.length)
                }
            }
        }
    }

    /**
     * With scale 2 and user input "1.234", formatting gives "1.23", which is shorter, so the text
     * is rewritten. User input "1.2" formats to "1.20", which is longer, so it is kept and typing
     * can continue. In the exact-length branch, a calculator value "1.2" becomes "1.20".
     * Unparseable text formats to itself and is left alone.
     */
    private fun isWithinScale(
        update: String,
        stripTrailingZeros: Boolean,
        fromUser: Boolean,
        scale: Int,
    ): Boolean = if (fromUser || stripTrailingZeros) {
        update.length <= formatToScale(update, stripTrailingZeros, scale).length
    } else {
        update.length == formatToScale(
            update,
            stripTrailingZeros,
            scale,
        ).length
    }

    /**
     * FLOOR rounds toward negative infinity, so -1.239 at scale 2 becomes -1.24. toPlainString
     * avoids exponent form: 100 with trailing zeros stripped is 1E+2 but prints as "100".
     */
    private fun formatToScale(update: String, stripTrailingZeros: Boolean, scale: Int): String =
        update.parseDecimal()?.let { bigDecimal ->
            val rounded = bigDecimal
                .setScale(scale, RoundingMode.FLOOR).let {
                    if (!stripTrailingZeros) {
                        it
                    } else {
                        it.stripTrailingZeros()
                    }
                }
            rounded.toPlainString()
        } ?: update

    /**
     * Each trimmed text goes to the current calculator's setValue. switchMapCompletable abandons a
     * pending setValue when newer text arrives. onErrorComplete keeps the stream alive after
     * rejected input. Because the relay replays, a newly set calculator receives the latest text
     * at once.
     */
    private fun bindCalculatorUpdates() {
        val inputTextRelay = BehaviorRelay.create<String>()

        binding.valueChooser.setOnTextChanged { inputTextRelay.accept(it.trim().toString()) }

        calculatorObservable
            .switchMapCompletable { integerValueCalculator ->
                inputTextRelay.hide().switchMapCompletable {
                    integerValueCalculator.setValue(it).onErrorComplete()
                }
            }.subscribeByObserveOnUI(scheduler, logger)
            .addTo(compositeDisposable)
    }

    /**
     * This yields the first state emitted after subscribing, from whichever calculator is current
     * at that moment.
     */
    private fun getUpdatedValue(): Single<IValueCalculator.State> =
        calculatorObservable.switchMap { it.state }.firstOrError()

    companion object
}
