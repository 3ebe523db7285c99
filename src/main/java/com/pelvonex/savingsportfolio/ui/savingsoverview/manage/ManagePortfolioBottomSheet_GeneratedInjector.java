/*
 * Fragment-component entry point that Hilt_ManagePortfolioBottomSheet casts its component to; its
 * inject method sets the sheet's @Inject fields, such as viewModelFactory.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagePortfolioBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ManagePortfolioBottomSheet_GeneratedInjector {
  void inject(ManagePortfolioBottomSheet managePortfolioBottomSheet);
}
