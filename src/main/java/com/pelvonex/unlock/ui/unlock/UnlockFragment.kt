/*
 * Runs the unlock screen, where the user enters a four-dot passcode or uses a strong biometric.
 * The view model is built by a Hilt factory from the navigation arguments and from whether strong
 * biometrics are usable on the device. The fragment observes the view model's LiveData to animate
 * or clear the dots, shake views on errors, show the logout dialog, snackbars and the loader, show
 * or hide keyboard keys, and navigate away. A biometric prompt is made only once the view model
 * reports fingerprint unlock as enabled, and its callbacks report back to the view model. The view
 * model is started in onCreate, bound and observed in onViewCreated, and cleared in onDestroy.
 */
package com.pelvonex.unlock.ui.unlock

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.snackbar.Snackbar
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection
import com.pelvonex.unlock.R
import com.pelvonex.unlock.databinding.UnlockFragmentBinding
import com.pelvonex.unlock.ui.unlock.analytics.IUnlockAnalytics
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
class UnlockFragment : Hilt_UnlockFragment(R.layout.unlockFragment) {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * Wrapped in dagger.Lazy, so the crypto object is built on the first authenticate call, and
     * later get() calls on the same Lazy return that same instance.
     */
    @Inject lateinit var biometricCrypto: dagger.Lazy<BiometricPrompt.CryptoObject>

    /**
     * Stays null until setUpBiometricPrompt runs; the fingerprint status observer checks it for
     * null so that only one prompt is created.
     */
    private var biometricPrompt: BiometricPrompt? = null

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var unlockAnalytics: IUnlockAnalytics

    private val binding: UnlockFragmentBinding by viewBindingDelegate(UnlockFragmentBinding::bind)

    private val navArgs: UnlockFragmentArgs by navArgs()

