/*
 * Shows a one-field text input dialog that is configured only through its arguments bundle.
 * newInstance fills the bundle, and the lazy properties read it back on first use. onViewCreated
 * fills the views and attaches a watcher that enables confirm only while the validator accepts the
 * input. onResume sizes the window and focuses the field. Clicks are reported to the parent
 * fragment, and the dialog then closes unless dismissible was false.
 */
package com.pelvonex.instrumentGroups.ui.textInput

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.instrumentGroups.R
import com.pelvonex.instrumentGroups.databinding.TextInputDialogBinding
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.android.extensions.isLandscape
import com.pelvonex.utils.validate.ITextValidator
import com.pelvonex.utils.validate.Invalid
import com.pelvonex.utils.validate.Valid
import com.pelvonex.xui.extensions.addAfterTextChanged
import com.pelvonex.xui.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TextInputDialog : Hilt_TextInputDialog(R.layout.text_input_dialog) {

    /**
     * The dialog must be shown as a child of a fragment that implements the listener; otherwise
     * this cast throws on the first click.
     */
    private val listener by lazy { parentFragment as ITextInputDialogListener }

    private val textValidator by lazy {
        // The validator is stored as a Parcelable and cast back here, so whatever newInstance
        // receives must implement both types.
        requireArguments().getParcelable<Parcelable>(TEXT_VALIDATOR)!! as ITextValidator
    }

    /**
     * These !! reads hold for instances built by newInstance, which always puts every string key.
     */
    private val title by lazy { requireArguments().getString(DIALOG_TITLE)!! }
    private val hint by lazy { requireArguments().getString(DIALOG_HINT)!! }
    private val positiveBtn by lazy { requireArguments().getString(DIALOG_POSITIVE_BTN)!! }
    private val negativeBtn by lazy { requireArguments().getString(DIALOG_NEGATIVE_BTN)!! }
    /**
     * When false, neither button closes the dialog, so the host must dismiss it itself.
     */
    private val dismissible by lazy { requireArguments().getBoolean(DISMISSIBLE) }
    private val initText by lazy { requireArguments().getString(INIT_TEXT)!! }
    private val isDialogCancelable by lazy { requireArguments().getBoolean(DIALOG_CANCELABLE) }
    private val useAllCaps by lazy { requireArguments().getBoolean(ALL_CAPS) }

    private val binding: TextInputDialogBinding by viewBindingDelegate(
        TextInputDialogBinding::bind
    )

    @Inject lateinit var localeProvider: ILocaleProvider

    private fun onCancelClick(view: View) {
        listener.onTextCancelled()

        if (dismissible) dismiss()
    }

    private fun onConfirmClick(binding: TextInputDialogBinding, view: View) {
        // The listener gets the raw field text, not the trimmed, lower-cased form that was
        // validated.
        listener.onTextConfirmed(binding.dialogInput.text.toString())

        if (dismissible) dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Decides whether a back press or an outside tap can cancel the dialog; newInstance
        // defaults this to false.
        isCancelable = isDialogCancelable
    }

    override fun onResume() {
        super.onResume()

        // The width always spans the full display; only the height switches between filling the
        // screen in landscape and wrapping content otherwise.
        val dispWidth = resources.displayMetrics.widthPixels
        val dispHeight = if (requireContext().isLandscape) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        requireDialog().window!!.setLayout(dispWidth, dispHeight)

        // This runs on every resume, so the size is reapplied and the keyboard reopens each time
        // the fragment comes back.
        binding.dialogInput.requestFocus()
        binding.dialogInput.showKeyboard(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogTitle.text = title
        binding.dialogInputLayout.hint = hint
        binding.dialogInput.setText(initText)
        binding.dialogNegativeButton.text = negativeBtn
        binding.dialogPositiveButtonText.text = positiveBtn
        if (useAllCaps)
            // This appends to any filters the layout already set rather than replacing them;
            // AllCaps turns typed letters into upper case.
            binding.dialogInput.filters += InputFilter.AllCaps()

        binding.dialogNegativeButton.setOnClickListener { onCancelClick(it) }
        binding.dialogPositiveButton.setOnClickListener { onConfirmClick(binding, it) }
        // Confirm starts disabled, and the watcher below is attached after setText, so the initial
        // text is not checked until the user edits it.
        binding.dialogPositiveButton.isEnabled = false
        binding.dialogPositiveButtonText.isEnabled = false

        // Confirm stays disabled until the trimmed, lower-cased input passes validation
        binding.dialogInput.addAfterTextChanged({ text ->
            val input = text.toString().trim().lowercase(localeProvider.locale)
            val validation = textValidator.validate(input)
            val validated = validation is Valid
            // For a Valid result the as? cast yields null and clears the error; an Invalid result
            // shows its message.
            binding.dialogInputLayout.error = (validation as? Invalid)?.errorMessage

            binding.dialogPositiveButton.isEnabled = validated
            binding.dialogPositiveButtonText.isEnabled = validated
        })
    }

    companion object {
        const val TEXT_VALIDATOR = "TEXT_VALIDATOR"
        const val DIALOG_TITLE = "DIALOG_TITLE"
        const val DIALOG_HINT = "DIALOG_HINT"
        const val DIALOG_POSITIVE_BTN = "DIALOG_POSITIVE_BTN"
        const val DIALOG_NEGATIVE_BTN = "DIALOG_NEGATIVE_BTN"

        /**
         * The stored key string differs from the constant's name; only the value matters for
         * bundle lookups.
         */
        const val DIALOG_CANCELABLE = "IS_DIALOG_CANCELABLE"
        const val DISMISSIBLE = "DISMISSIBLE"
        const val INIT_TEXT = "INIT_TEXT"

        const val ALL_CAPS = "ALL_CAPS"

        fun newInstance(
            textValidator: ITextValidator,
            title: String,
            hint: String,
            positiveBtn: String,
            negativeBtn: String,
            dismissible: Boolean = true,
            initText: String = "",
            isDialogCancelable: Boolean = false,
            useAllCaps: Boolean = false
        ) = TextInputDialog().apply {
            // bundleOf throws for value types it cannot store, so the validator must be
            // Parcelable.
            arguments = bundleOf(
                    TEXT_VALIDATOR to textValidator,
                    DIALOG_TITLE to title,
                    DIALOG_HINT to hint,
                    DIALOG_POSITIVE_BTN to positiveBtn,
                    DIALOG_NEGATIVE_BTN to negativeBtn,
                    DISMISSIBLE to dismissible,
                    INIT_TEXT to initText,
                    DIALOG_CANCELABLE to isDialogCancelable,
                    ALL_CAPS to useAllCaps,
            )
        }
    }
}
