/*
 * Creates IxsafenNavigation for injection. get() asks its provider for a SchedulersProvider on
 * each call and passes it to WorkflowNavigationModule, so each call constructs a new
 * IxsafenNavigation.
 */
package com.ixsafen.workflow.internal.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowNavigationModule_ProvideIxsafenNavigationFactory implements Factory<IxsafenNavigation> {
  /**
   * Held as a Provider, so the schedulers are looked up at each get(), not when the factory is
   * made.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public WorkflowNavigationModule_ProvideIxsafenNavigationFactory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IxsafenNavigation get() {
    return provideIxsafenNavigation(schedulersProvider.get());
  }

  public static WorkflowNavigationModule_ProvideIxsafenNavigationFactory create(Provider<SchedulersProvider> schedulersProvider) {
    return new WorkflowNavigationModule_ProvideIxsafenNavigationFactory(schedulersProvider);
  }

  /**
   * Usable without a factory instance when a SchedulersProvider is already at hand; a null from
   * the module throws NullPointerException.
   */
  public static IxsafenNavigation provideIxsafenNavigation(SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(WorkflowNavigationModule.INSTANCE.provideIxsafenNavigation(schedulersProvider));
  }
}
