/*
 * Builds VerificationCodeViewModel objects from a caller-supplied VerificationCodeValues plus six
 * injected dependencies. The providers are kept, not their values, so each get call asks every
 * provider afresh. VerificationCodeViewModel_IFactory_Impl forwards its create calls to get, which
 * is how the view model is built with runtime values.
 */
package com.pelvonex.withdrawals.ui.verificationCode;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.withdrawals.domain.usecase.CreateBankWithdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationCodeViewModel_Factory {
  /**
   * Each provider is called once per get, so whether two view models share a dependency depends on
   * that provider's scope.
   */
  private final Provider<IWithdrawalsUseCase> withdrawalsUseCaseProvider;

  private final Provider<IVerificationCodeViewMapper> mapperProvider;

  private final Provider<CreateBankWithdrawal> createBankWithdrawalProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public VerificationCodeViewModel_Factory(
      Provider<IWithdrawalsUseCase> withdrawalsUseCaseProvider,
      Provider<IVerificationCodeViewMapper> mapperProvider,
      Provider<CreateBankWithdrawal> createBankWithdrawalProvider,
      Provider<IStringFormatter> formatterProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.withdrawalsUseCaseProvider = withdrawalsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.createBankWithdrawalProvider = createBankWithdrawalProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Example: two calls, get(a) and get(b), call each of the six providers twice and yield two
   * separate view models, each holding its own values.
   */
  public VerificationCodeViewModel get(VerificationCodeValues values) {
    return newInstance(values, withdrawalsUseCaseProvider.get(), mapperProvider.get(), createBankWithdrawalProvider.get(), formatterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * The arguments go to the constructor in the same order, with values first; a reordered
   * constructor must be matched here.
   */
  public static VerificationCodeViewModel newInstance(VerificationCodeValues values,
      IWithdrawalsUseCase withdrawalsUseCase, IVerificationCodeViewMapper mapper,
      CreateBankWithdrawal createBankWithdrawal, IStringFormatter formatter,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new VerificationCodeViewModel(values, withdrawalsUseCase, mapper, createBankWithdrawal, formatter, dispatcherProvider, logger);
  }
}
