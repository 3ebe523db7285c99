package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.accountDialogs.analytics.onboardingActivateAccount.IOnboardingActivateAccountDialogAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method sets one field directly, so the three can run in any order.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnboardingActivateAccountDialog_MembersInjector implements MembersInjector<OnboardingActivateAccountDialog> {
   public static void injectAnalytics(OnboardingActivateAccountDialog dialog,
       IOnboardingActivateAccountDialogAnalytics analytics) {
     // Replaces any earlier value; null is stored as given.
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
