/*
 * Builds AddCardToGoogleWalletBottomSheetViewModel instances. Each one pairs a GoogleWalletOpc
 * supplied by the caller with a dispatcher provider and a logger taken from their providers at
 * call time.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet;

import com.pelvonex.eWallet.domain.model.GoogleWalletOpc;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardToGoogleWalletBottomSheetViewModel_Factory {
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public AddCardToGoogleWalletBottomSheetViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call reads both providers again, so whether instances share a dispatcher provider or
   * logger depends on how those providers are scoped.
   */
  public AddCardToGoogleWalletBottomSheetViewModel get(GoogleWalletOpc googleWalletOpc) {
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), googleWalletOpc);
  }

  /**
   * Static path for callers that already hold the dependencies; it only forwards its arguments to
   * the constructor in the same order.
   */
  public static AddCardToGoogleWalletBottomSheetViewModel newInstance(
      DispatcherProvider dispatcherProvider, ILogger logger, GoogleWalletOpc googleWalletOpc) {
    return new AddCardToGoogleWalletBottomSheetViewModel(dispatcherProvider, logger, googleWalletOpc);
  }
}
