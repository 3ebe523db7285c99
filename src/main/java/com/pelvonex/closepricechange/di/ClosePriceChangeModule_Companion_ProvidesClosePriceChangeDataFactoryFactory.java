/*
 * Dagger factory that serves IClosePriceChangeDataFactory by calling the companion provider of
 * ClosePriceChangeModule. The provider takes no inputs, so one shared factory object serves all
 * requests, and each get calls the provider again.
 */
package com.pelvonex.closepricechange.di;

import com.pelvonex.closepricechange.IClosePriceChangeDataFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactoryFactory implements Factory<IClosePriceChangeDataFactory> {
  @Override
  public IClosePriceChangeDataFactory get() {
    return providesClosePriceChangeDataFactory();
  }

  public static IClosePriceChangeDataFactory providesClosePriceChangeDataFactory() {
    // Throws NullPointerException if the provider returns null, rather than passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(ClosePriceChangeModule.Companion.providesClosePriceChangeDataFactory());
  }

  public static ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM builds INSTANCE on the first use of this holder, which is the first create call.
   */
  private static final class InstanceHolder {
    private static final ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactoryFactory INSTANCE = new ClosePriceChangeModule_Companion_ProvidesClosePriceChangeDataFactoryFactory();
  }
}
