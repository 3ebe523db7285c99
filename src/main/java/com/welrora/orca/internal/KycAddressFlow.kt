/*
 * Wires the KYC address flow from the product session. One navigation channel, one AddressModule
 * and one AddressDetailsCoordinator are built per component, and both handlers it creates share
 * them. createEventHandler builds the address details handler on the repository's address, and its
 * completion goes through uploads and statusChecker. createResidencyHandler builds the
 * country-of-residence presenter over the session's country list.
 */
package com.welrora.orca.internal

/**
 * The KYC product's address flow (which the workflow's status names after the biometrics): the country of residence
 * and the address details, whose completion uploads the address with the document's uploads and asks the status for
 * the next flow ([statusChecker]).
 */
internal class KycAddressComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
    private val uploads: UploadDataManager,
    private val statusChecker: FlowSelector,
) : AddressFlowComponent {
    /**
     * This is made once per component, so the coordinator and popup handler below use the same
     * channel; it must stay above them because Kotlin runs property initializers in declaration
     * order.
     */
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    private val module = AddressModule()

    private val context = session.activityModule.provideContext()

    val flowCoordinator: AddressDetailsCoordinator = module.createFlowCoordinator(navigationChannel, session.popupHandlerBuilder)

    private val popupHandler = OrcaModule3().providePopupHandler(repository, navigationChannel, session.orcaDestroyer, session.popupHandlerBuilder)

    override fun createEventHandler(): EventHandler = module.createAddressDetailsFlow(
        module.createAddressDetailsRepository(module.getAddress(repository)),
        flowCoordinator,
        module.createViewCompletionHandler(module.createFlowActionProvider(repository), uploads, statusChecker),
        module.createAnalytics(session.tracker),
        session.coroutineScope,
        popupHandler,
    )

    /**
     * Each call builds a new presenter and fetches the countries again, but the presenter shares
     * flowCoordinator with the details handler, so both screens navigate through it.
     */
    override fun createResidencyHandler(): AddressResidencyHandler {
        val countries = session.activityModule.createCountries()
        return module.createAddressFlowPresenter(
            module.createAddressFlowRepository(module.getAddress(repository), countries),
            module.createStateProviderDelegate(OrcaFlowModule().createItemView { context }),
            flowCoordinator,
            module.createTrackingAnalytics(session.tracker),
            OrcaFlowModule().provideLabelSorter { context },
            CountriesFilterUseCase(context),
            CountrySupportValidator(repository.supportedCountries) { context },
            session.channels.createEventSource(),
            SelfieModule().createErrorMapper(),
            NavigationErrorHandler(flowCoordinator),
            session.coroutineScope,
        )
    }
}
