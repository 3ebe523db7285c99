/*
 * Builds ObserveStatusButtonState from a status-bar repository and a StatusButtonStateFactory.
 * get() resolves both providers and hands them to newInstance(), which calls the constructor, so
 * each get() yields a new object.
 */
package com.pelvonex.statusBar.ui.statusButton;

import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveStatusButtonState_Factory implements Factory<ObserveStatusButtonState> {
  private Provider<IStatusBarRepo> repoProvider;

  private Provider<StatusButtonStateFactory> statusButtonStateFactoryProvider;

  public ObserveStatusButtonState_Factory(Provider<IStatusBarRepo> repoProvider,
      Provider<StatusButtonStateFactory> statusButtonStateFactoryProvider) {
    this.repoProvider = repoProvider;
    this.statusButtonStateFactoryProvider = statusButtonStateFactoryProvider;
  }

  @Override
  public ObserveStatusButtonState get() {
    // The repository provider is asked first, then the state-factory provider, so a failure in the
    // first means the second is never asked.
    return newInstance(repoProvider.get(), statusButtonStateFactoryProvider.get());
  }

  public static ObserveStatusButtonState_Factory create(Provider<IStatusBarRepo> repoProvider,
      Provider<StatusButtonStateFactory> statusButtonStateFactoryProvider) {
    return new ObserveStatusButtonState_Factory(repoProvider, statusButtonStateFactoryProvider);
  }

  /**
   * newInstance() lets callers build the object from values they already hold, without providers.
   */
  public static ObserveStatusButtonState newInstance(IStatusBarRepo repo,
      StatusButtonStateFactory statusButtonStateFactory) {
    return new ObserveStatusButtonState(repo, statusButtonStateFactory);
  }
}
