package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountStatusDemoExpiredSwitchToRealDialog_MembersInjector implements MembersInjector<AccountStatusDemoExpiredSwitchToRealDialog> {
   public static void injectStringFormatter(AccountStatusDemoExpiredSwitchToRealDialog dialog,
       IStringFormatter stringFormatter) {
     // Writes the field directly and replaces any earlier value; null is stored as given.
     dialog.stringFormatter = stringFormatter;
   }
}
