/*
 * A dialog for editing an amount with a stepper and text field. It sends typing, stepper presses
 * and button clicks to a view model, and renders the view model's LiveData back into the views.
 * Before the dialog is created, the caller must set startPrimaryValue, instrumentId and execution,
 * plus the optional limitPrice and scale. onCreateDialog inflates the binding, wires the controls,
 * calls viewModel.init and then starts observing. The outcome goes back through the fragment
 * result API: the confirmed amount under the confirm key, and the cancel key on any other
 * dismissal.
 */
package com.pelvonex.xmobile2.ui.fractionals.amountinvestment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.localizations.R.string as Strings
import com.pelvonex.xmobile2.databinding.AmountInvestmentDialogBinding
import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import com.pelvonex.xui.extensions.hideKeyboard
import com.pelvonex.xui.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class AmountInvestmentEditDialog : Hilt_AmountInvestmentEditDialog() {

    /**
     * Declared as the interface but created as AmountInvestmentEditDialogViewModel, scoped to this
     * fragment.
     */
    private val viewModel: IAmountInvestmentEditDialogViewModel by viewModels<AmountInvestmentEditDialogViewModel>()

    private lateinit var binding: AmountInvestmentDialogBinding

    /**
     * These lateinit properties are read in onCreateDialog, so reading one the caller never set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var startPrimaryValue: BigDecimal
    lateinit var instrumentId: String

    private var amountInvestmentSelected: Boolean = false

    lateinit var execution: Execution

    var limitPrice: BigDecimal? = null

    /**
     * Decimal places used by formatToScale and by the input filter when not Selected; null turns
     * off rounding and leaves the filters untouched.
     */
    var scale: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Properties set by the caller are plain fields that a Bundle does not restore, so a
        // recreated instance dismisses itself rather than run without them.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AmountInvestmentDialogBinding.inflate(layoutInflater, null, false)
        val amountInvestmentDialog = AlertDialog
            .Builder(ContextThemeWrapper(requireContext(), com.pelvonex.xui.R.style.d))
            .setView(binding.root)
            .create()

        setupValueChooser()
        setupPrimaryValueClick()

        // Hands the caller's values to the view model before any observer is registered.
        viewModel.init(startPrimaryValue, instrumentId, limitPrice, execution)
        observeViewModel()

        // Every text change goes to the view model unformatted; its processed value comes back
        // through amountInvestmentVolume and applyVolume.
        binding.i.setOnTextChanged {
            viewModel.onUserInput(it)
        }

        return amountInvestmentDialog
    }

    override fun onDismiss(dialog: DialogInterface) {

        // Runs before the result is sent and before super.onDismiss.
        viewModel.calculatorCancelIfPossible()

        val focused = requireDialog().currentFocus
        if (focused is EditText) {
            focused.hideKeyboard(1)
        }

        // This cancel result is sent on every dismissal but the OK's: its confirm result came first
        // and the ticket's reset on a cancel result would undo the volume it set when it ran later.
        if (viewModel.confirmedAmount.value == null) setFragmentResult("CANCEL_DIALOG_REQ_KEY", bundleOf())

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Resizes the window while the keyboard is shown, and opens the keyboard on the field each
        // time the dialog starts.
        requireDialog().window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        binding.i.primaryValueView.showKeyboard(SHOW_IMPLICIT)

        applyTypeface()
    }

    /**
     * Only lengths are compared. With scale 2, "1.239" floors to "1.23" (5 vs 4 characters) and
     * "1.50" strips to "1.5", so both count as unformatted and get rewritten.
     */
    private fun isFormatted(input: String): Boolean {
        return input.length == formatToScale(input).length
    }

    /**
     * Listeners are set again on each status emission; NotAvailable hides and disables binding.h,
     * and any other status shows it and wires it to acknowledgeAmountInvestmentStatus.
     */
    private fun bindButtons(status: AmountInvestmentStatus) {
        binding.e.setOnClickListener { viewModel.cancel() }
        binding.f.setOnClickListener { viewModel.confirm() }
        if (status is AmountInvestmentStatus.NotAvailable) {
            binding.h.apply {
                visibility = View.GONE
                isEnabled = false
            }
        } else {
            binding.h.visibility = View.VISIBLE
            binding.h.isEnabled = true
            binding.h.setOnClickListener { viewModel.acknowledgeAmountInvestmentStatus() }
        }
    }

    private fun setupValueChooser() {
        with(binding.i) {
            setEditable(true)
            decreaseAvailable = true
            increaseAvailable = true

            primaryValueView.setOnEditorActionListener { _, actionId, _ ->
                val completeClicked = binding.f.isEnabled
                if (actionId == EditorInfo.IME_ACTION_DONE && completeClicked) {
                    binding.f.performClick()
                }
                actionId == EditorInfo.IME_ACTION_DONE && completeClicked
            }

            setDecrease(viewModel::decrease)
            setIncrease(viewModel::increase)
            setLongDecrease(viewModel::startDecreasing)
            setLongIncrease(viewModel::startIncreasing)
            setStopChangingValue(viewModel::stopChangingValue)
        }
    }

    private fun applyTypeface() {
        val mediumFont = ResourcesCompat.getFont(requireContext(), com.pelvonex.designsystem.profit.R.font.b)

        // Called from onStart, when the AlertDialog's title view exists.
        requireDialog()
            .findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
            .typeface = mediumFont
    }

    private fun setInputText(scaledInput: String) {
        with(binding.i) {
            primaryValueView.setText(scaledInput)
            // Moves the cursor to the end of the newly written text.
            primaryValueView.setSelection(scaledInput.length)
        }
    }

    /**
     * Parsable input goes through binding.i.volume as a decimal; text that parseDecimal rejects is
     * written into the field as it is.
     */
    private fun applyInput(input: String) {
        val scaledInput = if (!isFormatted(input)) {
            formatToScale(input)
        } else {
            input
        }
        val decimal = scaledInput.parseDecimal()
        if (decimal == null) {
            setInputText(scaledInput)
        } else {
            binding.i.volume = decimal
        }
    }

    private fun setupPrimaryValueClick() {
        with(binding.i) {
            setOnClickListener {
                primaryValueView.requestFocus()
                primaryValueView.showKeyboard(SHOW_IMPLICIT)
            }
        }
    }

    /**
     * FLOOR rounds toward negative infinity, so with scale 2 "2.999" becomes "2.99" and "-1.231"
     * becomes "-1.24". "10.00" strips to 1E+1, and toPlainString turns that into "10". Input that
     * does not parse is returned unchanged.
     */
    private fun formatToScale(input: String): String {
        val instrumentDecimalPlaces = this.scale
        return if (instrumentDecimalPlaces != null) {
            val instrumentBigDecimal = input.parseDecimal()
            val strippedInput = instrumentBigDecimal
                ?.setScale(instrumentDecimalPlaces, RoundingMode.FLOOR)
                ?.stripTrailingZeros()
                ?.toPlainString()
            strippedInput ?: input
        } else {
            input
        }
    }

    private fun updateInputFilters(status: AmountInvestmentStatus) {
        // A Selected status allows two decimal digits whatever the instrument scale is.
        if (status is AmountInvestmentStatus.Available.Selected) {
            binding.i.primaryValueView.filters = arrayOf(
                AmountInvestmentDialogInputFilters(maxDecimalDigits = 2)
            )
        } else {
            scale?.let {
                binding.i.primaryValueView.filters = arrayOf(
                    AmountInvestmentDialogInputFilters(maxDecimalDigits = it)
                )
            }
        }
    }

    private fun applyStatus(status: AmountInvestmentStatus) {
        val selected = status is AmountInvestmentStatus.Available.Selected

        // Set on every status emission from whether the status is Selected.
        amountInvestmentSelected = selected

        bindButtons(status)

        with(binding.i) {
            amountInvestment = selected
        }

        if (selected) {
            binding.g.text = getString(Strings.zu)
            binding.h.text = getString(Strings.Cu)
        } else {
            binding.g.text = getString(Strings.Au)
            binding.h.text = getString(Strings.Bu)
        }
    }

    private fun observeViewModel() {
        // Observers use the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.calculatorState.observe(this) { state ->
            applyState(state)
        }
        viewModel.amountInvestmentPrice.observe(this) { price ->
            setPrice(price)
        }
        viewModel.amountInvestmentVolume.observe(this) { input ->
            applyVolume(input)
        }
        viewModel.accountCurrency.observe(this) { currency ->
            binding.i.currency = currency
            binding.c.text = currency
        }
        viewModel.amountInvestmentStatus.observe(this) { status ->
            updateInputFilters(status)
            applyStatus(status)
        }

        viewModel.availableFunds.observe(this) { fund ->
            binding.b.setValue(fund)
        }

        // Dismissal then goes through onDismiss, which sends the cancel result unless an amount
        // was confirmed.
        viewModel.resetEvent.observe(this) {
            dialog?.dismiss()
        }

        viewModel.confirmedAmount.observe(this@AmountInvestmentEditDialog) { confirmedAmount ->
            setFragmentResult(
                "CONFIRM_DIALOG_REQ_KEY",
                bundleOf(
                    "CONFIRM_DIALOG_BUNDLE_KEY" to confirmedAmount.toPlainString()
                )
            )
        }
    }

    private fun setPrice(price: BigDecimal?) {
        binding.i.price = price
    }

    private fun applyState(state: AmountInvestmentCalculatorState) {
        // An exception in any assignment skips the assignments after it; it is printed and not
        // rethrown.
        try {
            binding.i.valid = state.valid
            // This flag also decides whether the IME Done action confirms.
            binding.f.isEnabled = state.valid
            binding.i.decreaseAvailable = state.previousAvailable
            binding.i.increaseAvailable = state.nextAvailable
            binding.i.changing = state.isChanging
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null volume goes straight to binding.i.volume; a non-null one goes through the string path
     * so that scale formatting applies.
     */
    private fun applyVolume(volume: BigDecimal?) {
        if (volume != null) {
            applyInput(volume.toPlainString())
        } else {
            binding.i.volume = volume
        }
    }

    companion object
}
