/*
 * Builds the objects behind the address details screen and the residency (country selection)
 * screen, starting from the KYC data held by the main repository. getAddress returns the Address
 * stored on the KYC info and creates it if needed, so every repository built from it works on that
 * one object. Some factory results feed later ones: the flow action provider goes into
 * createViewCompletionHandler, and the coordinator goes into both screen builders. In each screen
 * builder one state provider object is shared by the StateHolder presenter and the handler that
 * reacts to events.
 */
package com.welrora.orca.internal

import com.welrora.kyc.Address
import com.welrora.kyc.KycInfo
import kotlinx.coroutines.CoroutineScope

internal class AddressModule {

    /**
     * The new Address is stored back on info before it is returned, so a second call returns the
     * same instance. Without the also-block, each call would return a separate empty Address, and
     * changes to it would never show through info.address.
     */
    private fun getOrCreateAddress(info: KycInfo): Address {
        return info.address ?: Address().also { info.address = it }
    }

    /**
     * kycInfo is read on every call, so the Address returned belongs to whatever KycInfo the
     * repository holds at that moment.
     */
    fun getAddress(mainRepository: KycMainRepository): Address {
        val info = mainRepository.kycInfo
        return getOrCreateAddress(info)
    }

    fun createAddressDetailsRepository(address: Address): Repository = DefaultAddressDetailsRepository(
        address = address
    )

    fun createAddressDetailsFlow(
        addressDetailsRepository: Repository,
        flowCoordinator: AddressDetailsCoordinator,
        viewCompletionHandler: ViewCompletionHandler,
        analytics: AddressAnalytics,
        coroutineScope: CoroutineScope,
        popupHandler: PopupHandler
    ): EventHandler {

        // One formHandler serves as the StateHolder's state source and as EventHandler's
        // stateProvider, so what is rendered and what events act on come from the same object.
        val formHandler = AddressFormHandler(repository = addressDetailsRepository)
        val stateHolder = StateHolder(stateProvider = formHandler)

        return EventHandler(
            presenter = stateHolder,
            repository = addressDetailsRepository,
            stateProvider = formHandler,
            viewNavigator = flowCoordinator,
            viewCompletionHandler = viewCompletionHandler,
            analytics = analytics,
            popupHandler = popupHandler,
            coroutineScope = coroutineScope
        )
    }

    /**
     * Its result is the flowActionProvider parameter that createViewCompletionHandler takes.
     */
    fun createFlowActionProvider(mainRepository: FlowContext): DefaultFlagSource = DefaultFlagSource(
        FlowActionFactory.create(mainRepository)
    )

    /**
     * The popup handler is built around a new ExitConfirmationPresenter on each call, so this
     * coordinator's exit dialog always uses that presenter's texts.
     */
    fun createFlowCoordinator(
        navigationChannel: OutboundChannel,
        popupHandlerBuilder: PopupHandlerBuilder,
    ): AddressDetailsCoordinator = AddressDetailsCoordinator(
        navigationChannel = navigationChannel,
        popupHandler = popupHandlerBuilder.build(ExitConfirmationPresenter())
    )


    fun createStateProviderDelegate(stringExtractor: ItemStringExtractor): FieldStateMapper = FieldStateMapper(stringExtractor)

    /**
     * Each call creates a new IdentificationRequestData, which UploadActionFlow uses as its upload
     * request builder.
     */
    fun createViewCompletionHandler(
        flowActionProvider: DefaultFlagSource,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler = UploadActionFlow(
        flowActionProvider = flowActionProvider,
        uploadDataRequestBuilder = IdentificationRequestData(),
        uploadDataManager = uploadDataManager,
        whatsNextWorker = whatsNextWorker
    )

    fun createAddressFlowRepository(
        address: Address,
        countries: List<CommandPayload>
    ): ObservableStateHolder = AddressFlowRepository(
        address = address,
        countries = countries
    )

    fun createAddressFlowPresenter(
        addressFlowRepository: ObservableStateHolder,
        stateProviderDelegate: FieldStateMapper,
        flowCoordinator: AddressDetailsCoordinator,
        analytics: AddressResidencyAnalytics,
        countriesFilter: LabelSorter,
        filterCountriesUseCase: CountriesFilterUseCase,
        countryValidator: CountryValidator,
        errorPopupPresenter: ErrorPopupPresenter2,
        errorPopupStateBuilder: ErrorMapper2,
        errorPopupClicksHandler: ErrorReporter2,
        coroutineScope: CoroutineScope
    ): AddressResidencyHandler {

        // delegate is both the StateHolder's state provider and the NationalityController's
        // repository, so the controller changes the same state that the presenter renders.
        val delegate = ResidencyStateProvider(
            stateProviderDelegate = stateProviderDelegate
        )
        val stateHolder = StateHolder(stateProvider = delegate)
        // The same effect handler goes to AddressResidencyHandler and to NationalityController, so
        // effects sent by either pass through one handler on the caller's scope.
        val effectHandler = EffectHandler<ItemPickEffect>(coroutineScope = coroutineScope)
        val analyticsTracker = AddressAnalyticsTracker(
            addressFlowRepository = addressFlowRepository,
            analytics = analytics
        )
        // analytics here is the residency analytics, and it also goes to the tracker and to the
        // handler, so all three report through one object.
        val errorHandler = ErrorPopupFactory.create(
            errorPopupPresenter, errorPopupStateBuilder, errorPopupClicksHandler, analytics, coroutineScope
        )

        // stateHolder is passed twice, as presenter and as uiHandler. The controller starts from
        // AddressResidencyHandler.initialState(), and its validate step is defaultResult, so no
        // country choice is rejected at that step.
        return AddressResidencyHandler(
            presenter = stateHolder,
            effectHandler = effectHandler,
            repository = addressFlowRepository,
            viewNavigator = flowCoordinator,
            analytics = analytics,
            delegate = NationalityController(
                uiHandler = stateHolder,
                repository = delegate,
                addressFlowRepository = addressFlowRepository,
                analyticsTracker = analyticsTracker,
                effectHandler = effectHandler,
                validate = ::defaultResult,
                countriesFilter = countriesFilter,
                filterCountriesUseCase = filterCountriesUseCase,
                countryValidator = countryValidator,
                errorPopupFactory = errorHandler,
                viewModelState = AddressResidencyHandler.initialState(),
            ),
        )
    }

    fun createAnalytics(tracker: AnalyticsDispatcher): AddressAnalytics =
        AddressAnalytics(tracker = tracker)

    fun createTrackingAnalytics(
        tracker: AnalyticsDispatcher,
    ): AddressResidencyAnalytics = AddressResidencyAnalytics(tracker)

    // Every selection is accepted
    @Suppress("UnusedParameter")
    private fun defaultResult(selection: FieldSelection): Validator.ValidationResult {
        // Passed as ::defaultResult to NationalityController in createAddressFlowPresenter.
        return Validator.ValidationResult.Valid
    }

}
