package com.welrora.orca.internal

/**
 * The KYC product's contacts flow (which the workflow's status names last): the e-mail address and the mobile number
 * with its country, whose completion uploads the contacts with the document's uploads and then, as the address's does,
 * asks the status for the next flow ([statusChecker]).
 */
internal class KycContactsComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
    private val uploads: UploadDataManager,
    private val statusChecker: FlowSelector,
) : ScreenComponent5 {
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    private val module = FlowModule()

    private val context = session.activityModule.provideContext()

    private val flowCoordinator: ContactDetailsCoordinator = module.provideFlowCoordinator(navigationChannel, session.popupHandlerBuilder)

    override fun getView(): ContactDetailsCoordinator = flowCoordinator

    override fun getPresenter(): CountrySelectCoordinator {
        val form = module.provideRepository(ContactsFlowRepositoryImpl(module.provideContacts(repository), session.activityModule.createCountries()))
        return module.provideFlowViewModel(
            module.provideStateProvider(form), form, CountriesFilterUseCase(context), flowCoordinator,
            UploadActionFlow(DefaultFlagSource(FlowActionFactory.create(repository)), ContactsTypesProvider(), uploads, statusChecker),
            module.provideAnalytics(session.tracker),
            OrcaModule3().providePopupHandler(repository, navigationChannel, session.orcaDestroyer, session.popupHandlerBuilder),
            session.coroutineScope,
        )
    }
}
