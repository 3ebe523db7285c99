/*
 * Writes the IFactory dependency into the factory field of a ManageBottomSheet.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ManageBottomSheet_MembersInjector implements MembersInjector<ManageBottomSheet> {
  private Provider<ManageBottomSheetViewModel.IFactory> factoryProvider;

  /**
   * Reads one value from factoryProvider and hands it to injectFactory, the static setter that
   * assigns the field directly.
   */
  @Override
  public void injectMembers(ManageBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ManageBottomSheet instance, ManageBottomSheetViewModel.IFactory factory) {
    instance.factory = factory;
  }
}
