/*
 * Dagger members injector that fills three fields of OnboardingActivateAccountDialog: its
 * analytics, its verification-start use case and its string formatter. On each call, injectMembers
 * takes one value from each provider and passes it to the matching static inject method, which
 * assigns that field directly. The static methods can also be called on their own to set a single
 * field.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.accountDialogs.analytics.onboardingActivateAccount.IOnboardingActivateAccountDialogAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingActivateAccountDialog_MembersInjector implements MembersInjector<OnboardingActivateAccountDialog> {
  private final Provider<IOnboardingActivateAccountDialogAnalytics> analyticsProvider;
  private final Provider<IStartVerificationUseCase> startVerificationUseCaseProvider;
  private final Provider<IStringFormatter> stringFormatterProvider;

  public OnboardingActivateAccountDialog_MembersInjector(Provider<IOnboardingActivateAccountDialogAnalytics> analyticsProvider, Provider<IStartVerificationUseCase> startVerificationUseCaseProvider, Provider<IStringFormatter> stringFormatterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startVerificationUseCaseProvider = startVerificationUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(OnboardingActivateAccountDialog instance) {
    // The order is fixed: analytics, then the use case, then the formatter. A provider that throws
    // stops the remaining steps and leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectStartVerificationUseCase(instance, startVerificationUseCaseProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Plain field write: the field must be visible from this package, and any value already present
    * is overwritten.
    */
   public static void injectAnalytics(OnboardingActivateAccountDialog dialog,
       IOnboardingActivateAccountDialogAnalytics analytics) {
     dialog.analytics = analytics;
   }

   public static void injectStartVerificationUseCase(OnboardingActivateAccountDialog dialog,
       IStartVerificationUseCase startVerificationUseCase) {
     dialog.startVerificationUseCase = startVerificationUseCase;
   }

   public static void injectStringFormatter(OnboardingActivateAccountDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
