/*
 * Dagger members injector for AccountStatusRejectedDialog. injectMembers fetches a formatter from
 * the provider each time and routes it through injectStringFormatter.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountStatusRejectedDialog_MembersInjector implements MembersInjector<AccountStatusRejectedDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public AccountStatusRejectedDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(AccountStatusRejectedDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Direct assignment: the field must be visible from this package, and any previous formatter is
    * replaced.
    */
   public static void injectStringFormatter(AccountStatusRejectedDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
