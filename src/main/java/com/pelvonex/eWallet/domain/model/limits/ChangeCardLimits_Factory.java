/*
 * Builds ChangeCardLimits objects for Dagger, each from the IEWalletRepository that the stored
 * provider returns at that moment. create and the constructor only keep the provider. get resolves
 * it and passes the repository to newInstance, which calls the ChangeCardLimits constructor. No
 * scope is set, so every get makes a new ChangeCardLimits.
 */
package com.pelvonex.eWallet.domain.model.limits;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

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
public final class ChangeCardLimits_Factory implements Factory<ChangeCardLimits> {
  private Provider<IEWalletRepository> repositoryProvider;

  public ChangeCardLimits_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChangeCardLimits_Factory create(
      Provider<IEWalletRepository> repositoryProvider) {
    return new ChangeCardLimits_Factory(repositoryProvider);
  }

  @Override
  public ChangeCardLimits get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeCardLimits newInstance(IEWalletRepository repository) {
    return new ChangeCardLimits(repository);
  }
}
