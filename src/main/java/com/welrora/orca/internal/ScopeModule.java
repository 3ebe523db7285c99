package com.welrora.orca.internal;

import com.google.common.base.Optional;
import com.welrora.core.location.LocationProvider;
import com.welrora.orca.document.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The screens of a session's scope: the document country navigation, the CCR location step and the
 * document scanner's page confirmation.
 */
public final class ScopeModule {

    /** The step confirmation handler that replaces the default one, if one is bound. */
    public Optional createScopedOption(Optional handler) {
        return handler;
    }

    /** Location is asked for while the bundle's device metadata holds none. */
    public LocationRequirementProvider createLocationRequirement(DataBundle bundle) {
        return new LocationRequirementProvider(() -> bundle.getMetadata().getLocation() == null);
    }

    /**
     * The one EffectHandler goes to the view model and to the location services popup, so opening
     * the settings from the popup reaches the screen.
     */
    public LocationScannerViewModel createLocationViewModel(LocationListener repository, LocationStateProvider stateProvider,
            PopupHandlerBuilder popupHandlerBuilder, CcrNavigationCoordinator flowCoordinator, ViewCompletionHandler viewCompletionHandler,
            LocationProvider locationProvider, LocationAnalytics analytics, CoroutineScope coroutineScope) {
        EffectHandler<PermissionNavigationAction> effectHandler = new EffectHandler<>(coroutineScope);
        return new LocationScannerViewModel(new StateHolder<>(stateProvider), effectHandler, flowCoordinator, viewCompletionHandler,
                stateProvider, popupHandlerBuilder.build(new ExitConfirmationPresenter(), new ScreenPresenter(), new ConfirmPopupPresenter(effectHandler)),
                locationProvider, repository, analytics, coroutineScope);
    }

    public Optional<DocumentSettings> createCacheSource(FlowContext flowContext) {
        return Optional.fromNullable(flowContext.getPreferences());
    }

    /** The scan's analysis id under its analytics key; empty before the document was sent. */
    public Map<String, String> createMapSource(DocumentScanState scanState) {
        String analysisId = scanState.getDocumentAnalysisId();
        return analysisId == null ? Collections.emptyMap() : Collections.singletonMap("document_id", analysisId);
    }

    public List<String> createListSource(List countries) {
        List<String> codes = new ArrayList<>();
        for (Object country : countries) {
            codes.add(((Country) country).getCode());
        }
        return codes;
    }

    /**
     * The handler that confirms each scanned page: the one bound in place of the default, else an
     * empty chain, which moves on.
     */
    public Handler3 createPresenter(FlowContext flowContext, Provider<grpcLoggingProvider> loggingProvider, Optional<DocumentSettings> documentSettings,
            Map<String, String> analysisKeys, List<String> countryCodes, PopupHandler popupHandler, Optional<Handler3> override) {
        return override.or(new HandlerChain(Collections.emptyList()));
    }

    /**
     * Confirms a page with the scoped handler when one is bound, else with the presenter's; both
     * are resolved only when a page is confirmed.
     */
    public Handler3 createDispatcher(DocumentScanState2 scanState, Provider<Optional<Handler3>> scopedHandler, Provider<Handler3> presenter) {
        return new Handler3() {
            @Override
            public Object handle(DocumentScannerController request, HandlerContext context, Continuation<? super Handler3.Result> continuation) {
                Optional<Handler3> scoped = scopedHandler.get();
                return (scoped.isPresent() ? scoped.get() : presenter.get()).handle(request, context, continuation);
            }
        };
    }

    /** The bundle the CCR product collects its selfie and device data in. */
    public DataBundle createCcrBundle(CcrMainRepository repository) {
        return repository.getDataBundle();
    }

    /** The camera permission rationale is shown while the permission is not granted. */
    public CcrNavigationCoordinator createCcrNavigationCoordinator(DataBundle bundle, OutboundChannel navigationChannel,
            FeatureGate permissionChecker, PopupHandlerBuilder popupHandlerBuilder) {
        return new CcrNavigationCoordinator(navigationChannel, new ActionStateMapper(), bundle, new PermissionDeniedCheck(permissionChecker),
                popupHandlerBuilder.build(new ExitConfirmationPresenter(), new ScreenPresenter()));
    }

    public Analytics createSelfieIntroAnalytics(AnalyticsDispatcher tracker) {
        return new KycOptions(tracker);
    }

    public KycTheme createSelfieIntroState() {
        return new KycTheme();
    }

    public SelfieIntroViewModel createSelfieIntroViewModel(CcrNavigationCoordinator flowCoordinator, Analytics analytics, KycTheme stateProvider,
            PopupHandlerBuilder popupHandlerBuilder) {
        return new SelfieIntroViewModel(new StateHolder<>(stateProvider), flowCoordinator,
                popupHandlerBuilder.build(new ExitConfirmationPresenter(), new ScreenPresenter()), analytics);
    }

    public SelfieScannerStateTransformer createSelfieStateTransformer() {
        return new DefaultSelfieScannerStateTransformer();
    }

    public SelfieScanner createCcrSelfieScanner(DataBundle bundle) {
        return new CcrSelfieScanner(bundle);
    }

    /** A CCR step ends the product, with the bundle it collected. */
    public Object createCcrFlowAction(DataBundle bundle) {
        return FlowFinishEffect.FinishFlowNone.INSTANCE;
    }

    public ViewCompletionHandler createCcrCompletionHandler(Object flowAction, CoroutineScope coroutineScope) {
        return new RetryPolicy(flowAction);
    }

    public Analytics createSelfieScannerAnalytics(AnalyticsDispatcher tracker) {
        return new SelfieScannerAnalytics(tracker);
    }

    public SelfieScannerViewModel createCcrSelfieScannerViewModel(SelfieScannerStateTransformer stateTransformer, SelfieScanner scanner,
            NfcErrorHandler errorHandler, ViewCompletionHandler completionHandler, CcrNavigationCoordinator flowCoordinator, Analytics analytics,
            PopupHandlerBuilder popupHandlerBuilder, CoroutineScope coroutineScope) {
        return new SelfieScannerViewModel(new StateHolder<>(stateTransformer), new EffectHandler<>(coroutineScope), stateTransformer, false,
                flowCoordinator, completionHandler, scanner, errorHandler,
                popupHandlerBuilder.build(new ExitConfirmationPresenter(), new ScreenPresenter()), analytics, coroutineScope);
    }

    /** The location the CCR product's device metadata carries. */
    public LocationListener createCcrLocationListener(DataBundle bundle) {
        return new DeviceLocationProvider(bundle.getMetadata());
    }

    public LocationStateProvider createLocationStateProvider() {
        return new DefaultLocationStateProvider();
    }

    /** The location step ends the CCR product, with the bundle it collected. */
    public ViewCompletionHandler createLocationCompletionHandler() {
        return new RetryPolicy(FlowFinishEffect.FinishFlowNone.INSTANCE);
    }

    public LocationAnalytics createLocationAnalytics(AnalyticsDispatcher tracker) {
        return new LocationAnalytics(tracker);
    }
}
