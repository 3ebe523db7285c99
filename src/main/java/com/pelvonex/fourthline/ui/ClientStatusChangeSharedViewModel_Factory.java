/*
 * Builds ClientStatusChangeSharedViewModel for the dependency graph: get() takes a
 * RegisterClientConnectionForStatusChanged from the held provider and hands it to newInstance,
 * which runs the view model's constructor.
 */
package com.pelvonex.fourthline.ui;

import com.pelvonex.fourthline.domain.usecase.RegisterClientConnectionForStatusChanged;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientStatusChangeSharedViewModel_Factory implements Factory<ClientStatusChangeSharedViewModel> {
  private Provider<RegisterClientConnectionForStatusChanged> changedProvider;

  public ClientStatusChangeSharedViewModel_Factory(
      Provider<RegisterClientConnectionForStatusChanged> changedProvider) {
    this.changedProvider = changedProvider;
  }

  @Override
  public ClientStatusChangeSharedViewModel get() {
    // The provider is asked on every get(), so whether the use case is shared or new depends on
    // how that provider is bound.
    return newInstance(changedProvider.get());
  }

  public static ClientStatusChangeSharedViewModel newInstance(
      RegisterClientConnectionForStatusChanged changed) {
    return new ClientStatusChangeSharedViewModel(changed);
  }
}
