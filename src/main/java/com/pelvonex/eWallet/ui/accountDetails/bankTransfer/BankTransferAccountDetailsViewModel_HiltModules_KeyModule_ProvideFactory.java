/*
 * Supplies the boolean that KeyModule adds to the key set. get boxes the result of the static
 * provide, which delegates to KeyModule.provide and so returns true on every call. Instances carry
 * no fields, so any one behaves like another.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer;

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
    "KotlinInternalInJava",
    "cast"
})
public final class BankTransferAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BankTransferAccountDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BankTransferAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankTransferAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
