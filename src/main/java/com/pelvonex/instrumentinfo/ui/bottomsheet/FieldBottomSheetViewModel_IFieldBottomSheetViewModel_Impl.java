package com.pelvonex.instrumentinfo.ui.bottomsheet;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FieldBottomSheetViewModel_IFieldBottomSheetViewModel_Impl implements FieldBottomSheetViewModel.IFieldBottomSheetViewModel {
  private FieldBottomSheetViewModel_Factory delegateFactory;

  @Override
  public FieldBottomSheetViewModel create(FieldBottomSheetType type) {
    return delegateFactory.get(type);
  }
}
