/*
 * Fills the add-to-group dialog's view-model factory and string formatter fields from two
 * providers. injectMembers asks each provider once, factory first and formatter second. The static
 * setters write straight into the dialog's fields, so those fields must be visible within the
 * package.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddToGroupDialog_MembersInjector implements MembersInjector<AddToGroupDialog> {
  private final Provider<AddToGroupViewModel.IAddToGroupViewModelFactory> factoryProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  public AddToGroupDialog_MembersInjector(
      Provider<AddToGroupViewModel.IAddToGroupViewModelFactory> factoryProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.factoryProvider = factoryProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(AddToGroupDialog instance) {
    // Each call asks the providers again, so injecting the same dialog twice can hand it different
    // objects unless the bindings are scoped.
    injectFactory(instance, factoryProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectFactory(AddToGroupDialog instance,
      AddToGroupViewModel.IAddToGroupViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectStringFormatter(AddToGroupDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
