/*
 * Wraps an IxsafenNavigation in a new NavigationManagerHolder on each get() call. The navigation
 * comes from the provider passed to create, so whether the holder and the Navigator share one
 * IxsafenNavigation depends on that provider.
 */
package com.ixsafen.workflow.internal.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowNavigationModule_ProvideNavigationManagerHolderFactory implements Factory<NavigationManagerHolder> {
  private final Provider<IxsafenNavigation> ixsafenNavigationProvider;

  public WorkflowNavigationModule_ProvideNavigationManagerHolderFactory(Provider<IxsafenNavigation> ixsafenNavigationProvider) {
    this.ixsafenNavigationProvider = ixsafenNavigationProvider;
  }

  @Override
  public NavigationManagerHolder get() {
    // Each call asks the provider afresh and builds a new holder around whatever it returns.
    return provideNavigationManagerHolder(ixsafenNavigationProvider.get());
  }

  public static WorkflowNavigationModule_ProvideNavigationManagerHolderFactory create(Provider<IxsafenNavigation> ixsafenNavigationProvider) {
    return new WorkflowNavigationModule_ProvideNavigationManagerHolderFactory(ixsafenNavigationProvider);
  }

  public static NavigationManagerHolder provideNavigationManagerHolder(IxsafenNavigation ixsafenNavigation) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(WorkflowNavigationModule.INSTANCE.provideNavigationManagerHolder(ixsafenNavigation));
  }
}
