/*
 * Builds FourthlineBankTransferViewModel instances from four injected dependencies plus a boolean
 * given at creation time. The constructor stores the Provider fields once. Each get call draws a
 * value from every provider and passes them, with the flag, to newInstance, which calls the view
 * model's constructor.
 */
package com.pelvonex.fourthline.ui.bankTransfer;

import com.pelvonex.fourthline.domain.usecase.DepositVerification;
import com.pelvonex.fourthline.domain.usecase.GetBankTransferFields;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FourthlineBankTransferViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetBankTransferFields> fieldsProvider;

  private Provider<DepositVerification> verificationProvider;

  public FourthlineBankTransferViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetBankTransferFields> fieldsProvider,
      Provider<DepositVerification> verificationProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fieldsProvider = fieldsProvider;
    this.verificationProvider = verificationProvider;
  }

  // Reached through FourthlineBankTransferViewModel_Factory_Impl.create. Every call asks all four
  // providers again, so whether dependencies are shared depends on how those providers are bound.
  public FourthlineBankTransferViewModel get(boolean simpleCodeFlag) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), fieldsProvider.get(), verificationProvider.get(), simpleCodeFlag);
  }

  // Arguments go in by position, so the order must match the view model's constructor: logger,
  // dispatcher provider, fields, verification, then the flag.
  public static FourthlineBankTransferViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetBankTransferFields fields,
      DepositVerification verification, boolean simpleCodeFlag) {
    return new FourthlineBankTransferViewModel(logger, dispatcherProvider, fields, verification, simpleCodeFlag);
  }
}
