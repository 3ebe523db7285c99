package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FractionalSharesInfoBottomSheet_MembersInjector implements MembersInjector<FractionalSharesInfoBottomSheet> {
  public static void injectViewModel(FractionalSharesInfoBottomSheet instance,
      FractionalSharesInfoViewModel.IFractionalSharesInfoViewModel viewModel) {
    // The field is written directly, so viewModel must stay non-private and visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
