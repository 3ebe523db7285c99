/*
 * Implements the IDetailsInstrumentsViewModelFactory interface the fragment receives by forwarding
 * each create(groupId, groupBundle) call to a single DetailsInstrumentsViewModel_Factory. The
 * static create wraps one new implementation in an InstanceFactory, so every request for the
 * factory interface gets that same object.
 */
package com.pelvonex.browseview.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsInstrumentsViewModel_IDetailsInstrumentsViewModelFactory_Impl implements DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory {
  private final DetailsInstrumentsViewModel_Factory delegateFactory;

  DetailsInstrumentsViewModel_IDetailsInstrumentsViewModelFactory_Impl(
      DetailsInstrumentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailsInstrumentsViewModel create(String groupId, List<DetailsParams> groupBundle) {
    return delegateFactory.get(groupId, groupBundle);
  }

  // The two create methods differ by parameter list: this static one builds the provider, while
  // the instance method builds a view model.
  public static Provider<DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory> create(
      DetailsInstrumentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DetailsInstrumentsViewModel_IDetailsInstrumentsViewModelFactory_Impl(delegateFactory));
  }
}
