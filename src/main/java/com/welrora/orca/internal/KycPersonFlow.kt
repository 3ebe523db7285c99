package com.welrora.orca.internal

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The KYC product's person flow (the personal details, which the workflow's status names after the document): the
 * nationality, the names and gender ([PersonalDetailsScreen]) and the birthplace ([BirthplaceScreen]), each screen
 * shown unless its skip check leaves it out; the last one uploads the person with the document's uploads and asks
 * the status for the next flow ([statusChecker]).
 */
internal class KycPersonComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
    private val uploads: UploadDataManager,
    private val statusChecker: FlowSelector,
) {
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    private val module = OrcaFlowModule()

    private val bundle = repository.docFlowData

    private val context = session.activityModule.provideContext()

    private val skipNationality = module.provideSkipNationalityUseCase(bundle)

    private val skipGender = module.provideSkipGenderUseCase(bundle)

    private val skipBirthplace = module.provideSkipBirthplaceUseCase()

    private val popupHandler = OrcaModule3().providePopupHandler(repository, navigationChannel, session.orcaDestroyer, session.popupHandlerBuilder)

    val flowCoordinator: PersonalDetailsCoordinator = module.provideFlowCoordinator(
        bundle, navigationChannel, { false }, skipNationality, skipGender, skipBirthplace, session.popupHandlerBuilder,
    )

    private val stringExtractor = module.createItemView { context }

    private val countries = session.activityModule.createCountries()

    /** What a screen's completion does: the next of the [following] screens not skipped, else the upload and the next flow. */
    private fun completion(vararg following: Pair<SkipStepUseCase, StepResult>): ViewCompletionHandler =
        UploadActionFlow(PersonStepActions(FlowActionFactory.create(repository), following.toList()), PersonStepsProvider(), uploads, statusChecker)

    fun createNationalityPresenter(): NationalityPresenter = module.providePresenterCoordinator(
        module.provideCountriesRepository(countries, bundle, stringExtractor),
        module.provideStateProviderDelegate(stringExtractor),
        module.provideNationalityValidator(CountrySupportValidator(repository.supportedCountries) { context }),
        module.provideLabelSorter { context },
        CountriesFilterUseCase(context),
        module.provideNationalityAnalytics(session.tracker),
        session.coroutineScope,
        session.channels.createEventSource(),
        session.channels.createErrorPopupAnalytics(session.tracker),
        flowCoordinator,
        completion(skipGender to StepResult.Success, skipBirthplace to StepResult.Expired),
        popupHandler,
    )

    fun createPersonalDetailsRouter(): EventRouter {
        val profile = module.provideNationalityRepository(bundle)
        return module.provideNationalityViewModel(
            flowCoordinator, module.provideNationalityStateProvider(profile, skipNationality), profile, module.provideFlowAnalytics(session.tracker),
            completion(skipBirthplace to StepResult.Expired), popupHandler, session.coroutineScope,
        )
    }

    fun createBirthplaceCoordinator(): CountrySelectionCoordinator = module.provideCountriesViewModel(
        bundle, flowCoordinator, completion(),
        module.provideInputViewState(bundle, skipNationality, skipGender, ItemModule().createFeatureConfigService(context)),
        module.provideInputAnalytics(session.tracker), countries, CountriesFilterUseCase(context), stringExtractor, popupHandler, session.coroutineScope,
    )
}

/**
 * What follows a screen of the person flow: the first of its [following] screens whose skip check keeps it, else the
 * person's upload (when the product uploads, [uploads]) and the flow the servers name next.
 */
internal class PersonStepActions(
    private val uploads: Boolean,
    private val following: List<Pair<SkipStepUseCase, StepResult>>,
) : ItemsSource {
    override fun getItems(): List<StepResult> =
        following.firstOrNull { (skip, _) -> !skip.shouldSkip(true) }?.let { listOf(it.second) }
            ?: listOfNotNull(if (uploads) StepResult.Skipped else null, StepResult.Pending())
}

internal fun NavGraphBuilder.kycPersonFlowGraph(subcomponent: KycPersonComponent) {
    composable(CoordinatorElement.NavigationState.NavigationStateEnd().route) {
        val presenter = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(NationalityPresenter::class.java.name) { subcomponent.createNationalityPresenter() }
        ItemPickScreen(presenter.presenter.viewStateValue(), presenter.effectHandler.effects, presenter::handle)
    }
    composable(CoordinatorElement.NavigationState.NavigationStateSkipGender.route) {
        val router = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(EventRouter::class.java.name) { subcomponent.createPersonalDetailsRouter() }
        PersonalDetailsScreen(state = router.presenter.viewStateValue(), events = router.effectHandler.effects, onEventSent = router::handle)
    }
    composable(CoordinatorElement.NavigationState.NavigationStateSkipNationality.route) {
        val coordinator = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(CountrySelectionCoordinator::class.java.name) { subcomponent.createBirthplaceCoordinator() }
        BirthplaceScreen(state = coordinator.presenter.viewStateValue(), onEventSent = coordinator::handle)
    }
}
