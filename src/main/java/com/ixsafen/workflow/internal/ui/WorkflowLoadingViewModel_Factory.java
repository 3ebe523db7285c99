/*
 * Builds WorkflowLoadingViewModel instances for dependency injection by holding one Provider for
 * each of the four constructor arguments and resolving them only when get() runs. create() wraps
 * existing providers in a new factory. newInstance() skips the providers and calls the constructor
 * with ready values, and get() is newInstance() fed from the providers.
 */
package com.ixsafen.workflow.internal.ui;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.workflow.internal.data.WorkflowTaskDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The scope and qualifier metadata carry no values, so nothing in this class limits how many view
 * models are made.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowLoadingViewModel_Factory implements Factory<WorkflowLoadingViewModel> {
  private final Provider<WorkflowTaskDataSource> workflowTaskDataSourceProvider;

  private final Provider<IxsafenRemoteConfig> remoteConfigProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<WaitingScreenTracker> waitingScreenTrackerProvider;

  public WorkflowLoadingViewModel_Factory(Provider<WorkflowTaskDataSource> workflowTaskDataSourceProvider, Provider<IxsafenRemoteConfig> remoteConfigProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<WaitingScreenTracker> waitingScreenTrackerProvider) {
    this.workflowTaskDataSourceProvider = workflowTaskDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.waitingScreenTrackerProvider = waitingScreenTrackerProvider;
  }

  @Override
  public WorkflowLoadingViewModel get() {
    // Each call resolves the four providers in constructor order and builds a new view model;
    // whether the dependencies are shared between calls depends on each provider.
    return newInstance(workflowTaskDataSourceProvider.get(), remoteConfigProvider.get(), schedulersProviderProvider.get(), waitingScreenTrackerProvider.get());
  }

  public static WorkflowLoadingViewModel_Factory create(Provider<WorkflowTaskDataSource> workflowTaskDataSourceProvider, Provider<IxsafenRemoteConfig> remoteConfigProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<WaitingScreenTracker> waitingScreenTrackerProvider) {
    return new WorkflowLoadingViewModel_Factory(workflowTaskDataSourceProvider, remoteConfigProvider, schedulersProviderProvider, waitingScreenTrackerProvider);
  }

  /**
   * The four parameter types all differ, so a reordered constructor fails to compile here instead
   * of silently swapping dependencies.
   */
  public static WorkflowLoadingViewModel newInstance(WorkflowTaskDataSource workflowTaskDataSource, IxsafenRemoteConfig remoteConfig, SchedulersProvider schedulersProvider, WaitingScreenTracker waitingScreenTracker) {
    return new WorkflowLoadingViewModel(workflowTaskDataSource, remoteConfig, schedulersProvider, waitingScreenTracker);
  }
}
