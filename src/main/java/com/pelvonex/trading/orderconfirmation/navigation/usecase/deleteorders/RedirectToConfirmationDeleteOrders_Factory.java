/*
 * Supplies RedirectToConfirmationDeleteOrders objects, which need only an
 * IInternalRedirectUseCase. get() takes one from the provider and passes it through newInstance to
 * the constructor. Unlike the two close factories, there is no confirmation-data dependency, and
 * each get() builds a new object.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.deleteorders;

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
  private final Provider<IInternalRedirectUseCase> redirectUseCaseProvider;

  public RedirectToConfirmationDeleteOrders_Factory(
      Provider<IInternalRedirectUseCase> redirectUseCaseProvider) {
    this.redirectUseCaseProvider = redirectUseCaseProvider;
  }

  @Override
  public RedirectToConfirmationDeleteOrders get() {
    return newInstance(redirectUseCaseProvider.get());
  }

  public static RedirectToConfirmationDeleteOrders newInstance(
      IInternalRedirectUseCase redirectUseCase) {
    return new RedirectToConfirmationDeleteOrders(redirectUseCase);
  }
}
