/*
 * Dagger members injector for ActivateRealBottomSheet: injectMembers pulls an
 * IStartVerificationUseCase from the provider on each call and writes it into the sheet's
 * startVerificationUseCase field. The static injectStartVerificationUseCase does that write alone
 * for a value already in hand, and create wraps a provider in a new injector.
 */
package com.pelvonex.save.ui.save.bottomsheet.activateRealBottomSheet;

import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivateRealBottomSheet_MembersInjector implements MembersInjector<ActivateRealBottomSheet> {
  private Provider<IStartVerificationUseCase> startVerificationUseCaseProvider;

  public ActivateRealBottomSheet_MembersInjector(
      Provider<IStartVerificationUseCase> startVerificationUseCaseProvider) {
    this.startVerificationUseCaseProvider = startVerificationUseCaseProvider;
  }

  public static MembersInjector<ActivateRealBottomSheet> create(
      Provider<IStartVerificationUseCase> startVerificationUseCaseProvider) {
    return new ActivateRealBottomSheet_MembersInjector(startVerificationUseCaseProvider);
  }

  @Override
  public void injectMembers(ActivateRealBottomSheet instance) {
    injectStartVerificationUseCase(instance, startVerificationUseCaseProvider.get());
  }

  public static void injectStartVerificationUseCase(ActivateRealBottomSheet instance,
      IStartVerificationUseCase startVerificationUseCase) {
    // A direct field write, so the field cannot be private to the sheet; any earlier value is
    // replaced.
    instance.startVerificationUseCase = startVerificationUseCase;
  }
}
