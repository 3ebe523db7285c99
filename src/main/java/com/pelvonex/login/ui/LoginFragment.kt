/*
 * Drives the login screen by forwarding user input to the login view model and rendering what the
 * view model publishes. onCreate builds the alert presenter from the host activity. onViewCreated
 * then hands the start data's error code and login to the view model, subscribes to its observable
 * outputs, wires the listeners and sets the visibility of optional buttons. The observers tint the
 * input fields and show alerts for errors, fill in the username, pass results on to
 * loginNavigation and toggle the login button. Both creation callbacks are timed with Firebase
 * Performance traces.
 */
package com.pelvonex.login.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.firebase.perf.FirebasePerformance
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.superFragment.bindColor
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ui.databinding.LoginFragmentBinding
import com.pelvonex.xui.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Login fragment implemented as UI-layer proxy over ViewModel exposed events.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.c) {

    @Inject
    lateinit var analytics: ILoginAnalytics

    /**
     * String resource translator
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * Factory of the alert presenter
     */
    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    /**
     * Created in onCreate, so it exists before any errorMessage observer, registered later in
     * onViewCreated, can use it.
     */
    private lateinit var alertsPresenter: IAlertPresenter

    /**
     * Login view model
     */
    private val viewModel: ILoginViewModel by viewModels<LoginViewModel>()

    /**
     * Supplies the same view model to the superclass through the IBaseViewModel type.
     */
    override val baseViewModel: IBaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace covers presenter creation and the superclass onCreate, and stops once both
        // return.
        val trace = FirebasePerformance.startTrace("LoginFragment_onCreate")
        // requireActivity throws if the fragment is not attached, which it is by onCreate.
        alertsPresenter = alertPresenterFactory.create(requireActivity())
        super.onCreate(savedInstanceState)
        trace.stop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the screen event can be
        // recorded several times per fragment instance.
        analytics.trackLoginScreen()
    }

    /**
     * Tint applied to the input fields when an error is shown
     */
    private val topSeparatorColor by bindColor(com.pelvonex.designsystem.profit.R.attr.I1)

    /**
     * Navigation arguments with the login start data
     */
    private val navigationArgs: LoginFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments on first access, and null when no loginData was
     * passed.
     */
    val errorCode by lazy { navigationArgs.loginData?.errorCode }
    val login by lazy { navigationArgs.loginData?.login }

    /**
     * View binding delegate
     */
    private val binding by viewBindingDelegate(LoginFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("LoginFragment_onViewCreated")
        setFrameContainer(binding.contentLayout)
        // Called before the observers attach; a value the view model sets here still reaches them,
        // because LiveData gives a new observer the latest value once the view is started.
        restoreSession()

        observeViewModel()
        setUpListeners()
        // The flags are read once per view creation and are not observed, so later changes to them
        // do not update these buttons.
        binding.forgotPasswordBtn.visibility =
            if (viewModel.isForgotPasswordVisible) View.VISIBLE else View.GONE
        binding.createAccount.visibility =
            if (viewModel.isCreateAccountVisible) View.VISIBLE else View.GONE
        binding.helpChatBtn.visibility =
            if (viewModel.isHelpChatVisible) View.VISIBLE else View.GONE
        trace.stop()
    }

    /**
     * Collect UI interactions from buttons and edit texts and propagate them to
     * [viewModel]
     */
    private fun setUpListeners() {
        binding.loginBtn.setDebouncedClickListener {
            submitLogin()
        }
        binding.forgotPasswordBtn.setDebouncedClickListener {
            // Sends the username text untrimmed, unlike submitLogin.
            viewModel.requestPasswordReset(binding.usernameInput.text.toString())
        }
        binding.helpChatBtn.setDebouncedClickListener {
            viewModel.openHelp()
        }
        binding.createAccount.setDebouncedClickListener {
            viewModel.openWelcome()
        }
        // The keyboard's Done action submits like the login button; returning true consumes it,
        // and other actions return false so default handling continues.
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin()
                true
            } else false
        }
    }

    private fun submitLogin() {
        // The login is trimmed but the password is sent as typed, so spaces in a password are
        // kept.
        viewModel.attemptLogin(
            login = binding.usernameInput.text.toString().trim(),
            password = binding.passwordInput.text.toString()
        )
    }

    /**
     * Pass the error code and login from the start data to the view model
     */
    private fun restoreSession() {
        // Both values are null when the fragment was opened without start data.
        viewModel.handleLoginError(errorCode, login)
    }

    /**
     * Set up view model observers for text and navigation events
     */
    private fun observeViewModel() {

        with(viewModel) {
            errorMessage.observe(
                viewLifecycleOwner,
                Observer {
                    // A blank message acts as the reset signal and removes the error tint from
                    // both fields.
                    if (it.message.isBlank()) {
                        binding.usernameInput.background.clearColorFilter()
                        binding.passwordInput.background.clearColorFilter()
                    } else {
                        // A non-blank message shows an alert for the message's duration and tints
                        // both field backgrounds with SRC_ATOP.
                        alertsPresenter.showInfoAlert(it.message, it.duration)
                        binding.usernameInput.background.setColorFilter(
                            topSeparatorColor!!,
                            PorterDuff.Mode.SRC_ATOP
                        )
                        binding.passwordInput.background.setColorFilter(
                            topSeparatorColor!!,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            )

            lastLogin.observe(
                viewLifecycleOwner,
                Observer {
                    // Replaces whatever the user has already typed in the username field.
                    binding.usernameInput.setText(it)
                }
            )

            version.observe(
                viewLifecycleOwner,
                Observer {
                    binding.errorText.setText(it)
                }
            )

            navigationEvent.observe(
                viewLifecycleOwner,
                Observer { event ->
                    handleNavigationEvent(event)
                }
            )

            loginResult.observe(
                viewLifecycleOwner,
                Observer {
                    // The account items are copied into a new ArrayList before being passed on.
                    loginNavigation.showItemResponses(ArrayList(it.accountViewItem))
                }
            )

            passwordResetEmail.observe(
                viewLifecycleOwner,
                Observer {
                    loginNavigation.openPasswordReset(it)
                }
            )

            loginCancelled.observe(
                viewLifecycleOwner,
                Observer {
                    loginNavigation.onLoginCancelled()
                }
            )

            loginSucceeded.observe(
                viewLifecycleOwner,
                Observer {
                    loginNavigation.onLoginSucceeded()
                }
            )

            twoFactorRequired.observe(
                viewLifecycleOwner,
                Observer {
                    loginNavigation.showTwoFactor(it)
                }
            )

            maintenanceInfo.observe(
                viewLifecycleOwner,
                Observer {
                    // Maintenance info is not shown here; it is passed back into the view model's
                    // onLoginError.
                    viewModel.onLoginError(it)
                }
            )

            loginRequestFinished.observe(
                viewLifecycleOwner,
                Observer {
                    // The emitted boolean sets whether the login button is enabled.
                    binding.loginBtn.isEnabled = it
                }
            )
        }
    }
}
