/*
 * Dagger members injector for RolloverInfoBottomSheetDialog. injectMembers asks the provider for a
 * formatter on each call and passes it to injectStringFormatter, which stores it in the dialog.
 */
package com.pelvonex.accountDialogs.ui;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RolloverInfoBottomSheetDialog_MembersInjector implements MembersInjector<RolloverInfoBottomSheetDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public RolloverInfoBottomSheetDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(RolloverInfoBottomSheetDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Plain field assignment: the field must be visible from this package, and a second call
    * replaces the earlier formatter.
    */
   public static void injectStringFormatter(RolloverInfoBottomSheetDialog dialog, IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
