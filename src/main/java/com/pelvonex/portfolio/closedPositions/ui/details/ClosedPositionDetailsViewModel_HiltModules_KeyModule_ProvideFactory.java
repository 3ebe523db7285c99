/*
 * Supplies the constant true that lists ClosedPositionDetailsViewModel in the key set of
 * view-model classes. get boxes the module's boolean, and the class keeps no state.
 */
package com.pelvonex.portfolio.closedPositions.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClosedPositionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClosedPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosedPositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
