/*
 * Adapts ManageBottomSheetViewModel_Factory to the view model's IFactory interface, so code asking
 * for an IFactory gets a create method that passes config and accountType unchanged, in that
 * order, to the wrapped factory's get.
 */
package com.pelvonex.retirement.ui.retirementOverview.manage;

import com.pelvonex.retirementAccount.domain.model.ManageConfiguration;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ManageBottomSheetViewModel_IFactory_Impl implements ManageBottomSheetViewModel.IFactory {
  private ManageBottomSheetViewModel_Factory factory;

  ManageBottomSheetViewModel_IFactory_Impl(ManageBottomSheetViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public ManageBottomSheetViewModel create(ManageConfiguration config,
      RetirementAccountType accountType) {
    return factory.get(config, accountType);
  }
}
