/*
 * Fills ProcessPaymentFragment's injected fields. injectMembers takes one value from each provider
 * and writes it through the static helpers. Those helpers assign the fragment's fields directly,
 * so the fields must be non-private and reachable from this package.
 */
package com.pelvonex.payments.ui.processPayment;

import com.pelvonex.payments.IThreeDSResultHandlerUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProcessPaymentFragment_MembersInjector implements MembersInjector<ProcessPaymentFragment> {
  private final Provider<ProcessPaymentViewModel.IFactory> viewModelFactoryProvider;

  private final Provider<IThreeDSResultHandlerUseCase> threeDSResultHandlerProvider;

  public ProcessPaymentFragment_MembersInjector(
      Provider<ProcessPaymentViewModel.IFactory> viewModelFactoryProvider,
      Provider<IThreeDSResultHandlerUseCase> threeDSResultHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.threeDSResultHandlerProvider = threeDSResultHandlerProvider;
  }

  @Override
  public void injectMembers(ProcessPaymentFragment instance) {
    // A view-model factory is stored rather than a view model, because the view model needs
    // per-payment arguments that only the fragment has at runtime.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectThreeDSResultHandler(instance, threeDSResultHandlerProvider.get());
  }

  public static void injectViewModelFactory(ProcessPaymentFragment instance,
      ProcessPaymentViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Usable on its own to set just this field without going through injectMembers.
   */
  public static void injectThreeDSResultHandler(ProcessPaymentFragment instance,
      IThreeDSResultHandlerUseCase threeDSResultHandler) {
    instance.threeDSResultHandler = threeDSResultHandler;
  }
}
