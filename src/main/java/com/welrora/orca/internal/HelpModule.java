package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The document country and type screens.
 */
public final class HelpModule {

    /** The document chosen in the flow's bundle; adding one chooses it. */
    public ListSource createListSource(DocumentFlowDataBundle bundle) {
        return new ListSource() {
            @Override
            public List<CountryNetworkModel.Document> getItems() {
                CountryNetworkModel.Document selected = bundle.getSelectedDocument();
                return selected == null ? Collections.emptyList() : Collections.singletonList(selected);
            }

            @Override
            public void addItem(CountryNetworkModel.Document item) {
                bundle.setSelectedDocument(item);
            }
        };
    }

    /** Forward navigation asks for the rationale popup while the camera permission is not granted. */
    public NavigationCoordinator2 createNavigationCoordinator(OutboundChannel navigationChannel, FeatureGate permissionChecker,
            PopupHandlerBuilder popupHandlerBuilder, AnalyticsContext2 analyticsContext) {
        return new NavigationCoordinator2(navigationChannel, new PermissionDeniedCheck(permissionChecker),
                popupHandlerBuilder.build(new ExitConfirmationPresenter(), new ScreenPresenter()), analyticsContext);
    }

    public OaDependency createOaDependency() {
        return new OaDependency();
    }

    /** The country screen's analytics, named after the flow it is part of. */
    public ScreenAction createMarketSizeInputStateHolder(AnalyticsContext2 analyticsContext, AnalyticsDispatcher tracker) {
        return new ScreenAction(analyticsContext, tracker);
    }

    /**
     * The document country screen: the state holder and effect handler are shared by the screen
     * and its search field, so both drive the same state; the pick goes to repository.
     */
    public DocumentCountryHandler provideDocumentCountryHandler(DocumentStateHolder repository, FieldStateMapper stateProviderDelegate,
            CountryValidator countryValidator, LabelSorter countriesFilter, CountriesFilterUseCase filterCountriesUseCase,
            ScreenAction analytics, CoroutineScope coroutineScope, ErrorPopupPresenter2 errorPopupPresenter, Analytics errorPopupAnalytics,
            NavigationCoordinator2 flowCoordinator) {
        StateHolder<InputScreenState> stateHolder = new StateHolder<>(DocumentCountryController.initialState());
        EffectHandler<ItemPickEffect> effectHandler = new EffectHandler<>(coroutineScope);
        NfcErrorHandler errorHandler = ErrorPopupFactory.INSTANCE.create(errorPopupPresenter, new ErrorMessageMapper(),
                new ErrorPopupHelper(stateHolder, new CountryListStateProvider(stateProviderDelegate), effectHandler, flowCoordinator),
                errorPopupAnalytics, coroutineScope);
        DocumentCountryController controller = new DocumentCountryController(stateHolder, stateProviderDelegate, repository,
                new SelectionHandlerImpl(repository, DocumentCountryController.acceptAll, analytics), effectHandler, countriesFilter,
                filterCountriesUseCase, countryValidator, errorHandler);
        return new DocumentCountryHandler(stateHolder, effectHandler, flowCoordinator, analytics, repository, controller);
    }
}
