/*
 * Builds CreatePayoutRepository objects from a payout data provider and a
 * GetRetirementIpaxExecutor. Unlike the Return and Withdrawal factories, which take
 * IRetirementIpaxExecutorProvider, this one takes its executor dependency as the
 * GetRetirementIpaxExecutor type. get() resolves the data provider first and the executor second,
 * and newInstance calls the constructor with them, returning a new repository on every call.
 */
package com.pelvonex.retirement.data.repository.payout;

import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.ICreatePayoutDataProvider;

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
public final class CreatePayoutRepository_Factory implements Factory<CreatePayoutRepository> {
  private final Provider<ICreatePayoutDataProvider> createPayoutDataProvider;

  private final Provider<GetRetirementIpaxExecutor> executor;

  public CreatePayoutRepository_Factory(Provider<ICreatePayoutDataProvider> createPayoutDataProvider, Provider<GetRetirementIpaxExecutor> executor) {
    this.createPayoutDataProvider = createPayoutDataProvider;
    this.executor = executor;
  }

  @Override
  public CreatePayoutRepository get() {
    return newInstance(createPayoutDataProvider.get(), executor.get());
  }

  public static CreatePayoutRepository newInstance(
      ICreatePayoutDataProvider createPayoutDataProvider, GetRetirementIpaxExecutor executor) {
    return new CreatePayoutRepository(createPayoutDataProvider, executor);
  }
}
