/*
 * Sets the localeProvider field of a TextInputDialog. injectMembers takes a fresh value from the
 * stored provider on each call and passes it to the static injectLocaleProvider.
 */
package com.pelvonex.instrumentGroups.ui.textInput;

import com.pelvonex.utils.android.ILocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TextInputDialog_MembersInjector implements MembersInjector<TextInputDialog> {
  private final Provider<ILocaleProvider> localeProviderProvider;

  public TextInputDialog_MembersInjector(Provider<ILocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public void injectMembers(TextInputDialog instance) {
    injectLocaleProvider(instance, localeProviderProvider.get());
  }

  public static void injectLocaleProvider(TextInputDialog instance, ILocaleProvider localeProvider) {
    // Direct field assignment, so the field must be non-private and visible to this package.
    instance.localeProvider = localeProvider;
  }
}
