/*
 * Dagger members injector that fills the stringFormatter field of
 * ApplicationNotificationsDisabledEditPriceAlertDialog. injectMembers takes a formatter from the
 * provider on each call and hands it to the static injectStringFormatter, which assigns the field.
 */
package com.pelvonex.accountDialogs.ui;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ApplicationNotificationsDisabledEditPriceAlertDialog_MembersInjector implements MembersInjector<ApplicationNotificationsDisabledEditPriceAlertDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public ApplicationNotificationsDisabledEditPriceAlertDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(ApplicationNotificationsDisabledEditPriceAlertDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Writes the field directly rather than through a setter. The field must therefore be visible
    * from this package, and any earlier value is overwritten.
    */
   public static void injectStringFormatter(ApplicationNotificationsDisabledEditPriceAlertDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
