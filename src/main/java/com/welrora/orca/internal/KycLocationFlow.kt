package com.welrora.orca.internal

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The KYC product's location flow (the geolocation flow, which the workflow's status names after the biometrics): the
 * location screen asks the device for its location, keeps it in the collected data's device metadata and uploads that
 * metadata with the document's uploads, then the next flow is asked of the status ([statusChecker]); its coordinator
 * ([flowCoordinator]) takes the screen's outcome.
 */
internal class KycLocationComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
    private val uploads: UploadDataManager,
    private val statusChecker: FlowSelector,
) : LocationFlowComponent {
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    val flowCoordinator = MetadataCoordinator(
        navigationChannel,
        OrcaModule3().providePopupHandler(repository, navigationChannel, session.orcaDestroyer, session.popupHandlerBuilder),
    )

    override fun viewModelStoreOwner(): ViewModelStoreOwner = session.activityModule.provideViewModelStoreOwner()

    override fun viewModel(): LocationScannerViewModel {
        val stateProvider = DefaultLocationStateProvider()
        val effects = EffectHandler<PermissionNavigationAction>(session.coroutineScope)
        // The location goes to the servers with the device's metadata.
        val completion = UploadActionFlow(
            FeatureFlagSource(FlowActionFactory.create(repository)),
            Listable { listOf(DocumentTypeList(listOf(IdvPart.Metadata))) },
            uploads,
            statusChecker,
        )
        return LocationScannerViewModel(
            StateHolder(stateProvider),
            effects,
            flowCoordinator,
            completion,
            stateProvider,
            session.popupHandlerBuilder.build(ExitConfirmationPresenter(), ScreenPresenter(), ConfirmPopupPresenter(effects)),
            session.activityModule.locationProvider(),
            DeviceLocationProvider(repository.kycInfo.metadata),
            LocationAnalytics(session.tracker),
            session.coroutineScope,
        )
    }
}
