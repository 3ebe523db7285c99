/*
 * Hosts the SMS code entry screen and connects it to Android's SMS User Consent flow. The view
 * model is built from the starter data in the activity intent. Its state drives the composable
 * screen, and its navigation and effect flows are collected while the fragment is at least
 * STARTED. When the view is created, the fragment registers the injected SMSBroadcastReceiver,
 * starts consent listening and gives a result launcher to codeVerificationLauncher, which the
 * receiver uses to show the consent prompt. The chosen SMS text returns through handleSmsResult to
 * the view model. The receiver is unregistered on error effects and again when the view is
 * destroyed.
 */
package com.pelvonex.authentication.ui.codeVerification

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.ui.codeVerification.activityResultLauncher.ICodeVerificationLauncher
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CodeVerificationFragment : Hilt_CodeVerificationFragment() {

    /**
     * Registered for SMS retrieval broadcasts in onViewCreated and removed by
     * unregisterSmsReceiver.
     */
    @Inject
    lateinit var smsVerificationReceiver: SMSBroadcastReceiver

    /**
     * Gets its activity result launcher in registerSmsResultLauncher. The receiver launches the
     * consent intent through an ICodeVerificationLauncher.
     */
    @Inject
    lateinit var codeVerificationLauncher: ICodeVerificationLauncher

    /**
     * The factory uses this when the intent has no two_factor_params. Because it is lazy, it is
     * built only in that case.
     */
    private val emptyStartedData by lazy {
        TwoFactorAuthenticationStarterData("", 0, 0, "", 0L)
    }

    // The assisted factory gets the starter data from the activity intent, or empty data if none was passed.
    private val codeVerificationViewModel: CodeVerificationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CodeVerificationViewModel.ICodeVerificationViewModelFactory> {
                it.create(
                    IntentCompat.getParcelableExtra(
                        requireActivity().intent,
                        "two_factor_params",
                        TwoFactorAuthenticationStarterData::class.java
                    ) ?: emptyStartedData
                )
            }
        }
    )

    override val featureKey: FeatureKey
        get() = FeatureKey.POST_ONBOARDING

    override fun shouldKeepRootContainers(): Boolean = false

    @Composable
    override fun FragmentView() {
        // Recomposes on each new state, which is collected only while the lifecycle is at least
        // STARTED.
        val state by codeVerificationViewModel.stateFlow.collectAsStateWithLifecycle()
        CodeVerificationScreen(
            state = state,
            onEvent = codeVerificationViewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is launched in onCreate on lifecycleScope, so there is one collector per
        // fragment instance. flowWithLifecycle pauses it below STARTED and resumes it when the
        // fragment starts again.
        codeVerificationViewModel.flow.flowWithLifecycle(
            lifecycle = lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach {
            handleNavigationEvent(it)
        }.launchIn(lifecycleScope)

        codeVerificationViewModel.effectFlow.flowWithLifecycle(
            lifecycle = lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach {
            handleEffect(it)
        }.launchIn(lifecycleScope)

    }

    private fun handleEffect(it: CodeVerificationEffect) {

        when (it) {
            CodeVerificationEffect.StartSmsUserConsent -> {
                startSmsUserConsent()
            }

            CodeVerificationEffect.UnregisterSMSBroadcastReceiver -> {
                unregisterSmsReceiver()
            }

        }
    }


    /**
     * registerForActivityResult must be called before the fragment is STARTED. That holds because
     * this runs from onViewCreated.
     */
    private fun registerSmsResultLauncher() {
        codeVerificationLauncher.setLauncher(
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleSmsResult(result)
            }
        )
    }

    private fun handleSmsResult(result: ActivityResult) {
        // A cancelled or denied consent prompt returns a code other than RESULT_OK and is ignored,
        // so no code is filled in.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message =
                result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?: ""
            codeVerificationViewModel.automaticallyCompleteOTPCode(
                message
            )
        }
    }

    private fun startSmsUserConsent() {
        // Passing null as the sender requests consent for a message from any sender.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(
            null
        )
    }

    private fun unregisterSmsReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Both the error effect and onDestroyView call this, so a second call ends up
        // here and is only logged.
        try {
            requireContext().unregisterReceiver(smsVerificationReceiver)
        } catch (throwable: IllegalArgumentException) {
            logger.logInfo("smsVerificationReceiver already unregistered")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSmsReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentActivity = requireActivity()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While it is
        // active, each back press is consumed and sends NavigateToLogin.
        currentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    currentActivity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            codeVerificationViewModel.onNewEvent(
                CodeVerificationEvent.NavigateToLogin,
            )
        }

        // Exported so that the broadcast from Play Services, which runs in another process, can
        // arrive. SEND_PERMISSION limits delivery to senders that hold that permission.
        ContextCompat.registerReceiver(
            requireContext(),
            smsVerificationReceiver,
            IntentFilter(
                SmsRetriever.SMS_RETRIEVED_ACTION
            ),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        // Consent listening starts on every view creation. The launcher is set right after, so the
        // receiver can show the prompt.
        startSmsUserConsent()
        registerSmsResultLauncher()

    }


}
