/*
 * Adapts FourthlineBankTransferViewModel_Factory to the view model's own Factory interface.
 * Callers pass only the boolean flag, and the delegate supplies the injected dependencies.
 */
package com.pelvonex.fourthline.ui.bankTransfer;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FourthlineBankTransferViewModel_Factory_Impl implements FourthlineBankTransferViewModel.Factory {
  private FourthlineBankTransferViewModel_Factory delegateFactory;

  FourthlineBankTransferViewModel_Factory_Impl(FourthlineBankTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FourthlineBankTransferViewModel create(boolean simpleCodeFlag) {
    return delegateFactory.get(simpleCodeFlag);
  }
}
