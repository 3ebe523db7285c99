/*
 * Password-reset form that gets its view model from an injected assisted factory seeded with the
 * email argument, forwards text edits and button clicks to it, and mirrors its LiveData back into
 * the layout. Error text and the reset button's enabled state both tint or clear the same input
 * background, so whichever emits last decides the tint. A success event opens the success
 * activity, a close event finishes the host activity, and navigation events go to both the base
 * and chat handlers.
 */
package com.pelvonex.login.ui.passwordreset

import com.pelvonex.architecture.rx.base.IBaseViewModel
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.login.ui.R
import com.pelvonex.login.ui.databinding.PasswordResetBinding
import com.pelvonex.login.ui.passwordreset.analytics.IResetPasswordAnalytics
import com.pelvonex.xui.extensions.addAfterTextChanged
import com.pelvonex.xui.extensions.resolveThemeAttr
import com.pelvonex.xui.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PasswordResetFragment :
    Hilt_PasswordResetFragment(R.layout.password_reset),
    IIntercomManagerView {

    @Inject
    internal lateinit var factory: PasswordResetViewModel.IPasswordResetViewModelFactory

    @Inject
    internal lateinit var resetPasswordAnalytics: IResetPasswordAnalytics

    /**
     * The email argument becomes the view model's constructor input, and a missing argument gives
     * an empty string.
     */
    private val viewModel: IPasswordResetViewModel by assistedViewModel<PasswordResetViewModel> {
        factory.create(arguments?.getString(RESET_PASSWORD_EMAIL_ARGUMENT).orEmpty())
    }

    override val baseViewModel: IBaseViewModel
        get() = viewModel

    private val binding: PasswordResetBinding by viewBindingDelegate(PasswordResetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate rather than onViewCreated, so it runs once per fragment instance
        // rather than for each new view.
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen is tracked again.
        resetPasswordAnalytics.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.formLayout)
        with(binding) {
            // The prefill is set before the listener is attached, so it does not echo back through
            // onEmailChanged.
            loginTxt.setText(viewModel.emailLiveData.value)
            loginTxt.addAfterTextChanged { viewModel.onEmailChanged(it) }
            backBtn.setDebouncedClickListener { viewModel.onBackClicked() }
            resetPasswordBtn.setDebouncedClickListener { viewModel.onResetClicked() }
            helpChatBtn.setDebouncedClickListener { viewModel.onHelpChatClicked() }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) {
                // The help chat button is visible only while loading is true.
                binding.helpChatBtn.isVisible = it
            }
            errorMessage.observe(viewLifecycleOwner) { txt ->
                showErrorText(txt)
            }
            resetEnabled.observe(viewLifecycleOwner) {
                binding.resetPasswordBtn.isEnabled = it
                val loginTxt = binding.loginTxt
                // When the button is enabled, the input tint is cleared; when it is disabled, the
                // input is painted in the error color, the same look as an error message.
                if (it) {
                    loginTxt.background.clearColorFilter()
                } else {
                    loginTxt.background.tintDrawable()
                }
            }
            successEvent.observe(viewLifecycleOwner) {
                startActivity(Intent(context, PasswordResetSuccessActivity::class.java))
            }
            closeEvent.observe(viewLifecycleOwner) {
                requireActivity().finish()
            }
            navigationEvent.observe(viewLifecycleOwner) { directions ->
                handleNavigationEvent(directions)
                // Each event is offered to the base handler first and then to the chat handler.
                handleIntercomManagerNavigationEvent(directions)
            }
            observeIntercomManagerViewModel()
        }
    }

    private fun showErrorText(txt: String) {
        // An empty message means no error, so the label is hidden and the tint removed; any other
        // text shows the label and tints the field.
        if (txt.isNotEmpty()) {
            binding.errorsTxt.isVisible = true
            binding.errorsTxt.text = txt

            with(binding.loginTxt) {
                background.tintDrawable()
            }
        } else {
            binding.errorsTxt.isVisible = false
            with(binding.loginTxt) {
                background.clearColorFilter()
            }
        }
    }

    /**
     * Resolves the theme's errorColor attribute and applies it with SRC_ATOP, which colors only
     * the drawable's drawn pixels; requireContext means it works only while the fragment is
     * attached.
     */
    private fun Drawable.tintDrawable() {
        setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                requireContext().resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.errorColor),
                BlendModeCompat.SRC_ATOP
            )
        )
    }

    internal companion object {

        private const val RESET_PASSWORD_EMAIL_ARGUMENT = "RESET_PASSWORD_EMAIL_ARGUMENT"

        /**
         * Stores the email under the key that the view model factory reads in the lazy initializer
         * above.
         */
        internal fun newInstance(email: String): PasswordResetFragment {
            return PasswordResetFragment().apply {
                arguments = bundleOf(
                    RESET_PASSWORD_EMAIL_ARGUMENT to email
                )
            }
        }
    }
}
