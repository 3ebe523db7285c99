package com.pelvonex.portfolio.closedPositions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the constant KeyModule value. get() boxes the primitive true returned by provide().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesClosedPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MyTradesClosedPositionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance only on first access to INSTANCE. Class
   * initialisation happens once.
   */
  private static final class InstanceHolder {
    private static final MyTradesClosedPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTradesClosedPositionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
