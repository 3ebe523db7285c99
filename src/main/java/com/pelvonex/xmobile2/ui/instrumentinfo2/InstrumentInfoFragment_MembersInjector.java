/*
 * Dagger members injector for InstrumentInfoFragment: injectMembers takes one value from each
 * provider and writes it into the fragment's viewModelFactory and stringFormatter fields through
 * the static setters.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragment_MembersInjector implements MembersInjector<InstrumentInfoFragment> {
  private final Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  public InstrumentInfoFragment_MembersInjector(Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> viewModelFactoryProvider, Provider<IStringFormatter> stringFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(InstrumentInfoFragment instance) {
    // Providers are queried on each injectMembers call; whether the same factory instance comes
    // back depends on how it is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  /**
   * Static so generated code can set the field directly without building an injector; it is a
   * plain assignment with no null check.
   */
  public static void injectViewModelFactory(InstrumentInfoFragment instance, InstrumentInfoViewModel.IInstrumentInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringFormatter(InstrumentInfoFragment instance, IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
