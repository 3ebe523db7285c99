/*
 * Runs the document-choice step of the capture flow. The view model is created with the sdkToken
 * from the navigation args. It feeds state to the Compose screen, sends navigation directions, and
 * emits one-off effects. Effects either start the external capture activity or clear the back
 * stack. The activity's result comes back through the client kept in IxsafenClientHolder, and its
 * listener turns error, completion or exit into view model events. The result launcher must be
 * registered in onCreate, before the fragment starts.
 */
package com.pelvonex.ixsafen.ui.document

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures
import com.pelvonex.architecture.rx.base.NavigationData
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.ixsafen.R
import com.pelvonex.ixsafen.ui.IxsafenClientHolder
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenProcessingDirection
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IxsafenDocumentFragment : Hilt_IxsafenDocumentFragment(), IIntercomManagerView {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    @Inject
    lateinit var ixsafenAnalytics: IIxsafenAnalytics

    private val args by navArgs<IxsafenDocumentFragmentArgs>()
    /**
     * Hilt's creation callback passes the sdkToken from the navigation args into the view model's
     * factory, so the args are read when viewModel is first accessed.
     */
    private val viewModel: IxsafenDocumentViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<IxsafenDocumentViewModel.Factory> { factory ->
            factory.create(sdkToken = args.sdkToken)
        }
    })

    /**
     * handleEffect reads this launcher. It is safe to use there because effects are collected only
     * once the fragment is STARTED, which comes after onCreate has assigned it.
     */
    private lateinit var ixsafenLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors pause below STARTED and resume on restart, for example after the capture
        // activity closes. Each direction is passed to the fragment's navigation handler and then
        // to the Intercom handler.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions ->
                    handleNavigationEvent(directions)
                    handleIntercomManagerNavigationEvent(directions)
                }
        }
        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleEffect(it) }
        }

        // The Activity Result API only allows registration before the fragment reaches STARTED,
        // which is why it happens here.
        ixsafenLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleActivityResult,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeIntercomManagerViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including the return from the Ixsafen activity.
        ixsafenAnalytics.trackChooseDocumentScreen()
    }

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle stops collecting below STARTED and shows the latest value
        // when collection resumes.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        IxsafenDocumentScreen(
            state = state,
            onBackClick = { handleNavigationEvent(Back) },
            onEvent = { viewModel.onNewEvent(it) },
        )
    }

    private fun handleEffect(effect: IxsafenDocumentEffect) {
        when (effect) {
            is IxsafenDocumentEffect.StartIxsafenClassic -> {
                // A new client is built from the factory each time a StartIxsafenClassic effect
                // arrives.
                val ixsafenClient = IxsafenFactory.create(requireContext()).client

                // A client instance must not be launched twice
                check(!(IxsafenClientHolder.client != null && IxsafenClientHolder.client == ixsafenClient)) {
                    val exception = RuntimeException("Reusing ixsafenClient instance may cause problems with createCheck step")
                    logger.e(exception)
                }

                // The client is stored in the holder so that handleActivityResult can reach it
                // when the activity returns.
                IxsafenClientHolder.client = ixsafenClient
                ixsafenLauncher.launch(ixsafenClient.createIntent(effect.config))
            }
            IxsafenDocumentEffect.ClearStackToIxsafenProcessing -> navigateWithData(
                NavigationData(
                    navDirections = IxsafenProcessingDirection,
                    navOptions = NavOptions.Builder().apply {
                        // Popping the whole Ixsafen graph inclusively means back from processing
                        // never returns to this screen.
                        setPopUpTo(R.id.ixsafen_navigation, inclusive = true)
                    }.build()
                )
            )
            // This pops back to and including the Ixsafen graph, leaving the flow without opening
            // another screen.
            IxsafenDocumentEffect.ClearStackToRoot -> findNavController().popBackStack(R.id.ixsafen_navigation, true)
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // The result can only be read through the client that launched the activity.
        val ixsafenClient = IxsafenClientHolder.client
        if (ixsafenClient != null) {
            ixsafenClient.handleActivityResult(
                result.resultCode,
                result.data,
                object : Ixsafen.IxsafenResultListener {
                    override fun onError(exception: IxsafenException) {
                        viewModel.onNewEvent(IxsafenDocumentEvent.OnIxsafenClassicError(exception))
                    }

                    // The Captures are not passed on; the view model only learns that the user
                    // completed.
                    override fun userCompleted(captures: Captures) {
                        viewModel.onNewEvent(IxsafenDocumentEvent.OnIxsafenClassicCompleted)
                    }

                    override fun userExited(exitCode: ExitCode) {
                        viewModel.onNewEvent(IxsafenDocumentEvent.OnIxsafenClassicUserExited)
                    }
                }
            )
        } else {
            // With no stored client the result cannot be read, so the user is sent to
            // TradingDirection instead.
            handleNavigationEvent(TradingDirection())
        }
    }
}
