/*
 * Shows a disclaimer screen whose view model is built from the navigation "consent" argument and
 * an alert presenter bound to the hosting activity. When the view is created, it subscribes to the
 * view model's prompt state, disclaimer text and navigation events, asks the view model to load
 * the disclaimer, and then wires the buttons, the image, the text field's Done action and the
 * system back press to view-model calls. Prompt states are drawn on the input field, which is
 * untinted for a plain prompt and error-tinted for a wrong entry; both states focus the field and
 * request the soft keyboard.
 */
package com.pelvonex.spanishDisclaimer.ui

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.spanishDisclaimer.R
import com.pelvonex.spanishDisclaimer.databinding.SpanishDisclaimerFragmentBinding
import com.pelvonex.xui.extensions.hideKeyboard
import com.pelvonex.xui.extensions.resolveThemeAttr

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import javax.inject.Inject

@AndroidEntryPoint
class SpanishDisclaimerFragment : Hilt_SpanishDisclaimerFragment(R.layout.spanishDisclaimerFragment) {

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    private val binding by viewBindingDelegate(SpanishDisclaimerFragmentBinding::bind)
    private val args: SpanishDisclaimerFragmentArgs by navArgs()
    /**
     * Hilt's creation callback hands over the assisted Factory, so consent and an activity-bound
     * presenter are supplied at construction; args is read only when the producer runs, so the
     * fragment's arguments must be set by then.
     */
    private val disclaimerViewModel: ISpanishDisclaimerViewModel by viewModels<SpanishDisclaimerViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SpanishDisclaimerViewModel.Factory> { spanishDisclaimerViewModelFactory ->
                with(args) {
                    spanishDisclaimerViewModelFactory.create(consent, alertPresenterFactory.create(requireActivity()))
                }
            }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the load is requested, and all of them use
        // viewLifecycleOwner, so they stop receiving updates once the view is destroyed.
        observeViewModel()
        disclaimerViewModel.loadDisclaimer()
        setupListeners()
        val owner = requireActivity()
        // The callback is tied to viewLifecycleOwner and is removed with the view; while it is
        // registered, a back press only calls retryLoad and does not reach the activity.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Handle that would pass the back press on to the activity; not used here
            CallOnBack {
                isEnabled = false
                owner.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
            disclaimerViewModel.retryLoad()
        }
    }

    private fun observeViewModel() {
        with(disclaimerViewModel) {
            getPromptState().observe(viewLifecycleOwner) { state ->
                handleState(state)
            }
            getDisclaimerText().observe(viewLifecycleOwner) {
                binding.titleText.setText(it)
            }
            navigationEvent.observe(viewLifecycleOwner) { this@SpanishDisclaimerFragment.handleNavigationEvent(it) }
        }
    }

    private fun handleState(state: State) {
        // Only these two states change the UI; every other State value is ignored.
        when (state) {
            State.SHOW_PROMPT -> showPrompt()
            State.SHOW_WRONG_DISCLAIMER -> showWrongDisclaimer()
            else -> Unit
        }
    }

    private fun setupListeners() {
        // Each listener forwards to a static companion function that receives the fragment
        // explicitly; none of those functions reads the passed view.
        binding.primaryButton.setOnClickListener { view: View ->
            onFirstButtonClick(this, view)
        }

        binding.imageView.setOnClickListener { view: View ->
            onSecondButtonClick(this, view)
        }

        binding.secondaryButton.setOnClickListener { view: View ->
            onSubmitClick(this, view)
        }

        binding.inputEditText.setOnEditorActionListener { view: TextView, i: Int, keyEvent: KeyEvent? ->
            onEditorAction(this, view, i, keyEvent)
        }
    }

    private fun showPrompt() {
        with(binding.inputEditText) {
            // Clears any error tint left by showWrongDisclaimer, so a new prompt starts with a
            // plain field.
            background.clearColorFilter()
            requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showWrongDisclaimer() {
        with(binding.inputEditText) {
            // SRC_ATOP paints the theme's error color only over the background's own pixels, so
            // the field keeps its shape while being tinted.
            background.setColorFilter(
                requireActivity().resolveThemeAttr(DesignSystemR.attr.errorHighlightColor),
                PorterDuff.Mode.SRC_ATOP,
            )
            requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun submitConsent() {
        // The raw field text goes straight to the view model without trimming, so an empty field
        // submits an empty string.
        with(disclaimerViewModel) { submitConsent(binding.inputEditText.text.toString()) }
    }

    companion object {
        @JvmStatic
        private fun onFirstButtonClick(fragment: SpanishDisclaimerFragment, view: View) {
            fragment.disclaimerViewModel.dismissDisclaimer()
        }

        @JvmStatic
        private fun onSecondButtonClick(fragment: SpanishDisclaimerFragment, view: View) {
            with(fragment) {
                backButtonAnalytics.trackBackClick()
                disclaimerViewModel.retryLoad()
            }
        }

        @JvmStatic
        private fun onSubmitClick(fragment: SpanishDisclaimerFragment, view: View) {
            fragment.submitConsent()
        }

        @JvmStatic
        private fun onEditorAction(
            fragment: SpanishDisclaimerFragment,
            view: TextView,
            i: Int,
            keyEvent: KeyEvent?,
        ): Boolean {
            // Only the Done action submits, and returning true marks it as handled; for any other
            // action the method returns false, so the default handling still runs.
            if (i == EditorInfo.IME_ACTION_DONE) {
                (fragment.binding.inputEditText).hideKeyboard(0)
                fragment.submitConsent()
                return true
            }
            return false
        }
    }
}
