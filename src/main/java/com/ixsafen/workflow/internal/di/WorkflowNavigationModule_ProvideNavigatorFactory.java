/*
 * Supplies Navigator by passing the IxsafenNavigation from its provider through
 * WorkflowNavigationModule unchanged, so the Navigator handed out is that navigation object
 * itself, looked up again on each get().
 */
package com.ixsafen.workflow.internal.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowNavigationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final Provider<IxsafenNavigation> ixsafenNavigationProvider;

  public WorkflowNavigationModule_ProvideNavigatorFactory(Provider<IxsafenNavigation> ixsafenNavigationProvider) {
    this.ixsafenNavigationProvider = ixsafenNavigationProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(ixsafenNavigationProvider.get());
  }

  public static WorkflowNavigationModule_ProvideNavigatorFactory create(Provider<IxsafenNavigation> ixsafenNavigationProvider) {
    return new WorkflowNavigationModule_ProvideNavigatorFactory(ixsafenNavigationProvider);
  }

  /**
   * Does what get() does, but takes the navigation directly; a null from the module throws
   * NullPointerException.
   */
  public static Navigator provideNavigator(IxsafenNavigation ixsafenNavigation) {
    return Preconditions.checkNotNullFromProvides(WorkflowNavigationModule.INSTANCE.provideNavigator(ixsafenNavigation));
  }
}