    /**
     * The extras producer reads navArgs and biometricManager, so the view model must first be
     * touched after injection; onCreate does this after super.onCreate. canAuthenticate() is read
     * once, when the view model is created.
     */
    private val unlockViewModel : IUnlockViewModel by viewModels<UnlockViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UnlockViewModel.Factory> { factory ->
                factory.create(
                    navArgs.onUnlockDirection,
                    canAuthenticate(),
                    navArgs.forgotButtonVisible
                )
            }
        }
    )

    /**
     * Looks the view up through the activity rather than the fragment's view, so the id must exist
     * in the activity's current hierarchy.
     */
    private fun animateView(viewId: Int, animationId: Int) {
        requireActivity().findViewById<View>(viewId).startAnimation(
            AnimationUtils.loadAnimation(requireActivity(), animationId)
        )
    }

    /**
     * mutate() gives this view its own drawable state, so running the animation does not affect
     * other views that share the drawable; the cast throws if the dot drawable is not Animatable.
     */
    private fun animateDot(dotNumber: Int) {
        (requireActivity().findViewById<ImageView>(getDotViewId(dotNumber)).drawable.mutate() as Animatable).start()
    }

    private fun resetDots(range: IntRange) {
        for (i in range) {
            requireActivity().findViewById<ImageView>(getDotViewId(i))
                .setImageResource(com.pelvonex.xui.R.drawable.passcode_dot_empty)
        }
    }

    /**
     * Only dots 1 to 4 exist, and any other number throws, so a rising digit count must stay
     * between 1 and 4.
     */
    private fun getDotViewId(dotNumber: Int) = when (dotNumber) {
        1 -> R.id.dot1
        2 -> R.id.dot2
        3 -> R.id.dot3
        4 -> R.id.dot4
        else -> throw IllegalArgumentException(dotNumber.toString())
    }

    /**
     * For an EWalletDirection, the back stack is popped up to and including the unlock screen, so
     * pressing back cannot return to it. Every other direction goes through
     * popBackStackAndNavigate.
     */
    private fun handleUnlockNavigation(navDirection: NavDirections) {
        when (navDirection) {
            is EWalletDirection -> {
                findNavController().navigate(
                    navDirection,
                    navOptions {
                        popUpTo(R.id.unlockFragment) {
                            inclusive = true
                        }
                    }
                )
            }
            else -> popBackStackAndNavigate(navDirection)
        }
    }

    /**
     * Returns true only on BIOMETRIC_SUCCESS. Any other status, such as no hardware or nothing
     * enrolled, gives false.
     */
    private fun canAuthenticate(): Boolean {
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * The negative button text is needed here, because the builder rejects a prompt that allows no
     * device credential and has no negative button.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(stringFormatter.getString(com.pelvonex.localizations.R.string.biometric_prompt_title))
            .setSubtitle(stringFormatter.getString(com.pelvonex.localizations.R.string.biometric_prompt_subtitle))
            .setNegativeButtonText(stringFormatter.getString(com.pelvonex.localizations.R.string.biometric_prompt_cancel))
            .build()
    }

    private fun observeViewModel() {

        unlockViewModel.fingerprintStatus.observe(viewLifecycleOwner) { fingerprintStatus ->
            //check if user has granted permissions and enabled biometrics in the app settings
            if (fingerprintStatus.enabledInAppSettings && canAuthenticate() && biometricPrompt == null) {
                setUpBiometricPrompt()
            }
        }

        unlockViewModel.passcodeDigits.observe(viewLifecycleOwner) { passcodeDigitCount ->
            if (passcodeDigitCount.currentCount > passcodeDigitCount.previousCount) {
                animateDot(passcodeDigitCount.currentCount)
            } else {
                resetDots((passcodeDigitCount.currentCount + 1).coerceAtMost(4).rangeTo(4))
            }
        }

        unlockViewModel.error.observe(viewLifecycleOwner) {
            // Any error of another type has no visual effect here.
            when (it) {
                is IUnlockViewModel.FingerprintUnlockError -> animateView(
                    R.id.fingerprintIcon,
                    com.pelvonex.xui.R.anim.shake
                )
                is IUnlockViewModel.PasscodeUnlockError -> animateView(
                    R.id.passcodeDots,
                    com.pelvonex.xui.R.anim.shake
                )
            }
        }

        unlockViewModel.forgotEvent.observe(viewLifecycleOwner) {
            // The positive button logs out; reading logoutSubscription starts the logout.
            DialogBuilder(
                DialogBasicData(
                    requireActivity(),
                    stringFormatter.getString(com.pelvonex.localizations.R.string.unlock_dialog_title),
                    stringFormatter.getString(com.pelvonex.localizations.R.string.unlock_dialog_message)
                )
            ).setPositiveButton(
                PositiveButtonData(
                    stringFormatter.getString(com.pelvonex.localizations.R.string.unlock_dialog_button),
                    action = { unlockViewModel.logoutSubscription }
                )
            ).build().show()
        }

        // messageId is passed as a string resource id to Snackbar.make.
        unlockViewModel.toastEvent.observe(viewLifecycleOwner) { messageId ->
            Snackbar.make(binding.container, messageId, Snackbar.LENGTH_LONG).show()
        }

        unlockViewModel.navigationEvent.observe(viewLifecycleOwner) { navDirection ->
            handleUnlockNavigation(navDirection)
        }

        unlockViewModel.liveState.observe(viewLifecycleOwner) { isLoading ->
            (requireActivity() as BaseActivity).apply {
                when (isLoading) {
                    true -> showLoader()
                    else -> hideLoader()
                }
            }
        }

        unlockViewModel.keyboardEnabled.observe(viewLifecycleOwner) { enabled ->
            with(binding.keyboard.backspace) {
                visibility = when (enabled) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        unlockViewModel.biometricState.observe(viewLifecycleOwner) { state ->
            with(binding.keyboard.fingerprintKeyboard) {
                visibility = when (state) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    /**
     * Creates the biometric prompt, starts authentication right away and lets the fingerprint
     * key of the keyboard start it again.
     */
    private fun setUpBiometricPrompt() {
        val onPositiveButton = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // A cancel by the user or by the negative button just closes the prompt and
                // reports no error; every other error code goes to the view model.
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    biometricPrompt?.cancelAuthentication()
                } else {
                    unlockViewModel.showError(errorCode, errString.toString())
                }
            }

            // Called when a biometric is rejected while the prompt stays open.
            override fun onAuthenticationFailed() {
                unlockViewModel.onUnlockRetry()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                unlockViewModel.onFingerprintSucceeded()
            }
        }

        biometricPrompt = BiometricPrompt(this, onPositiveButton).apply {
            // Authentication starts as soon as the prompt exists, so the prompt appears without a
            // tap.
            authenticate(createPromptInfo(), biometricCrypto.get() as BiometricPrompt.CryptoObject)
        }

        // Reuses the same prompt and crypto object, so tapping the fingerprint key starts
        // authentication again after a cancel or an error.
        binding.keyboard.fingerprintKeyboard.setOnClickListener {
            biometricPrompt?.authenticate(createPromptInfo(), biometricCrypto.get() as BiometricPrompt.CryptoObject)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unlockViewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() is called on every fragment destroy, including a destroy for a configuration
        // change, while the view model itself may live on.
        unlockViewModel.clear()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, not only the first one.
        unlockAnalytics.trackUnlockScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(unlockViewModel)
            setStringFormatter(stringFormatter)
            // Setting the lifecycle owner lets data-binding expressions in the layout follow the
            // view model's LiveData; the observers are then attached to the same view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        observeViewModel()
    }
}
