/*
 * Adapts FieldBottomSheetViewModel_Factory to the IFieldBottomSheetViewModel interface the
 * fragment receives, forwarding create(type) to the factory's get(type). Both static builders wrap
 * one adapter in InstanceFactory, so every request returns that same adapter.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FieldBottomSheetViewModel_IFieldBottomSheetViewModel_Impl implements FieldBottomSheetViewModel.IFieldBottomSheetViewModel {
  private final FieldBottomSheetViewModel_Factory delegateFactory;

  /**
   * Package-private, so only the static builders in this package create adapters.
   */
  FieldBottomSheetViewModel_IFieldBottomSheetViewModel_Impl(FieldBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FieldBottomSheetViewModel create(FieldBottomSheetType type) {
    return delegateFactory.get(type);
  }

  public static javax.inject.Provider<FieldBottomSheetViewModel.IFieldBottomSheetViewModel> create(FieldBottomSheetViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new FieldBottomSheetViewModel_IFieldBottomSheetViewModel_Impl(delegateFactory));
  }

  /**
   * Same as create except for the declared dagger.internal.Provider return type, for callers that
   * need that type.
   */
  public static dagger.internal.Provider<FieldBottomSheetViewModel.IFieldBottomSheetViewModel> createFactoryProvider(FieldBottomSheetViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new FieldBottomSheetViewModel_IFieldBottomSheetViewModel_Impl(delegateFactory));
  }
}
