/*
 * Dagger members injector for SuperComposeFragment: it keeps an IStringFormatter provider and, on
 * injectMembers, writes one value from it into the fragment's stringFormatter field.
 */
package com.pelvonex.architecture.ui.fragment.compose;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuperComposeFragment_MembersInjector implements MembersInjector<SuperComposeFragment> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public SuperComposeFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<SuperComposeFragment> create(Provider<IStringFormatter> stringFormatterProvider) {
    return new SuperComposeFragment_MembersInjector(stringFormatterProvider);
  }

  @Override
  public void injectMembers(SuperComposeFragment instance) {
    // One get per call; injecting the same fragment twice fetches again and overwrites the field.
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectStringFormatter(SuperComposeFragment instance,
      IStringFormatter stringFormatter) {
    // No null check is made here, so a null formatter is stored as given.
    instance.stringFormatter = stringFormatter;
  }
}
