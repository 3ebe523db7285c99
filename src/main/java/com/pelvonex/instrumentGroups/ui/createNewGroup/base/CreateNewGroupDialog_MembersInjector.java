/*
 * Injects the create-group dialog's one dependency, its string formatter. injectMembers takes a
 * value from the provider, and the static setter writes it straight into the dialog's field, which
 * therefore must be visible within the package.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup.base;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateNewGroupDialog_MembersInjector implements MembersInjector<CreateNewGroupDialog> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public CreateNewGroupDialog_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(CreateNewGroupDialog instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectStringFormatter(CreateNewGroupDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
