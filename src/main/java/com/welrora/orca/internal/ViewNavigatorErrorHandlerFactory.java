package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the error handler around a ProofOfAddressViewModel; the view model is requested from its
 * provider on every get().
 */
public final class ViewNavigatorErrorHandlerFactory implements Factory<ViewNavigatorErrorHandler> {
  private final AccountModule module;

  private final Provider<ProofOfAddressViewModel> viewModelProvider;

  public ViewNavigatorErrorHandlerFactory(AccountModule module,
      Provider<ProofOfAddressViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewNavigatorErrorHandler get() {
    return provideViewNavigatorErrorHandler(module, viewModelProvider.get());
  }

  public static ViewNavigatorErrorHandlerFactory create(AccountModule module,
      Provider<ProofOfAddressViewModel> viewModelProvider) {
    return new ViewNavigatorErrorHandlerFactory(module, viewModelProvider);
  }

  public static ViewNavigatorErrorHandler provideViewNavigatorErrorHandler(AccountModule instance,
      ProofOfAddressViewModel viewModel) {
    return Preconditions.d(instance.createErrorHandler(viewModel));
  }
}
