package com.welrora.orca.internal

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The KYC product's NFC flow with the card access number (the CAN entry, the NFC intro and the
 * chip's scanner: nfcCanFlowGraph), built from OrcaModule2's providers on the session's parts and
 * the document flow's data; the chip's key is the CAN entered, the document the one chosen.
 */
internal class NfcCanComponent(
    private val session: ProductSessionComponent,
    repository: KycMainRepository,
) : ViewModelComponent4 {
    private val module = OrcaModule2()
    private val bundle = repository.docFlowData
    private val context = session.activityModule.provideContext()
    private val adapter = session.activityModule.nfcAdapter(context)
    private val tinRepository = module.createTinRepository(bundle, repository)
    private val coordinator = module.createFlowCoordinator(
        session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope),
        session.activityModule.createNfcCheck(adapter),
        { repository.documentFlowConfig?.isNfcEnabled == true },
    )

    /** The scan's errors as popups (ErrorStateMapper), whose buttons let the scanner read again. */
    private val errorHandler = FeatureModule().createErrorPopupHandler(
        NavigationErrorHandler(coordinator), session.channels.createEventSource(), ErrorStateMapper(),
        module.provideAnalytics(session.tracker), session.coroutineScope,
    )

    override fun viewModelStoreOwner(): ViewModelStoreOwner = session.activityModule.provideViewModelStoreOwner()

    override fun navigationCoordinator(): NfcNavigationCoordinator2 = coordinator

    override fun resultPresenter(): ResultPresenter = module.createResultPresenter(
        module.createActionStateProvider(module.createResultRepository(bundle)),
        module.createResultRepositoryFromBundle(bundle), module.createAnalytics(session.tracker), coordinator,
    )

    override fun flowController(): FlowController = module.createController(
        module.createStateProvider(module.provideInitialState()), module.createNfcRepository(bundle, adapter),
        module.provideAnalytics(session.tracker), coordinator, session.coroutineScope, session.popupHandlerBuilder,
    )

    override fun presenter(): NfcPresenter = module.createNfcPresenter(
        context, coordinator, tinRepository, errorHandler, module.createTinAnalytics(), session.popupHandlerBuilder, session.coroutineScope,
    )
}

/**
 * A completion that ends the flow with the flow [selector] names next (NfcFlowSelector: the CAN
 * flow, or the document's scan).
 */
internal class NextFlowCompletion(private val selector: FlowSelector) : ViewCompletionHandler {
    override suspend fun execute(marker: Marker): Flow<FlowState> = flow {
        val selection = selector.nextFlow(FlowSelector.FlowRequest()).getOrThrow().selection
        emit(FlowState.Completed(FlowTransition.FinishFlow((selection as? FlowSelector.FlowSelection.FlowOption)?.tree)))
    }
}
