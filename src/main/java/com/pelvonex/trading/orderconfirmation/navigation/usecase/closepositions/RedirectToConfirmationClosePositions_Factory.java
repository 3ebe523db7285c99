/*
 * Supplies RedirectToConfirmationClosePositions objects to Dagger. get() draws a
 * GetConfirmationDataClosePositions and an IInternalRedirectUseCase from the providers held since
 * construction and forwards them to newInstance. No result is kept, so each get() returns a new
 * object.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.closepositions;

import com.pelvonex.navigationCenter.IInternalRedirectUseCase;
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.positions.GetConfirmationDataClosePositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectToConfirmationClosePositions_Factory implements Factory<RedirectToConfirmationClosePositions> {
  private final Provider<GetConfirmationDataClosePositions> confirmationDataProvider;

  private final Provider<IInternalRedirectUseCase> redirectUseCaseProvider;

  public RedirectToConfirmationClosePositions_Factory(
      Provider<GetConfirmationDataClosePositions> confirmationDataProvider,
      Provider<IInternalRedirectUseCase> redirectUseCaseProvider) {
    this.confirmationDataProvider = confirmationDataProvider;
    this.redirectUseCaseProvider = redirectUseCaseProvider;
  }

  @Override
  public RedirectToConfirmationClosePositions get() {
    return newInstance(confirmationDataProvider.get(), redirectUseCaseProvider.get());
  }

  /**
   * Static and free of providers, so code that already holds both dependencies can build the
   * object directly; the two arguments reach the constructor in the same order they are given
   * here.
   */
  public static RedirectToConfirmationClosePositions newInstance(
      GetConfirmationDataClosePositions confirmationData,
      IInternalRedirectUseCase redirectUseCase) {
    return new RedirectToConfirmationClosePositions(confirmationData, redirectUseCase);
  }
}
