/*
 * Builds the workflow module's object graph on top of an SdkComponent and uses it to fill fields
 * of WorkflowFragment and WorkflowLoadingFragment. factory() returns a Factory whose create
 * rejects a null SdkComponent and builds a WorkflowComponentImpl. Its constructor runs initialize,
 * which assigns every Provider field in dependency order. The adapter classes at the bottom pull
 * SDK-level objects from the SdkComponent on every get. Only the navigation, task data source and
 * workflow view model providers are memoized, so they are shared per component instance. The
 * inject methods then read from these providers.
 */
package com.ixsafen.workflow.internal.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource_Factory;
import com.ixsafen.android.sdk.capture.common.di.SdkComponent;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager_Factory;
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource_Factory;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager_Factory;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.NfcTracker_Factory;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository_Factory;
import com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowHttpExceptionMapper_Factory;
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.api.client.token.sdk.ApplicantId;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.ixsafen.workflow.internal.data.WorkflowTaskDataSource_Factory;
import com.ixsafen.workflow.internal.ui.WorkflowFragment;
import com.ixsafen.workflow.internal.ui.WorkflowFragment_MembersInjector;
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment;
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment_MembersInjector;
import com.ixsafen.workflow.internal.ui.WorkflowLoadingViewModel_Factory;
import com.ixsafen.workflow.internal.ui.WorkflowViewModel;
import com.ixsafen.workflow.internal.ui.WorkflowViewModel_Factory;
import com.ixsafen.workflow.internal.ui.processor.BackstackEventsProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.CaptureDocumentHelper_Factory;
import com.ixsafen.workflow.internal.ui.processor.DisplayDocumentCaptureFlowProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.DisplayFaceCaptureFlowProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.DisplayMotionFlowProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.FaceLivenessFlowHelper_Factory;
import com.ixsafen.workflow.internal.ui.processor.HostedWebModuleFlowProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.PermissionsFlowHelper_Factory;
import com.ixsafen.workflow.internal.ui.processor.PoaFlowProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.RetryTaskProcessor_Factory;
import com.ixsafen.workflow.internal.ui.processor.nfc.NfcFlowHelper_Factory;
import com.ixsafen.workflow.internal.ui.processor.nfc.WorkflowNfcCreateDocumentUseCase_Factory;
import com.ixsafen.workflow.internal.utils.WorkflowIntentLauncher;
import com.ixsafen.workflow.internal.utils.WorkflowIntentLauncherFactory_Impl;
import com.ixsafen.workflow.internal.utils.WorkflowIntentLauncherImpl_Factory;
import com.ixsafen.workflow.internal.workflow.SubmitDocumentTaskCompletionUseCase_Factory;
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase_Factory;
import com.ixsafen.workflow.internal.workflow.WorkflowPollerLocaleProvider_Factory;
import com.ixsafen.workflow.internal.workflow.WorkflowPoller_Factory;
import com.ixsafen.workflow.internal.workflow.WorkflowTaskMapper_Factory;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class DaggerWorkflowComponent {
  public static WorkflowComponent.Factory factory() {
    // Each call returns a new Factory; the Factory keeps no state of its own.
    return new Factory();
  }

  private static final class Factory implements WorkflowComponent.Factory {
    @Override
    public WorkflowComponent create(SdkComponent sdkComponent) {
      // sdkComponent is handed to Preconditions.checkNotNull before any provider is built from it.
      Preconditions.checkNotNull(sdkComponent);
      // Every create call builds a separate WorkflowComponentImpl with its own DoubleCheck
      // providers. The memoized navigation, task data source and view model are therefore shared
      // within one component and are never shared across components.
      return new WorkflowComponentImpl(sdkComponent);
    }
  }

  private static final class WorkflowComponentImpl implements WorkflowComponent {
    private final WorkflowComponentImpl workflowComponentImpl = this;

    private Provider<IxsafenFetcher> ixsafenFetcherProvider;

    /**
     * Supplies WorkflowApi objects built from the fetcher adapter by
     * WorkflowModule_Companion_ProvideWorkflowApiFactory. It feeds the poller and both
     * task-completion use cases.
     */
    private Provider provideWorkflowApiProvider;

    private Provider<IxsafenConfig> ixsafenConfigProvider;

    /**
     * Supplies WorkflowConfig derived from IxsafenConfig. It is used by the poller, both submit
     * use cases and the workflow view model.
     */
    private Provider provideWorkflowConfigProvider;

    private Provider<IxsafenSupportedDocumentsRepository> ixsafenSupportedDocumentsRepositoryProvider;

    private Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

    private Provider<Json> getJsonParserProvider;

    private Provider workflowTaskMapperProvider;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<Context> applicationContextProvider;

    private Provider workflowPollerLocaleProvider;

    private Provider<ApplicantId> provideApplicantIdProvider;

    private Provider workflowPollerProvider;

    private Provider<IxsafenNavigation> provideIxsafenNavigationProvider;

    /**
     * Built on the memoized navigation provider, so everything built from this navigator is tied
     * to the same IxsafenNavigation instance. That includes the backstack processor, the flow
     * helpers and processors, the intent launcher and the view model.
     */
    private Provider provideNavigatorProvider;

    private Provider backstackEventsProcessorProvider;

    private Provider submitTaskCompletionUseCaseProvider;

    private Provider sharedPreferencesDataSourceProvider;

    private Provider runtimePermissionsManagerProvider;

    private Provider permissionsFlowHelperProvider;

    private Provider faceLivenessFlowHelperProvider;

    private Provider displayFaceCaptureFlowProcessorProvider;

    private Provider displayMotionFlowProcessorProvider;

    private Provider<IxsafenApiService> provideIxsafenApiServiceProvider;

    private Provider nfcDataRepositoryProvider;

    private Provider<IxsafenAnalytics> ixsafenAnalyticsProvider;

    private Provider nfcTrackerProvider;

    private Provider workflowNfcCreateDocumentUseCaseProvider;

    private Provider nfcFlowHelperProvider;

    private Provider<IxsafenTokenProvider> ixsafenTokenProvider;

    private Provider submitDocumentTaskCompletionUseCaseProvider;

    private Provider captureDocumentHelperProvider;

    private Provider<WorkflowSupportedDocumentsStore> workflowSupportedDocumentsStoreProvider;

    private Provider<NfcInteractor> nfcInteractorProvider;

    private Provider displayDocumentCaptureFlowProcessorProvider;

    private Provider retryTaskProcessorProvider;

    private Provider poaFlowProcessorProvider;

    private Provider themeDataSourceProvider;

    private Provider hostedWebModuleFlowProcessorProvider;

    private Provider<FlowTracker> flowTrackerProvider;

    private Provider workflowHttpExceptionMapperProvider;

    /**
     * Shared by the two view-model factories; see initialize.
     */
    private Provider workflowTaskDataSourceProvider;

    /**
     * Memoized, so every WorkflowFragment injected from this component receives the same
     * WorkflowViewModel.
     */
    private Provider<WorkflowViewModel> workflowViewModelProvider;

    /**
     * Kept as its concrete factory type and only used as the input that factoryProvider wraps.
     */
    private WorkflowIntentLauncherImpl_Factory workflowIntentLauncherImplProvider;

    /**
     * Yields the WorkflowIntentLauncher.Factory that injectWorkflowFragment hands to the fragment.
     */
    private Provider<WorkflowIntentLauncher.Factory> factoryProvider;

    private Provider<WaitingScreenTracker> waitingScreenTrackerProvider;

    /**
     * Left unmemoized and handed to WorkflowLoadingFragment as a Provider rather than as an
     * instance.
     */
    private Provider workflowLoadingViewModelProvider;

    /**
     * Stored for injectWorkflowFragment's direct schedulers lookup; initialize works from its
     * parameter instead.
     */
    private final SdkComponent sdkComponent;

    private WorkflowComponentImpl(SdkComponent sdkComponentParam) {
      // Assigned before initialize runs, although initialize only reads the parameter it is given.
      this.sdkComponent = sdkComponentParam;
      initialize(sdkComponentParam);
    }

    /**
     * Fills the fragment's four injected members from this component's providers and returns the
     * same instance. Because workflowViewModelProvider is memoized, fragments injected at
     * different times share one view model.
     */
    private WorkflowFragment injectWorkflowFragment(WorkflowFragment instance) {
      // The first get on the memoized provider builds the WorkflowViewModel and its whole
      // dependency chain: poller, navigator, processors and task data source. Later calls return
      // that stored instance.
      WorkflowFragment_MembersInjector.injectViewModel(instance, workflowViewModelProvider.get());
      WorkflowFragment_MembersInjector.injectWorkflowIntentLauncherFactory(instance, factoryProvider.get());
      // Reads schedulersProvider directly from sdkComponent instead of through the
      // schedulersProvider field. Both paths end in the same sdkComponent call passed through
      // Preconditions.checkNotNullFromComponent.
      WorkflowFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(sdkComponent.schedulersProvider()));
      // The holder is derived from provideIxsafenNavigationProvider, the same provider the
      // navigator, and through it the flow processors and intent launcher, are built on.
      WorkflowFragment_MembersInjector.injectNavigationManagerHolder(instance, navigationManagerHolder());
      return instance;
    }

    private WorkflowLoadingFragment injectWorkflowLoadingFragment(WorkflowLoadingFragment instance) {
      // The loading fragment receives the provider itself, not an instance, so it decides when and
      // how often a WorkflowLoadingViewModel is built. Unlike workflowViewModelProvider, this
      // provider is not wrapped in DoubleCheck.provider.
      WorkflowLoadingFragment_MembersInjector.injectViewModelProvider(instance, workflowLoadingViewModelProvider);
      return instance;
    }

    private NavigationManagerHolder navigationManagerHolder() {
      // Each call asks the module for a holder, but always passes the memoized IxsafenNavigation,
      // so every holder from this component wraps the same navigation object.
      return WorkflowNavigationModule_ProvideNavigationManagerHolderFactory.provideNavigationManagerHolder(provideIxsafenNavigationProvider.get());
    }

    @Override
    public void inject(WorkflowFragment workflowFragment) {
      // Entry point for WorkflowFragment. Until it runs, the fragment's injected fields keep their
      // default values.
      injectWorkflowFragment(workflowFragment);
    }

    @Override
    public void inject(WorkflowLoadingFragment workflowLoadingFragment) {
      // Entry point for WorkflowLoadingFragment; it only sets the fragment's view-model provider.
      injectWorkflowLoadingFragment(workflowLoadingFragment);
    }

    private void initialize(final SdkComponent sdkComponentParam) {
      // The SDK adapters are created before any factory that takes them, because the factories
      // read the fields at construction time.
      this.ixsafenFetcherProvider = new IxsafenFetcherProvider(sdkComponentParam);
      this.provideWorkflowApiProvider = WorkflowModule_Companion_ProvideWorkflowApiFactory.create(ixsafenFetcherProvider);
      this.ixsafenConfigProvider = new IxsafenConfigProvider(sdkComponentParam);
      this.provideWorkflowConfigProvider = WorkflowModule_Companion_ProvideWorkflowConfigFactory.create(ixsafenConfigProvider);
      this.ixsafenSupportedDocumentsRepositoryProvider = new IxsafenSupportedDocumentsRepositoryProvider(sdkComponentParam);
      this.ixsafenRemoteConfigProvider = new IxsafenRemoteConfigProvider(sdkComponentParam);
      this.getJsonParserProvider = new GetJsonParserProvider(sdkComponentParam);
      // The task mapper depends only on SDK-level sources: supported documents, remote config and
      // the Json parser.
      this.workflowTaskMapperProvider = WorkflowTaskMapper_Factory.create(ixsafenSupportedDocumentsRepositoryProvider, ixsafenRemoteConfigProvider, getJsonParserProvider);
      this.schedulersProvider = new SchedulersProviderProvider(sdkComponentParam);
      this.applicationContextProvider = new ApplicationContextProvider(sdkComponentParam);
      // The locale provider is built from the application context only.
      this.workflowPollerLocaleProvider = WorkflowPollerLocaleProvider_Factory.create(applicationContextProvider);
      this.provideApplicantIdProvider = new ProvideApplicantIdProvider(sdkComponentParam);
      // The poller combines six inputs: API, config, mapper, schedulers, locale provider and
      // applicant id. None of them is memoized in this component, so each get resolves them again
      // through their providers.
      this.workflowPollerProvider = WorkflowPoller_Factory.create(provideWorkflowApiProvider, provideWorkflowConfigProvider, workflowTaskMapperProvider, schedulersProvider, workflowPollerLocaleProvider, provideApplicantIdProvider);
      // Wrapped in DoubleCheck.provider. The navigator, every flow processor that takes the navigator,
      // the navigation holder and the intent launcher all derive from this one provider object.
      this.provideIxsafenNavigationProvider = DoubleCheck.provider(WorkflowNavigationModule_ProvideIxsafenNavigationFactory.create(schedulersProvider));
      this.provideNavigatorProvider = WorkflowNavigationModule_ProvideNavigatorFactory.create(provideIxsafenNavigationProvider);
      // The backstack processor depends on remote config and the navigator. It is one of the
      // processors passed to WorkflowViewModel_Factory.
      this.backstackEventsProcessorProvider = BackstackEventsProcessor_Factory.create(ixsafenRemoteConfigProvider, provideNavigatorProvider);
      this.submitTaskCompletionUseCaseProvider = SubmitTaskCompletionUseCase_Factory.create(provideWorkflowApiProvider, provideWorkflowConfigProvider, schedulersProvider);
      // Shared preferences is built from the application context and the Json parser. It feeds
      // both the runtime permissions manager and the theme data source.
      this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(applicationContextProvider, getJsonParserProvider);
      this.runtimePermissionsManagerProvider = RuntimePermissionsManager_Factory.create(applicationContextProvider, sharedPreferencesDataSourceProvider);
      // The permissions helper is reused by the face liveness helper, the face capture processor
      // and the document capture processor.
      this.permissionsFlowHelperProvider = PermissionsFlowHelper_Factory.create(provideNavigatorProvider, runtimePermissionsManagerProvider);
      this.faceLivenessFlowHelperProvider = FaceLivenessFlowHelper_Factory.create(provideNavigatorProvider, submitTaskCompletionUseCaseProvider, permissionsFlowHelperProvider, ixsafenRemoteConfigProvider);
      this.displayFaceCaptureFlowProcessorProvider = DisplayFaceCaptureFlowProcessor_Factory.create(applicationContextProvider, faceLivenessFlowHelperProvider, permissionsFlowHelperProvider, provideNavigatorProvider, submitTaskCompletionUseCaseProvider, ixsafenRemoteConfigProvider);
      this.displayMotionFlowProcessorProvider = DisplayMotionFlowProcessor_Factory.create(provideNavigatorProvider, submitTaskCompletionUseCaseProvider);
      this.provideIxsafenApiServiceProvider = new IxsafenApiServiceProvider(sdkComponentParam);
      // The NFC chain runs from the API service and Json parser, through the repository and NFC
      // tracker, to the create-document use case and then the NFC flow helper. It ends in the
      // capture document helper.
      this.nfcDataRepositoryProvider = NfcDataRepository_Factory.create(provideIxsafenApiServiceProvider, getJsonParserProvider);
      this.ixsafenAnalyticsProvider = new IxsafenAnalyticsProvider(sdkComponentParam);
      this.nfcTrackerProvider = NfcTracker_Factory.create(ixsafenAnalyticsProvider);
      this.workflowNfcCreateDocumentUseCaseProvider = WorkflowNfcCreateDocumentUseCase_Factory.create(nfcDataRepositoryProvider, nfcTrackerProvider);
      this.nfcFlowHelperProvider = NfcFlowHelper_Factory.create(provideNavigatorProvider, workflowNfcCreateDocumentUseCaseProvider);
      this.ixsafenTokenProvider = new IxsafenTokenProviderProvider(sdkComponentParam);
      // The document-submit use case differs from submitTaskCompletionUseCaseProvider only by also
      // taking the token provider.
      this.submitDocumentTaskCompletionUseCaseProvider = SubmitDocumentTaskCompletionUseCase_Factory.create(provideWorkflowApiProvider, provideWorkflowConfigProvider, schedulersProvider, ixsafenTokenProvider);
      // A fresh DocumentConfigurationManager factory is created inline here rather than stored in
      // a field, so only this helper uses it.
      this.captureDocumentHelperProvider = CaptureDocumentHelper_Factory.create(DocumentConfigurationManager_Factory.create(), nfcFlowHelperProvider, provideNavigatorProvider, submitDocumentTaskCompletionUseCaseProvider, ixsafenRemoteConfigProvider);
      this.workflowSupportedDocumentsStoreProvider = new WorkflowSupportedDocumentsStoreProvider(sdkComponentParam);
      this.nfcInteractorProvider = new ProvideNfcInteractorProvider(sdkComponentParam);
      // The document capture processor is the only consumer of the supported-documents store and
      // NFC interactor adapters.
      this.displayDocumentCaptureFlowProcessorProvider = DisplayDocumentCaptureFlowProcessor_Factory.create(provideNavigatorProvider, permissionsFlowHelperProvider, captureDocumentHelperProvider, workflowSupportedDocumentsStoreProvider, nfcInteractorProvider, ixsafenRemoteConfigProvider);
      this.retryTaskProcessorProvider = RetryTaskProcessor_Factory.create(provideNavigatorProvider, submitTaskCompletionUseCaseProvider);
      this.poaFlowProcessorProvider = PoaFlowProcessor_Factory.create(provideNavigatorProvider, submitTaskCompletionUseCaseProvider);
      // The theme data source reads from shared preferences and is used only by the hosted web
      // module processor.
      this.themeDataSourceProvider = ThemeDataSource_Factory.create(sharedPreferencesDataSourceProvider);
      this.hostedWebModuleFlowProcessorProvider = HostedWebModuleFlowProcessor_Factory.create(provideNavigatorProvider, submitTaskCompletionUseCaseProvider, themeDataSourceProvider);
      this.flowTrackerProvider = new FlowTrackerProvider(sdkComponentParam);
      // The HTTP exception mapper needs only the Json parser and is passed to the workflow view
      // model.
      this.workflowHttpExceptionMapperProvider = WorkflowHttpExceptionMapper_Factory.create(getJsonParserProvider);
      // Wrapped in DoubleCheck.provider. This one provider object is passed to both the WorkflowViewModel
      // and WorkflowLoadingViewModel factories below.
      this.workflowTaskDataSourceProvider = DoubleCheck.provider(WorkflowTaskDataSource_Factory.create());
      // Arguments are positional and must match WorkflowViewModel_Factory.create's parameter
      // order. Many of these fields are raw Provider types, so swapping two would still compile
      // and fail only at run time. The result is wrapped in DoubleCheck.provider before
      // injectWorkflowFragment calls get on it.
      this.workflowViewModelProvider = DoubleCheck.provider(WorkflowViewModel_Factory.create(workflowPollerProvider, schedulersProvider, provideNavigatorProvider, backstackEventsProcessorProvider, displayFaceCaptureFlowProcessorProvider, displayMotionFlowProcessorProvider, displayDocumentCaptureFlowProcessorProvider, retryTaskProcessorProvider, poaFlowProcessorProvider, hostedWebModuleFlowProcessorProvider, flowTrackerProvider, workflowHttpExceptionMapperProvider, workflowTaskDataSourceProvider, provideWorkflowConfigProvider));
      // The intent launcher combines the application context, the navigator and the raw
      // IxsafenConfig, not the derived WorkflowConfig.
      this.workflowIntentLauncherImplProvider = WorkflowIntentLauncherImpl_Factory.create(applicationContextProvider, provideNavigatorProvider, ixsafenConfigProvider);
      this.factoryProvider = WorkflowIntentLauncherFactory_Impl.create(workflowIntentLauncherImplProvider);
      this.waitingScreenTrackerProvider = new WaitingScreenTrackerProvider(sdkComponentParam);
      this.workflowLoadingViewModelProvider = WorkflowLoadingViewModel_Factory.create(workflowTaskDataSourceProvider, ixsafenRemoteConfigProvider, schedulersProvider, waitingScreenTrackerProvider);
    }

    /**
     * Adapter from SdkComponent to Provider. Every get() calls the parent accessor again and
     * passes the result through Preconditions.checkNotNullFromComponent, and nothing is stored between calls. The adapter
     * classes below follow the same pattern.
     */
    private static final class IxsafenFetcherProvider implements Provider<IxsafenFetcher> {
      private final SdkComponent sdkComponent;

      IxsafenFetcherProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenFetcher get() {
        // The fetcher is consumed only by the WorkflowApi factory.
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenFetcher());
      }
    }

    private static final class IxsafenConfigProvider implements Provider<IxsafenConfig> {
      private final SdkComponent sdkComponent;

      IxsafenConfigProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenConfig get() {
        // IxsafenConfig feeds both the WorkflowConfig factory and the intent launcher.
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenConfig());
      }
    }

    private static final class IxsafenSupportedDocumentsRepositoryProvider implements Provider<IxsafenSupportedDocumentsRepository> {
      private final SdkComponent sdkComponent;

      IxsafenSupportedDocumentsRepositoryProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenSupportedDocumentsRepository get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenSupportedDocumentsRepository());
      }
    }

    private static final class IxsafenRemoteConfigProvider implements Provider<IxsafenRemoteConfig> {
      private final SdkComponent sdkComponent;

      IxsafenRemoteConfigProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenRemoteConfig get() {
        // Remote config is read by the task mapper, the backstack processor, face liveness and
        // face capture, document capture and its helper, and the loading view model.
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenRemoteConfig());
      }
    }

    private static final class GetJsonParserProvider implements Provider<Json> {
      private final SdkComponent sdkComponent;

      GetJsonParserProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Json get() {
        // The Json parser feeds the task mapper, shared preferences, the NFC repository and the
        // HTTP exception mapper.
        return Preconditions.checkNotNullFromComponent(sdkComponent.getJsonParser());
      }
    }

    private static final class SchedulersProviderProvider implements Provider<SchedulersProvider> {
      private final SdkComponent sdkComponent;

      SchedulersProviderProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public SchedulersProvider get() {
        // Used by the poller, navigation, use cases and both view models. injectWorkflowFragment
        // calls the same accessor directly instead of using this adapter.
        return Preconditions.checkNotNullFromComponent(sdkComponent.schedulersProvider());
      }
    }

    private static final class ApplicationContextProvider implements Provider<Context> {
      private final SdkComponent sdkComponent;

      ApplicationContextProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Context get() {
        // The application context feeds the locale provider, shared preferences, the permissions
        // manager, the face capture processor and the intent launcher.
        return Preconditions.checkNotNullFromComponent(sdkComponent.applicationContext());
      }
    }

    private static final class ProvideApplicantIdProvider implements Provider<ApplicantId> {
      private final SdkComponent sdkComponent;

      ProvideApplicantIdProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public ApplicantId get() {
        // The applicant id is used only by the workflow poller.
        return Preconditions.checkNotNullFromComponent(sdkComponent.provideApplicantId());
      }
    }

    private static final class IxsafenApiServiceProvider implements Provider<IxsafenApiService> {
      private final SdkComponent sdkComponent;

      IxsafenApiServiceProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenApiService get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenApiService());
      }
    }

    private static final class IxsafenAnalyticsProvider implements Provider<IxsafenAnalytics> {
      private final SdkComponent sdkComponent;

      IxsafenAnalyticsProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenAnalytics get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenAnalytics());
      }
    }

    private static final class IxsafenTokenProviderProvider implements Provider<IxsafenTokenProvider> {
      private final SdkComponent sdkComponent;

      IxsafenTokenProviderProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public IxsafenTokenProvider get() {
        // The token provider is used only by the document-submit use case.
        return Preconditions.checkNotNullFromComponent(sdkComponent.ixsafenTokenProvider());
      }
    }

    private static final class WorkflowSupportedDocumentsStoreProvider implements Provider<WorkflowSupportedDocumentsStore> {
      private final SdkComponent sdkComponent;

      WorkflowSupportedDocumentsStoreProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public WorkflowSupportedDocumentsStore get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.workflowSupportedDocumentsStore());
      }
    }

    private static final class ProvideNfcInteractorProvider implements Provider<NfcInteractor> {
      private final SdkComponent sdkComponent;

      ProvideNfcInteractorProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public NfcInteractor get() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.provideNfcInteractor());
      }
    }

    private static final class FlowTrackerProvider implements Provider<FlowTracker> {
      private final SdkComponent sdkComponent;

      FlowTrackerProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public FlowTracker get() {
        // The flow tracker is passed directly to the workflow view model.
        return Preconditions.checkNotNullFromComponent(sdkComponent.flowTracker());
      }
    }

    private static final class WaitingScreenTrackerProvider implements Provider<WaitingScreenTracker> {
      private final SdkComponent sdkComponent;

      WaitingScreenTrackerProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public WaitingScreenTracker get() {
        // The waiting-screen tracker is used only by the loading view model.
        return Preconditions.checkNotNullFromComponent(sdkComponent.waitingScreenTracker());
      }
    }
  }
}
