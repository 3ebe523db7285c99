package com.pelvonex.browseview.ui.details;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsInstrumentsViewModel_IDetailsInstrumentsViewModelFactory_Impl implements DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory {
  private DetailsInstrumentsViewModel_Factory delegateFactory;

  @Override
  public DetailsInstrumentsViewModel create(String groupId, List<String> groupBundle) {
    return delegateFactory.get(groupId, groupBundle);
  }
}
