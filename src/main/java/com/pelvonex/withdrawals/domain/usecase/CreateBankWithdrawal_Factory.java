/*
 * Builds CreateBankWithdrawal use cases. get() resolves the withdrawals network use case from its
 * provider when called, and newInstance passes it to the constructor, producing a new object per
 * call.
 */
package com.pelvonex.withdrawals.domain.usecase;

import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateBankWithdrawal_Factory implements Factory<CreateBankWithdrawal> {
  private Provider<IWithdrawalsUseCase> withdrawalsUseCaseProvider;

  @Override
  public CreateBankWithdrawal get() {
    return newInstance(withdrawalsUseCaseProvider.get());
  }

  /**
   * Lets code that already holds the dependency bypass the provider.
   */
  public static CreateBankWithdrawal newInstance(IWithdrawalsUseCase withdrawalsUseCase) {
    return new CreateBankWithdrawal(withdrawalsUseCase);
  }
}
