/*
 * Builds ProcessPaymentViewModel from two kinds of input. Five per-payment values come at call
 * time: the card payment request, the payment method, whether a CVC is needed, the amount, and the
 * card's last four digits. Ten services come from providers held since construction. get()
 * resolves every provider and forwards everything to newInstance, which calls the constructor in a
 * fixed argument order. The class implements no Dagger Factory interface because the view model
 * cannot be made from providers alone, so ProcessPaymentViewModel_IFactory_Impl wraps it to expose
 * the call-time arguments.
 */
package com.pelvonex.payments.ui.processPayment;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.payments.domain.usecase.ActionSerializerUseCase;
import com.pelvonex.payments.domain.usecase.topUp.GetCurrentAccount;
import com.pelvonex.payments.domain.usecase.topUp.GetFreeMargin;
import com.pelvonex.paymentsNetwork.IProcessPaymentUseCase;
import com.pelvonex.paymentsNetwork.ITokenizeCardUseCase;
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest;
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessPaymentViewModel_Factory {
  /**
   * Each dependency is held as a Provider rather than a value, so services are looked up at each
   * get() call and not when this factory is built.
   */
  private final Provider<ITokenizeCardUseCase> tokenizeCardUseCaseProvider;

  private final Provider<IProcessPaymentUseCase> processPaymentUseCaseProvider;

  private final Provider<GetFreeMargin> freeMarginProvider;

  private final Provider<GetCurrentAccount> currentAccountProvider;

  private final Provider<ActionSerializerUseCase> actionSerializerProvider;

  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider;

  private final Provider<IProcessPaymentViewMapper> viewMapperProvider;

  private final Provider<ILocaleProvider> localeProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ILogger> loggerProvider;

  public ProcessPaymentViewModel_Factory(Provider<ITokenizeCardUseCase> tokenizeCardUseCaseProvider,
      Provider<IProcessPaymentUseCase> processPaymentUseCaseProvider,
      Provider<GetFreeMargin> freeMarginProvider,
      Provider<GetCurrentAccount> currentAccountProvider,
      Provider<ActionSerializerUseCase> actionSerializerProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<IProcessPaymentViewMapper> viewMapperProvider,
      Provider<ILocaleProvider> localeProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.tokenizeCardUseCaseProvider = tokenizeCardUseCaseProvider;
    this.processPaymentUseCaseProvider = processPaymentUseCaseProvider;
    this.freeMarginProvider = freeMarginProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.actionSerializerProvider = actionSerializerProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.viewMapperProvider = viewMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Runtime arguments come first, then one get() per provider. A provider that throws makes the
   * whole call fail before any view model exists.
   */
  public ProcessPaymentViewModel get(AdyenCardPaymentRequest paymentRequest,
      PaymentMethod paymentMethod, boolean isCvcNeeded, BigDecimal amountToProcess,
      String paymentMethodLastFourDigits) {
    return newInstance(paymentRequest, paymentMethod, isCvcNeeded, amountToProcess, paymentMethodLastFourDigits, tokenizeCardUseCaseProvider.get(), processPaymentUseCaseProvider.get(), freeMarginProvider.get(), currentAccountProvider.get(), actionSerializerProvider.get(), remoteConfigurationProvider.get(), viewMapperProvider.get(), localeProviderProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Callable directly with already-built services, bypassing the providers entirely.
   */
  public static ProcessPaymentViewModel newInstance(AdyenCardPaymentRequest paymentRequest,
      PaymentMethod paymentMethod, boolean isCvcNeeded, BigDecimal amountToProcess,
      String paymentMethodLastFourDigits, ITokenizeCardUseCase tokenizeCardUseCase,
      IProcessPaymentUseCase processPaymentUseCase, GetFreeMargin freeMargin,
      GetCurrentAccount currentAccount, ActionSerializerUseCase actionSerializer,
      IRemoteConfigurationUseCase remoteConfiguration, IProcessPaymentViewMapper viewMapper,
      ILocaleProvider localeProvider, DispatcherProvider dispatcherProvider, ILogger logger) {
    // Arguments map to the constructor by position, so adding or reordering a dependency means
    // changing the field list, constructor, get and this call together. For example,
    // amountToProcess is the fourth argument and tokenizeCardUseCase the sixth.
    return new ProcessPaymentViewModel(paymentRequest, paymentMethod, isCvcNeeded, amountToProcess, paymentMethodLastFourDigits, tokenizeCardUseCase, processPaymentUseCase, freeMargin, currentAccount, actionSerializer, remoteConfiguration, viewMapper, localeProvider, dispatcherProvider, logger);
  }
}
