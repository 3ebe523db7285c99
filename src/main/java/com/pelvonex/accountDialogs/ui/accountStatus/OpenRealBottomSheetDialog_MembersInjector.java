/*
 * Dagger members injector for OpenRealBottomSheetDialog. injectMembers asks the provider for a
 * formatter on each call and passes it to injectStringFormatter, which stores it in the dialog.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OpenRealBottomSheetDialog_MembersInjector implements MembersInjector<OpenRealBottomSheetDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public OpenRealBottomSheetDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(OpenRealBottomSheetDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Assigns the field directly. It must be visible from this package, and repeated injection
    * replaces the earlier value.
    */
   public static void injectStringFormatter(OpenRealBottomSheetDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
