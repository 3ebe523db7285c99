/*
 * Implements SaveViewModel.Factory by passing each availabilities value to
 * SaveViewModel_Factory.get, which fills in the rest.
 */
package com.pelvonex.save.ui.save;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveViewModel_Factory_Impl implements SaveViewModel.Factory {
  private SaveViewModel_Factory delegateFactory;

  // Package-private, so only code in this package can wrap a delegate factory.
  SaveViewModel_Factory_Impl(SaveViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveViewModel create(SaveAvailabilities availabilities) {
    return delegateFactory.get(availabilities);
  }
}
