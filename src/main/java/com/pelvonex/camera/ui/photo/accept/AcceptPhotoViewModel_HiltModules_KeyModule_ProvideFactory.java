/*
 * Supplies the key-set entry for AcceptPhotoViewModel by delegating to KeyModule.provide, which
 * always returns true. The value only marks that the class is present in the map.
 */
package com.pelvonex.camera.ui.photo.accept;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provideKey to satisfy the Factory<Boolean> contract.
    return provideKey();
  }

  public static boolean provideKey() {
    return AcceptPhotoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AcceptPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
