/*
 * Dagger members injector for AcceptedStcCfdModifyDialog. injectMembers gets a formatter from the
 * provider on every call and passes it to injectStringFormatter to store.
 */
package com.pelvonex.accountDialogs.ui.acceptedstccfd;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AcceptedStcCfdModifyDialog_MembersInjector implements MembersInjector<AcceptedStcCfdModifyDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public AcceptedStcCfdModifyDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(AcceptedStcCfdModifyDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Direct assignment: the field needs package visibility, and repeated injection replaces the
    * earlier formatter.
    */
   public static void injectStringFormatter(AcceptedStcCfdModifyDialog dialog, IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
