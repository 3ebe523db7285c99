/*
 * Supplies the key-set marker for EmailConfirmationViewModel by forwarding to KeyModule.provide().
 * get() boxes the primitive result as a Boolean for the Factory interface.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Delegates so the module method stays the single source of the value.
    return EmailConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
