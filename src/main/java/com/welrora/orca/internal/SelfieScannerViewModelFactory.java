/*
 * Supplies a SelfieScannerViewModel by resolving seven collaborators, a state transformer, a
 * scanner, an error handler, a completion handler, a navigation coordinator, a SelfieConfig and a
 * CoroutineScope, and passing them with the FeatureModule to createSelfieScannerViewModel. The
 * constructor and create only store references; resolution happens in get(), on each call.
 */
package com.welrora.orca.internal;

import com.welrora.orca.selfie.SelfieConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SelfieScannerViewModelFactory implements Factory<SelfieScannerViewModel> {
  /**
   * The FeatureModule that owns createSelfieScannerViewModel; it is held directly, not through a
   * Provider.
   */
  private final FeatureModule owner;

  private final Provider<SelfieScannerStateTransformer> stateTransformerProvider;

  private final Provider<SelfieScanner> scannerProvider;

  /**
   * Supplies an NfcErrorHandler, the same handler type the QES sign controller takes, here passed
   * as the selfie view model's error handler.
   */
  private final Provider<NfcErrorHandler> errorHandlerProvider;

  private final Provider<ViewCompletionHandler> completionHandlerProvider;

  /**
   * Supplies the CcrNavigationCoordinator, a type ScopeComponent also exposes.
   */
  private final Provider<CcrNavigationCoordinator> navigationCoordinatorProvider;

  /**
   * Supplies the SelfieConfig passed as the sixth module argument.
   */
  private final Provider<SelfieConfig> selfieConfigProvider;

  /**
   * Supplies the CoroutineScope passed last to the module.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public SelfieScannerViewModelFactory(FeatureModule owner,
      Provider<SelfieScannerStateTransformer> stateTransformerProvider,
      Provider<SelfieScanner> scannerProvider, Provider<NfcErrorHandler> errorHandlerProvider,
      Provider<ViewCompletionHandler> completionHandlerProvider,
      Provider<CcrNavigationCoordinator> navigationCoordinatorProvider,
      Provider<SelfieConfig> selfieConfigProvider, Provider<CoroutineScope> scopeProvider) {
    this.owner = owner;
    this.stateTransformerProvider = stateTransformerProvider;
    this.scannerProvider = scannerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.completionHandlerProvider = completionHandlerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.selfieConfigProvider = selfieConfigProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SelfieScannerViewModel get() {
    // Providers are resolved in field order, and an exception from any one stops get() before the
    // module is called.
    return provideSelfieScannerViewModel(owner, stateTransformerProvider.get(), scannerProvider.get(), errorHandlerProvider.get(), completionHandlerProvider.get(), navigationCoordinatorProvider.get(), selfieConfigProvider.get(), scopeProvider.get());
  }

  public static SelfieScannerViewModelFactory create(FeatureModule owner,
      Provider<SelfieScannerStateTransformer> stateTransformerProvider,
      Provider<SelfieScanner> scannerProvider, Provider<NfcErrorHandler> errorHandlerProvider,
      Provider<ViewCompletionHandler> completionHandlerProvider,
      Provider<CcrNavigationCoordinator> navigationCoordinatorProvider,
      Provider<SelfieConfig> selfieConfigProvider, Provider<CoroutineScope> scopeProvider) {
    return new SelfieScannerViewModelFactory(owner, stateTransformerProvider, scannerProvider, errorHandlerProvider, completionHandlerProvider, navigationCoordinatorProvider, selfieConfigProvider, scopeProvider);
  }

  public static SelfieScannerViewModel provideSelfieScannerViewModel(FeatureModule instance,
      SelfieScannerStateTransformer stateTransformer, SelfieScanner scanner,
      NfcErrorHandler errorHandler, ViewCompletionHandler completionHandler,
      CcrNavigationCoordinator navigationCoordinator, SelfieConfig selfieConfig,
      CoroutineScope scope) {
    // Module arguments keep the factory's field order; a null view model throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSelfieScannerViewModel(stateTransformer, scanner, errorHandler, completionHandler, navigationCoordinator, selfieConfig, scope));
  }
}
