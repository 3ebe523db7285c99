/*
 * Supplies the key-set value for NotificationMatrixViewModel by forwarding to KeyModule.provide,
 * so get always yields true as a Boolean.
 */
package com.pelvonex.settings.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationMatrixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true always produces the same cached Boolean object, so every call returns an
    // identical reference.
    return provide();
  }

  public static boolean provide() {
    return NotificationMatrixViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationMatrixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationMatrixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
