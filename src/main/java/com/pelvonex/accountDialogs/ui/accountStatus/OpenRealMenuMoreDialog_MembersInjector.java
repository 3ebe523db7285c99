package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OpenRealMenuMoreDialog_MembersInjector implements MembersInjector<OpenRealMenuMoreDialog> {
   public static void injectStringFormatter(OpenRealMenuMoreDialog dialog,
       IStringFormatter stringFormatter) {
     // Writes the field directly and replaces any earlier value; null is stored.
     dialog.stringFormatter = stringFormatter;
   }
}
