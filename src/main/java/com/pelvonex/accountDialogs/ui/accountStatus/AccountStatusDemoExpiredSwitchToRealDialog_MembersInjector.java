/*
 * Dagger members injector for AccountStatusDemoExpiredSwitchToRealDialog. injectMembers obtains a
 * formatter from the provider on every call and passes it to the static injectStringFormatter to
 * store.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountStatusDemoExpiredSwitchToRealDialog_MembersInjector implements MembersInjector<AccountStatusDemoExpiredSwitchToRealDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public AccountStatusDemoExpiredSwitchToRealDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(AccountStatusDemoExpiredSwitchToRealDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Plain field write. It needs package visibility on the field, and repeated injection
    * overwrites the earlier formatter.
    */
   public static void injectStringFormatter(AccountStatusDemoExpiredSwitchToRealDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
