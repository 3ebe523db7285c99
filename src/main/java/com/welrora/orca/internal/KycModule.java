package com.welrora.orca.internal;

import android.content.res.Resources;

import com.welrora.orca.kyc.KycTinFlowConfig;

/**
 * Builds the upload service, the document mapper and validator and the scan results of a KYC
 * component.
 */
public final class KycModule {
  public DocumentMapper provideDocumentMapper(FlowRepository repository) {
    return new DocumentMapper(repository);
  }

  public UploadService provideUploadService(Networking networking, FlowRepository repository,
      DeviceDataBundle deviceData, Logger logger, Boolean includeMotionData) {
    return new UploadService(networking, repository, deviceData, logger, includeMotionData);
  }

  public UploadStatus provideUploadStatus(UploadService uploadService) {
    return uploadService.status();
  }

  public DocumentValidator provideDocumentValidator(DateFormatter dateFormatter,
      Networking networking, Logger logger, DialogStyles dialogStyles,
      RationaleDialog rationaleDialog) {
    return new DocumentValidator(dateFormatter, networking, logger, dialogStyles, rationaleDialog);
  }

  public ScanResults provideScanResults(FlowRepository repository) {
    return new ScanResults(repository);
  }

  public ScanResultsStore provideScanResultsStore(ScanResults scanResults, Resources resources) {
    return new ScanResultsStore(scanResults, resources);
  }

  public EventTracker provideKycEventTracker(DocumentStore documentStore,
      DocumentMapper documentMapper, TaskRunner taskRunner, DocumentValidator documentValidator) {
    return new KycEventTracker(documentStore, documentMapper, taskRunner, documentValidator);
  }

  public KycTinConfigProvider createKycFlowRepository(KycMainRepository repository) {
    return repository;
  }

  /** Uploads the TIN documents, then asks which flow comes next. */
  public ViewCompletionHandler createViewCompletionHandler(ItemsSource flowActionProvider,
      TinDocumentsProvider uploadDataRequestBuilder, UploadDataManager uploadDataManager,
      FlowSelector whatsNextWorker) {
    return new UploadActionFlow(flowActionProvider, uploadDataRequestBuilder, uploadDataManager, whatsNextWorker);
  }

  /** Keeps the TIN the user entered in the KYC data. */
  public EventHandler2 createEventHandler(KycMainRepository repository) {
    return new TaxInfoAdapter(repository.getKycInfo());
  }

  public BavAnalytics provideCameraConfig(AnalyticsDispatcher tracker) {
    return new BavAnalytics("tin", tracker);
  }

  /**
   * The TIN screens skip the document scanner when the checker says so; the coordinator's popups
   * are shown with the exit confirmation.
   */
  public TinFlowCoordinator createTinFlowCoordinator(OutboundChannel navigationChannel,
      Destination skipTinFlow, TinFlowSkipChecker skipChecker, PopupHandlerBuilder popupHandlerBuilder) {
    return new TinFlowCoordinator(navigationChannel, skipTinFlow::isSkipped, skipChecker::shouldSkipScanner,
        popupHandlerBuilder.build(new ExitConfirmationPresenter()));
  }

  /** The TIN intro of the taxation country: each of the two has its own texts. */
  public BavStartIntroPresenter provideScreenFlowController(KycTinFlowConfig tinFlowConfig,
      BavAnalytics analytics, TinFlowCoordinator flowCoordinator) {
    InitialStateProvider<IntroState> introStateProvider =
        tinFlowConfig.getTaxationCountry() == KycTinFlowConfig.TaxationCountry.NLD
            ? new TinIntroConfigProvider() : new TinIntroScreen();
    return new BavStartIntroPresenter(analytics, flowCoordinator, IntroDefaults.INSTANCE,
        new BavStartIntroPresenter.NoOpStartScreenHandler(), new BavStartIntroPresenter.NavigateFinishScreenHandler(), new StateHolder<>(introStateProvider));
  }

  public KycTinFlowConfigProvider createTinFlow(KycTinFlowConfig tinFlowConfig) {
    return () -> tinFlowConfig;
  }
}
