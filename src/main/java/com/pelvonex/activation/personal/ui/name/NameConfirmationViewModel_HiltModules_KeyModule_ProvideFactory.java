/*
 * Supplies the boxed true that records NameConfirmationViewModel in Hilt's view-model key set. get
 * boxes provide(), which forwards to KeyModule.provide.
 */
package com.pelvonex.activation.personal.ui.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NameConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is used, which yields one shared, stateless factory
     * without locking.
     */
    private static final NameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
