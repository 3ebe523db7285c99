/*
 * Builds GetBankTransferFields from an IFourthlineRepository supplied by a Provider; get()
 * resolves that Provider and passes the result to newInstance().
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
public final class GetBankTransferFields_Factory implements Factory<GetBankTransferFields> {
  private final Provider<IFourthlineRepository> repositoryProvider;

  public GetBankTransferFields_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call; whether the repository behind it is shared depends on
   * the Provider.
   */
  @Override
  public GetBankTransferFields get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBankTransferFields newInstance(IFourthlineRepository repository) {
    return new GetBankTransferFields(repository);
  }
}
