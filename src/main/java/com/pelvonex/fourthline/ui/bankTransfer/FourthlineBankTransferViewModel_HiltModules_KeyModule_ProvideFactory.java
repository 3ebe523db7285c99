/*
 * Supplies FourthlineBankTransferViewModel's key-set entry. get boxes the result of the static
 * provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.pelvonex.fourthline.ui.bankTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FourthlineBankTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FourthlineBankTransferViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single shared instance is built only when this nested class is first
  // touched.
  private static final class InstanceHolder {
    private static final FourthlineBankTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthlineBankTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
