/*
 * Dagger members injector that fills SingleActivityComposeFragment's stringFormatter field; create
 * builds it from a provider, and each injectMembers call asks that provider for one
 * IStringFormatter.
 */
package com.pelvonex.architecture.ui.fragment.compose;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SingleActivityComposeFragment_MembersInjector implements MembersInjector<SingleActivityComposeFragment> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  public SingleActivityComposeFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<SingleActivityComposeFragment> create(Provider<IStringFormatter> stringFormatterProvider) {
    return new SingleActivityComposeFragment_MembersInjector(stringFormatterProvider);
  }

  @Override
  public void injectMembers(SingleActivityComposeFragment instance) {
    // The provider is asked anew on every injection, so whether fragments share one formatter
    // depends on how it is bound.
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectStringFormatter(SingleActivityComposeFragment instance,
      IStringFormatter stringFormatter) {
    // A direct field write, so the field must be visible from this package.
    instance.stringFormatter = stringFormatter;
  }
}
