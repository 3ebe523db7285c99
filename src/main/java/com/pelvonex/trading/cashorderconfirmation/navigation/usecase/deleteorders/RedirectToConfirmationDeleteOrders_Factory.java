/*
 * Creates RedirectToConfirmationDeleteOrders for Dagger. The only dependency is the internal
 * redirect use case, which is held as a provider and resolved on each get() call. The resolved
 * value is then passed to newInstance, which calls the constructor.
 */
package com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders;

import com.pelvonex.navigationCenter.IInternalRedirectUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectToConfirmationDeleteOrders_Factory implements Factory<RedirectToConfirmationDeleteOrders> {
  private final Provider<IInternalRedirectUseCase> internalRedirectUseCaseProvider;

  public RedirectToConfirmationDeleteOrders_Factory(Provider<IInternalRedirectUseCase> internalRedirectUseCaseProvider) {
    this.internalRedirectUseCaseProvider = internalRedirectUseCaseProvider;
  }

  @Override
  public RedirectToConfirmationDeleteOrders get() {
    // Fetching the redirect use case here rather than in the constructor keeps its resolution lazy
    // until a redirect object is requested.
    return newInstance(internalRedirectUseCaseProvider.get());
  }

  public static RedirectToConfirmationDeleteOrders newInstance(
      IInternalRedirectUseCase internalRedirectUseCase) {
    return new RedirectToConfirmationDeleteOrders(internalRedirectUseCase);
  }
}
