/*
 * Dagger members injector for OpenRealMenuMoreDialog. injectMembers pulls a formatter from the
 * provider every call and routes it through the static injectStringFormatter.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OpenRealMenuMoreDialog_MembersInjector implements MembersInjector<OpenRealMenuMoreDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public OpenRealMenuMoreDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(OpenRealMenuMoreDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Direct field write: the field needs package visibility, and a later call overwrites the
    * stored formatter.
    */
   public static void injectStringFormatter(OpenRealMenuMoreDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
