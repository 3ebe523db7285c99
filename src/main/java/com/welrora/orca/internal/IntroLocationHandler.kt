package com.welrora.orca.internal

import com.welrora.core.location.LocationProvider
import com.welrora.core.location.getDefaultCoordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Where the signature flow's intro leads: on to the location screen, or, once the intro is
 * finished, to the selfie intro.
 */
internal object IntroDefaults : NavigationDestinations {
    data object Next : FlowDelegate
    data object Finish : FlowDelegate

    override fun nextDestination(): FlowDelegate = Next

    override fun finishDestination(): FlowDelegate = Finish
}

/**
 * Finishes the signature flow's intro. A flow that needs the signature started here (it has no
 * location screen to start it) starts it with the last known location first, showing progress
 * meanwhile; a failure goes to [errorHandler], which may retry.
 */
internal class IntroLocationHandler(
    private val introStateProvider: IntroStateProvider,
    private val locationProvider: LocationProvider,
    private val flowId: String,
    private val language: String,
    private val needSignature: Boolean,
    private val startSignatureWorker: SignatureStartWorker,
    private val coroutineScope: CoroutineScope,
    private val errorHandler: NfcErrorHandler,
) : BavStartIntroPresenter.FinishScreenHandler {

    override fun finish(presenter: BavStartIntroPresenter) {
        if (!needSignature) {
            presenter.viewNavigator.register(presenter.navigationDestinations.finishDestination())
            return
        }
        presenter.presenter.update(introStateProvider.loading(true))
        coroutineScope.launch {
            val request = SignatureStartWorker.StartSignatureRequest(
                sessionId = flowId,
                location = locationProvider.location ?: getDefaultCoordinate(),
                languageCode = language,
            )
            val result = startSignatureWorker.execute(request)
            presenter.presenter.update(introStateProvider.loading(false))
            result.fold(
                onSuccess = { presenter.viewNavigator.register(presenter.navigationDestinations.finishDestination()) },
                onFailure = { errorHandler.handleWithRetry(it, "qes_intro") { finish(presenter) } },
            )
        }
    }
}
