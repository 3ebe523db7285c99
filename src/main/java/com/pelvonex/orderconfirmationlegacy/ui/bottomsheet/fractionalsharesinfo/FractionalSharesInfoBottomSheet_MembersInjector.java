/*
 * Fills FractionalSharesInfoBottomSheet's viewModelFactory field with the assisted factory for its
 * view model. This is done either through injectMembers or through the static setters.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FractionalSharesInfoBottomSheet_MembersInjector implements MembersInjector<FractionalSharesInfoBottomSheet> {
  private final Provider<FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel> viewModelProvider;

  public FractionalSharesInfoBottomSheet_MembersInjector(
      Provider<FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FractionalSharesInfoBottomSheet instance) {
    // Asks the provider for a value once per injection and assigns it through injectViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FractionalSharesInfoBottomSheet instance,
      FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel viewModel) {
    // Writes the viewModelFactory field, the same field that injectViewModelFactory below assigns.
    instance.viewModelFactory = viewModel;
  }

  public static void injectViewModelFactory(com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo.FractionalSharesInfoBottomSheet instance, com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo.FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel value) {
    instance.viewModelFactory = value;
  }
}
