/*
 * Supplies RedirectToConfirmationClosePartially objects to Dagger. get() asks both stored
 * providers for a GetConfirmationDataClosePartial and an IInternalRedirectUseCase and passes them,
 * in that order, to newInstance, which only calls the constructor. Nothing is cached, so every
 * get() builds a new object.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.closepartially;

import com.pelvonex.navigationCenter.IInternalRedirectUseCase;
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.position.GetConfirmationDataClosePartial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectToConfirmationClosePartially_Factory implements Factory<RedirectToConfirmationClosePartially> {
  private final Provider<GetConfirmationDataClosePartial> confirmationDataProvider;

  private final Provider<IInternalRedirectUseCase> redirectUseCaseProvider;

  public RedirectToConfirmationClosePartially_Factory(
      Provider<GetConfirmationDataClosePartial> confirmationDataProvider,
      Provider<IInternalRedirectUseCase> redirectUseCaseProvider) {
    this.confirmationDataProvider = confirmationDataProvider;
    this.redirectUseCaseProvider = redirectUseCaseProvider;
  }

  @Override
  public RedirectToConfirmationClosePartially get() {
    // Both providers are queried again on every call, so whether the two dependencies are shared
    // between the objects built here is decided by the providers, not by this factory.
    return newInstance(confirmationDataProvider.get(), redirectUseCaseProvider.get());
  }

  public static RedirectToConfirmationClosePartially newInstance(
      GetConfirmationDataClosePartial confirmationData, IInternalRedirectUseCase redirectUseCase) {
    return new RedirectToConfirmationClosePartially(confirmationData, redirectUseCase);
  }
}
