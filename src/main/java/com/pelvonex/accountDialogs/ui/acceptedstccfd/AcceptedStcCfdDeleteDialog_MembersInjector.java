/*
 * Dagger members injector for AcceptedStcCfdDeleteDialog. injectMembers pulls a formatter from the
 * provider each time and routes it through the static injectStringFormatter.
 */
package com.pelvonex.accountDialogs.ui.acceptedstccfd;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AcceptedStcCfdDeleteDialog_MembersInjector implements MembersInjector<AcceptedStcCfdDeleteDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public AcceptedStcCfdDeleteDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(AcceptedStcCfdDeleteDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Assigns the field directly. It must be visible from this package, and it is overwritten if it
    * was already set.
    */
   public static void injectStringFormatter(AcceptedStcCfdDeleteDialog dialog, IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
