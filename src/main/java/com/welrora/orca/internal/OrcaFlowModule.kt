/*
 * Builds the objects behind the personal-details steps of the document flow. These are the
 * coordinator, the checks that decide whether the nationality, gender and birthplace steps are
 * skipped, the nationality list and form screens, and the birthplace input screen. Every
 * collaborator comes in as a parameter, and most methods construct new objects, so the caller
 * decides what is shared. For example, one SkipStepUseCase instance can reach both the coordinator
 * and a flow action provider. Several screens are wired the same way: a state provider is wrapped
 * in a StateHolder, an EffectHandler is bound to the given CoroutineScope, and a presenter or view
 * model receives all of them together.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.core.FeatureConfig
import com.welrora.orca.kyc.internal.flow.person.screens.birthplace.BirthplaceFeatureConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

internal class OrcaFlowModule {

    /**
     * The coordinator receives the outbound channel and four skip checks. The personal-details
     * check is a plain Boolean lambda, while the other three are SkipStepUseCase instances.
     */
    fun provideFlowCoordinator(
        bundle: DocumentFlowDataBundle,
        navigationChannel: OutboundChannel,
        skipPersonalDetailsUseCase: () -> Boolean,
        skipNationalityUseCase: SkipStepUseCase,
        skipGenderUseCase: SkipStepUseCase,
        skipBirthplaceUseCase: SkipStepUseCase,
        popupHandlerBuilder: PopupHandlerBuilder,
    ): PersonalDetailsCoordinator {
        // The coordinator gets a popup handler built here with an exit-confirmation presenter, not
        // the builder itself.
        val popupHandler = popupHandlerBuilder.build(ExitConfirmationPresenter())
        return PersonalDetailsCoordinator(
            navigationChannel,
            skipPersonalDetailsUseCase,
            skipNationalityUseCase,
            skipGenderUseCase,
            skipBirthplaceUseCase,
            popupHandler,
        )
    }

    // Skipped when the document data already carries the value
    fun provideSkipGenderUseCase(dataBundle: DocumentFlowDataBundle): SkipStepUseCase =
        SkipStepUseCase { dataBundle.documentScannerResult != null && dataBundle.kycInfo.config.gender != null }

    /**
     * Returns false for any argument, so this check never asks for the birthplace step to be
     * skipped.
     */
    fun provideSkipBirthplaceUseCase(): SkipStepUseCase = SkipStepUseCase { false }

    /**
     * Skipped only when a document scan result exists and the config already holds a nationality. If either
     * is missing, the step is shown.
     */
    fun provideSkipNationalityUseCase(bundle: DocumentFlowDataBundle): SkipStepUseCase =
        SkipStepUseCase { bundle.documentScannerResult != null && bundle.kycInfo.config.nationality != null }

    /**
     * Country checks for nationality are delegated to the given CountryValidator.
     */
    fun provideNationalityValidator(countryValidator: CountryValidator): NationalityValidator =
        NationalityValidatorImpl(countryValidator)

    /**
     * The flow and nationality analytics both report through the same tracker passed in.
     */
    fun provideFlowAnalytics(tracker: AnalyticsDispatcher): FlowAnalytics = FlowAnalytics(tracker)

    fun provideNationalityAnalytics(tracker: AnalyticsDispatcher): NationalityAnalytics =
        NationalityAnalytics(tracker)

    /**
     * Resolves an item's text against the context the function gives when the text is needed.
     */
    fun createItemView(resources: () -> Context): ItemStringExtractor =
        ItemStringExtractor { text -> text.resolve(resources()) }

    /**
     * The sorter receives the context function rather than a Context, so it can obtain the context
     * at the time it sorts.
     */
    fun provideLabelSorter(resources: () -> Context): LabelSorter = SearchResultComparator(resources)

    fun provideStateProviderDelegate(stringExtractor: ItemStringExtractor): FieldStateMapper =
        FieldStateMapper(stringExtractor)

    /**
     * The constructor takes the bundle before the country list, which is the reverse of this
     * method's parameter order.
     */
    fun provideCountriesRepository(
        countries: List<CommandPayload>,
        bundle: DocumentFlowDataBundle,
        stringExtractor: ItemStringExtractor,
    ): ScanState = CountriesRepositoryImpl(bundle, countries, stringExtractor)

    fun provideNationalityRepository(bundle: DocumentFlowDataBundle): ProfileState =
        NationalityRepositoryImpl(bundle)

    fun providePresenterCoordinator(
        repository: ScanState,
        stateProviderDelegate: FieldStateMapper,
        nationalityValidator: NationalityValidator,
        countriesFilter: LabelSorter,
        filterCountriesUseCase: CountriesFilterUseCase,
        analytics: NationalityAnalytics,
        coroutineScope: CoroutineScope,
        errorPopupPresenter: ErrorPopupPresenter2,
        errorPopupAnalytics: ErrorPopupAnalytics,
        flowCoordinator: PersonalDetailsCoordinator,
        viewCompletionHandler: ViewCompletionHandler,
        popupHandler: PopupHandler,
    ): NationalityPresenter {
        // This single state provider is shared by the state holder, the error popup helper, the
        // action handler and the presenter, so all of them map state through the same instance.
        val stateProvider = CountryListStateProvider(stateProviderDelegate)
        val stateHolder = StateHolder(stateProvider)
        // The rule reads the same repository instance that the selection handler, the action
        // handler and the presenter also receive.
        val nationalityRule = NationalityRule(repository, nationalityValidator)
        // Effects are emitted in the passed scope; the same scope also goes to the error popup
        // handler and the presenter.
        val effectHandler = EffectHandler<ItemPickEffect>(coroutineScope)

        val selectItemHandler = ItemSelectionHandler(repository, nationalityRule, analytics)
        // The helper gets the screen's state holder, state provider, effect handler and
        // coordinator, so the popup path acts on the same screen state as the action handler.
        val errorPopupHandler = ErrorPopupFactory.create(
            errorPopupPresenter,
            ErrorMessageMapper(),
            ErrorPopupHelper(stateHolder, stateProvider, effectHandler, flowCoordinator),
            errorPopupAnalytics,
            coroutineScope,
        )
        // The action handler gathers nearly every collaborator built above, plus the default
        // callback from NationalityPresenter.
        val actionHandler = NationalityActionHandler(
            stateHolder,
            stateProvider,
            repository,
            selectItemHandler,
            effectHandler,
            nationalityRule,
            countriesFilter,
            filterCountriesUseCase,
            nationalityValidator,
            errorPopupHandler,
            NationalityPresenter.createDefaultCallback(),
        )

        // The presenter shares the state holder, effect handler, rule and repository with the
        // action handler. The popupHandler here is the caller's, not the exit-confirmation one
        // built in provideFlowCoordinator.
        return NationalityPresenter(
            stateHolder,
            effectHandler,
            stateProvider,
            flowCoordinator,
            viewCompletionHandler,
            repository,
            analytics,
            nationalityRule,
            actionHandler,
            popupHandler,
            coroutineScope,
        )
    }

    /**
     * The three worker providers differ only in the flow action provider. Each builds its own
     * PersonStepsProvider.
     */
    fun provideMainWhatsNextWorker(
        flowActionProvider: FlowActionProvider,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler = UploadActionFlow(
        flowActionProvider,
        PersonStepsProvider(),
        uploadDataManager,
        whatsNextWorker,
    )

    /**
     * Same as the main worker, but the gender provider also consults the gender and birthplace
     * skip checks.
     */
    fun provideGenderWhatsNextWorker(
        flowActionProvider: GenderFlowActionProvider,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler = UploadActionFlow(
        flowActionProvider,
        PersonStepsProvider(),
        uploadDataManager,
        whatsNextWorker,
    )

    /**
     * Same again, with a provider that receives only the birthplace skip check.
     */
    fun provideBirthplaceWhatsNextWorker(
        flowActionProvider: BirthplaceSkipSteps,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler = UploadActionFlow(
        flowActionProvider,
        PersonStepsProvider(),
        uploadDataManager,
        whatsNextWorker,
    )

    /**
     * Each of the three flow action providers wraps its own result of FlowActionFactory.create for
     * the given context.
     */
    fun provideMainFlowActions(mainRepository: FlowContext): FlowActionProvider =
        FlowActionProvider(FlowActionFactory.create(mainRepository))

    fun provideGenderFlowActions(
        mainRepository: FlowContext,
        skipGenderUseCase: SkipStepUseCase,
        skipBirthplaceUseCase: SkipStepUseCase,
    ): GenderFlowActionProvider = GenderFlowActionProvider(
        FlowActionFactory.create(mainRepository),
        skipGenderUseCase,
        skipBirthplaceUseCase,
    )

    fun provideBirthplaceFlowActions(
        mainRepository: FlowContext,
        skipBirthplaceUseCase: SkipStepUseCase,
    ): BirthplaceSkipSteps = BirthplaceSkipSteps(
        FlowActionFactory.create(mainRepository),
        skipBirthplaceUseCase,
    )

    fun provideInputAnalytics(tracker: AnalyticsDispatcher): InputAnalytics = InputAnalytics(tracker)

    fun provideScreenAction(analyticsContext: AnalyticsContext2, tracker: AnalyticsDispatcher): ScreenAction =
        ScreenAction(analyticsContext, tracker)

    /**
     * The skip check is evaluated once, with argument false, and the view model keeps only the
     * resulting Boolean. For example, a bundle with a scan result and a configured nationality
     * gives true.
     */
    fun provideNationalityStateProvider(
        repository: ProfileState,
        skipNationalityUseCase: SkipStepUseCase,
    ): ProfileFormViewModel = ProfileFormViewModel(repository, skipNationalityUseCase.shouldSkip(false))

    fun provideInputViewState(
        dataBundle: DocumentFlowDataBundle,
        skipNationalityUseCase: SkipStepUseCase,
        skipGenderUseCase: SkipStepUseCase,
        featureConfigService: FeatureConfigService,
    ): BirthInfoFormController {
        // The controller reads the KYC config through a DocumentBundleSource built here.
        val stateProvider = DocumentBundleSource(dataBundle.kycInfo.config)
        // Falls back to the default config when the remote entry is missing or can't be parsed
        val config: FeatureConfig = try {
            // Decoding uses the default Json instance, which rejects unknown keys. Remote JSON
            // with an extra field therefore throws and ends in the fallback below.
            val element = featureConfigService.featureConfigJson("sdk.document.birthplace")
            Json.decodeFromJsonElement(BirthplaceFeatureConfig.serializer(), element)
        } catch (e: Exception) {
            // Creating the object by reflection requires a no-argument constructor on
            // BirthplaceFeatureConfig.
            BirthplaceFeatureConfig::class.java.newInstance()
        }
        // Modifiers apply to both the remote and the fallback config. The cast throws
        // ClassCastException if applyModifiers returns another type.
        val birthplaceConfig = featureConfigService.applyModifiers(config) as BirthplaceFeatureConfig
        // The last argument is true only when both the nationality and gender steps are skipped.
        // For example, a scan with a nationality but no gender in the config gives true && false =
        // false.
        return BirthInfoFormController(
            stateProvider,
            birthplaceConfig.countryEnabled,
            skipNationalityUseCase.shouldSkip(false) && skipGenderUseCase.shouldSkip(false)
        )
    }

    /**
     * The form view model serves both as the StateHolder's provider and as a direct argument, and
     * focus events are emitted in the given scope.
     */
    fun provideNationalityViewModel(
        flowCoordinator: PersonalDetailsCoordinator,
        stateProvider: ProfileFormViewModel,
        repository: ProfileState,
        analytics: FlowAnalytics,
        viewCompletionHandler: ViewCompletionHandler,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): EventRouter {
        val stateHolder = StateHolder(stateProvider)
        val effectHandler = EffectHandler<FocusEvent>(coroutineScope)
        return EventRouter(
            stateHolder,
            effectHandler,
            stateProvider,
            flowCoordinator,
            viewCompletionHandler,
            repository,
            analytics,
            popupHandler,
            coroutineScope,
        )
    }

    fun provideCountriesViewModel(
        flowResultContainer: DocumentFlowDataBundle,
        flowCoordinator: PersonalDetailsCoordinator,
        viewCompletionHandler: ViewCompletionHandler,
        inputViewStateHandler: BirthInfoFormController,
        analytics: InputAnalytics,
        countries: List<CommandPayload>,
        filterCountriesUseCase: CountriesFilterUseCase,
        stringExtractor: ItemStringExtractor,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): CountrySelectionCoordinator {
        // The coordinator gets its own DocumentBundleSource over the bundle's KYC config.
        val flowResultSource = DocumentBundleSource(flowResultContainer.kycInfo.config)
        // As on the nationality form, the controller is both the StateHolder's provider and a
        // direct argument.
        val stateHolder = StateHolder(inputViewStateHandler)
        return CountrySelectionCoordinator(
            stateHolder,
            inputViewStateHandler,
            flowResultSource,
            flowCoordinator,
            viewCompletionHandler,
            analytics,
            countries,
            filterCountriesUseCase,
            stringExtractor,
            popupHandler,
            coroutineScope
        )
    }

    companion object
}
