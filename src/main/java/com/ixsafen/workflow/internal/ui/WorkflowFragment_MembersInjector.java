/*
 * Fills WorkflowFragment's four injected fields. injectMembers takes one value from each provider
 * per call and assigns them in a fixed order: view model, launcher factory, schedulers, navigation
 * holder. The static setters assign single fields without an instance of this class.
 */
package com.ixsafen.workflow.internal.ui;

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.workflow.internal.utils.WorkflowIntentLauncher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WorkflowFragment_MembersInjector implements MembersInjector<WorkflowFragment> {
  /**
   * Every field is a Provider, so values are fetched at injection time, and each fragment gets
   * whatever its providers hand out then.
   */
  private final Provider<WorkflowViewModel> viewModelProvider;

  private final Provider<WorkflowIntentLauncher.Factory> workflowIntentLauncherFactoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NavigationManagerHolder> navigationManagerHolderProvider;

  public WorkflowFragment_MembersInjector(Provider<WorkflowViewModel> viewModelProvider, Provider<WorkflowIntentLauncher.Factory> workflowIntentLauncherFactoryProvider, Provider<SchedulersProvider> schedulersProvider, Provider<NavigationManagerHolder> navigationManagerHolderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.workflowIntentLauncherFactoryProvider = workflowIntentLauncherFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.navigationManagerHolderProvider = navigationManagerHolderProvider;
  }

  public static MembersInjector<WorkflowFragment> create(Provider<WorkflowViewModel> viewModelProvider, Provider<WorkflowIntentLauncher.Factory> workflowIntentLauncherFactoryProvider, Provider<SchedulersProvider> schedulersProvider, Provider<NavigationManagerHolder> navigationManagerHolderProvider) {
    return new WorkflowFragment_MembersInjector(viewModelProvider, workflowIntentLauncherFactoryProvider, schedulersProvider, navigationManagerHolderProvider);
  }

  @Override
  public void injectMembers(WorkflowFragment instance) {
    // Must run before the fragment's onCreate, which reads the view model and launcher factory;
    // WorkflowFragment asks for injection in onAttach.
    injectViewModel(instance, viewModelProvider.get());
    injectWorkflowIntentLauncherFactory(instance, workflowIntentLauncherFactoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectNavigationManagerHolder(instance, navigationManagerHolderProvider.get());
  }

  public static void injectViewModel(WorkflowFragment instance, WorkflowViewModel viewModel) {
    // Java can assign the Kotlin lateinit properties directly because a lateinit property's
    // backing field has the setter's visibility.
    instance.viewModel = viewModel;
  }

  public static void injectWorkflowIntentLauncherFactory(WorkflowFragment instance, WorkflowIntentLauncher.Factory workflowIntentLauncherFactory) {
    instance.workflowIntentLauncherFactory = workflowIntentLauncherFactory;
  }

  public static void injectSchedulersProvider(WorkflowFragment instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectNavigationManagerHolder(WorkflowFragment instance, NavigationManagerHolder navigationManagerHolder) {
    instance.navigationManagerHolder = navigationManagerHolder;
  }
}
