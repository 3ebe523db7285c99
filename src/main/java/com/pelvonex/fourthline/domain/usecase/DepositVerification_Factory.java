/*
 * Builds DepositVerification over an IFourthlineRepository; each get() resolves the repository
 * Provider afresh and wraps it in a new use case via newInstance().
 */
package com.pelvonex.fourthline.domain.usecase;

import com.pelvonex.fourthline.data.repository.IFourthlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositVerification_Factory implements Factory<DepositVerification> {
  private final Provider<IFourthlineRepository> repositoryProvider;

  public DepositVerification_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DepositVerification get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets callers build the use case with any IFourthlineRepository, bypassing the Provider.
   */
  public static DepositVerification newInstance(IFourthlineRepository repository) {
    return new DepositVerification(repository);
  }
}
