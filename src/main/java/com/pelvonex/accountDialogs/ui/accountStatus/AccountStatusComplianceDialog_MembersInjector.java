package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method sets one field directly, so the two can run in either order.
 */
@DaggerGenerated
@QualifierMetadata
public final class AccountStatusComplianceDialog_MembersInjector implements MembersInjector<AccountStatusComplianceDialog> {
   public static void injectStartVerificationUseCase(AccountStatusComplianceDialog dialog,
       IStartVerificationUseCase startVerificationUseCase) {
     // Replaces any earlier value; null is stored as given.
     dialog.startVerificationUseCase = startVerificationUseCase;
   }

   public static void injectStringFormatter(AccountStatusComplianceDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
