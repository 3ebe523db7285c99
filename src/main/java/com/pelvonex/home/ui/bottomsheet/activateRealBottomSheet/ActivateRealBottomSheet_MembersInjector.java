/*
 * Fills ActivateRealBottomSheet's startVerificationUseCase field for Dagger. injectMembers takes
 * one value from the stored provider and passes it to the static setter, which can also be called
 * alone with a ready value.
 */
package com.pelvonex.home.ui.bottomsheet.activateRealBottomSheet;

import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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
    // The field is assigned directly, so it must stay non-private in ActivateRealBottomSheet
    // within this package. The setter adds no null check.
    instance.startVerificationUseCase = startVerificationUseCase;
  }
}
