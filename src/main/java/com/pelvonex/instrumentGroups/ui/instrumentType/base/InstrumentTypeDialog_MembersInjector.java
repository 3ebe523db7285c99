/*
 * Fills the factory field of an InstrumentTypeDialog with an IInstrumentTypeViewModelFactory.
 * injectMembers fetches one from the stored provider on each call and hands it to the static
 * injectFactory.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType.base;

import com.pelvonex.instrumentGroups.ui.instrumentType.InstrumentTypeViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentTypeDialog_MembersInjector implements MembersInjector<InstrumentTypeDialog> {
  private final Provider<InstrumentTypeViewModel.IInstrumentTypeViewModelFactory> factoryProvider;

  public InstrumentTypeDialog_MembersInjector(Provider<InstrumentTypeViewModel.IInstrumentTypeViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(InstrumentTypeDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InstrumentTypeDialog instance,
      InstrumentTypeViewModel.IInstrumentTypeViewModelFactory factory) {
    // The field is assigned directly, so it must not be private, and any earlier value is
    // overwritten.
    instance.factory = factory;
  }
}
