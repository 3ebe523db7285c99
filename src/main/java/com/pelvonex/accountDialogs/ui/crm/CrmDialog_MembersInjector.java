/*
 * Sets the stringFormatter field of a CrmDialog after the dialog has been constructed.
 * injectMembers takes one IStringFormatter from the stored provider and passes it to the static
 * injectStringFormatter, which assigns the field.
 */
package com.pelvonex.accountDialogs.ui.crm;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrmDialog_MembersInjector implements MembersInjector<CrmDialog> {
  @Override
  public void injectMembers(CrmDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  private Provider<IStringFormatter> stringFormatterProvider;

  public CrmDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  /**
   * The static form sets the field without going through a provider. Because it writes the field
   * directly from this class, CrmDialog must keep that field non-private within this package.
   */
  public static void injectStringFormatter(CrmDialog dialog, IStringFormatter stringFormatter) {
    dialog.stringFormatter = stringFormatter;
  }
}
