/*
 * Dagger factory that builds MapToDeleteBeneficiaryBottomSheetState from an IStringFormatter. get
 * resolves the formatter provider on every call and passes it to the static newInstance, so each
 * get yields a new mapper object.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapToDeleteBeneficiaryBottomSheetState_Factory implements Factory<MapToDeleteBeneficiaryBottomSheetState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToDeleteBeneficiaryBottomSheetState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToDeleteBeneficiaryBottomSheetState get() {
    return newInstance(formatterProvider.get());
  }

  // Usable without a provider when a formatter has already been resolved.
  public static MapToDeleteBeneficiaryBottomSheetState newInstance(IStringFormatter formatter) {
    return new MapToDeleteBeneficiaryBottomSheetState(formatter);
  }
}
