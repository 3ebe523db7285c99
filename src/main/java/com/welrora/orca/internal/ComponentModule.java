package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;
import com.welrora.core.internal.TimestampProvider;
import com.welrora.orca.document.Country;
import com.welrora.vision.document.ocr.OcrBirthDateValidator;
import com.welrora.vision.document.ocr.OcrCountryAndTypeValidator;
import com.welrora.vision.document.ocr.OcrDocumentExpirationDateValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The document product's scanner and analysis screens: their popups, the analysis of the scanned
 * document and the analysis screen's coordinator.
 */
public final class ComponentModule implements ScanScreenModule, ScriptBridgeModule {
  private static final long ANALYSIS_TIMEOUT_MILLIS = 30_000L;

  /** The popups of the scanner's page checks: a blurred or too large document. */
  public PopupHandler createDecision(PopupHandlerBuilder popupHandlerBuilder, ScreenStateHolder screenStateHolder, Observer2 viewNavigator) {
    return popupHandlerBuilder.build(new DocumentPopupPresenter(screenStateHolder, viewNavigator), new DocumentTooLargePopupPresenter(screenStateHolder, viewNavigator));
  }

  public HelpScreenConfigProvider getHelpScreenConfig() {
    return new HelpScreenConfigProvider();
  }

  /** The analysis screen's popups for the validation errors of the analysed document. */
  @Override
  public PopupHandler createPopupHandler(DocumentScanState2 scanState, PopupHandlerBuilder popupHandlerBuilder, ScreenStateHolder screenStateHolder, Observer2 viewNavigator) {
    return popupHandlerBuilder.build(new DocumentPopupPresenter(screenStateHolder, viewNavigator), new DocumentTooLargePopupPresenter(screenStateHolder, viewNavigator));
  }

  /**
   * The analysed document: its analysis id, how long the analysis may take and whether the
   * product talks to the servers; an analysis result is kept in the scan state.
   */
  @Override
  public TimedLabel createTimedLabel(FlowContext flowContext, DocumentScanState scanState) {
    return new TimedLabel() {
      @Override
      public long getTimestamp() {
        return ANALYSIS_TIMEOUT_MILLIS;
      }

      @Override
      public boolean isEnabled() {
        return flowContext.usesNetwork();
      }

      @Override
      public String getLabel() {
        return DocumentAnalysisKt.requireDocumentAnalysisId(scanState);
      }

      @Override
      public void register(AnalysisResult.AnalysedDocument analysedDocument) {
        scanState.setDocumentAnalysisResult(analysedDocument);
      }
    };
  }

  @Override
  public grpcLoggingProvider createGrpcLoggingProvider(NetworkService networkService) {
    return () -> networkService;
  }

  /**
   * The document analysis service is not part of this SDK's sources: every analysis ends as a
   * failure, after which the analysis screen moves on.
   */
  public ScriptHost createTimerSource(NetworkService networkService) {
    return documentId -> new AnalysisResult.Failure(new IllegalStateException("No document analysis for " + documentId + " at " + networkService.getEnvironment()));
  }

  /**
   * Asks the host for the analysis of a document and hands a result that passes validation on to
   * the registered callback; validation errors are added to the analysed document.
   */
  @Override
  public BridgeSettings createBridgeSettings() {
    return new BridgeSettings(ANALYSIS_TIMEOUT_MILLIS);
  }

  @Override
  public ScriptBridge createScriptBridge(FlowContext flowContext, DocumentScanState2 scanState, ScriptHost scriptHost, DocumentSelectionValidator validator) {
    return new ScriptBridge() {
      private Function1 callback = result -> Unit.INSTANCE;

      @Override
      public Object evaluateSuspend(String documentId, Continuation continuation) {
        callback.invoke(scriptHost.analyse(documentId));
        return Unit.INSTANCE;
      }

      @Override
      public void evaluate(String documentId, Function1 callback) {
        this.callback = callback;
      }
    };
  }

  /**
   * Checks the analysed document: the person's age, the supported countries (any country when
   * none are named) and the expiry date, then the recognized data against what was scanned.
   */
  public DocumentSelectionValidator createValidator(TimestampProvider timestampProvider, List supportedCountries, DocumentScanState2 scanState) {
    List<CountryNetworkModel> countries = new ArrayList<>();
    for (Object country : supportedCountries) {
      countries.add(new CountryNetworkModel(((Country) country).getCode(), Collections.singletonList(new CountryNetworkModel.Document(scanState.getDocumentType(), Collections.emptyList(), null, null))));
    }
    DocumentSelectionValidator documentFilter = new DocumentFilter();
    if (countries.isEmpty()) {
      return documentFilter;
    }
    return new DocumentDataValidator(new OcrBirthDateValidator(scanState.getScannerConfig().getValidationConfig().getMinPersonAge()), new OcrCountryAndTypeValidator(countries), new OcrDocumentExpirationDateValidator(), documentFilter);
  }

  public DocumentAnalysisPresenterCoordinator createCoordinator(Observer2 viewNavigator, HelpScreenConfigProvider stateProvider, PopupHandler popupHandler, CoroutineScope coroutineScope, Analytics analytics, ScriptBridge documentAnalysisManager, TimedLabel repository) {
    return new DocumentAnalysisPresenterCoordinator(new StateHolder<LoadingOrDoneState>(stateProvider.getInitialState()), stateProvider, new EffectHandler<>(coroutineScope), popupHandler, analytics, viewNavigator, coroutineScope, documentAnalysisManager, repository);
  }

  /** The analysis screen's events. */
  public Analytics createAnalysisAnalytics(AnalyticsDispatcher tracker) {
    return new ScreenTracker("document_analysis", tracker);
  }
}
