package com.pelvonex.instrumentinfo.ui.content.dividends;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DividendsViewModel_IDividendsViewModelFactory_Impl implements DividendsViewModel.IDividendsViewModelFactory {
  private DividendsViewModel_Factory delegateFactory;

  @Override
  public DividendsViewModel create(int value) {
    return delegateFactory.get(value);
  }
}
