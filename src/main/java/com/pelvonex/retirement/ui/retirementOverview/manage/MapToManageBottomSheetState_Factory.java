/*
 * Builds MapToManageBottomSheetState, which needs only a string formatter; get asks the provider
 * for a formatter on every call and passes it to newInstance.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapToManageBottomSheetState_Factory implements Factory<MapToManageBottomSheetState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToManageBottomSheetState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToManageBottomSheetState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static path taking a formatter the caller already holds, so the mapper can be built without
   * going through a provider.
   */
  public static MapToManageBottomSheetState newInstance(IStringFormatter formatter) {
    return new MapToManageBottomSheetState(formatter);
  }
}
