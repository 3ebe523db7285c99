/*
 * Supplies PendingOrderItemFactory objects to the dependency graph. The constructor keeps
 * Providers for IStringFormatter, IDetermineOrderForValue and IGetSideLabelByTradeType. get
 * resolves all three and passes them to newInstance, which calls the PendingOrderItemFactory
 * constructor.
 */
package com.pelvonex.xmobile2.ui.pendingorders;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.trading.legacy.IDetermineOrderForValue;
import com.pelvonex.trading.legacy.IGetSideLabelByTradeType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope, so the binding is unscoped, and each get call produces a
 * new PendingOrderItemFactory unless a caller keeps one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingOrderItemFactory_Factory implements Factory<PendingOrderItemFactory> {
  private final Provider<IStringFormatter> stringFormatter;

  private final Provider<IDetermineOrderForValue> determineOrderForValue;

  private final Provider<IGetSideLabelByTradeType> sideLabelByTradeType;

  public PendingOrderItemFactory_Factory(Provider<IStringFormatter> stringFormatter,
      Provider<IDetermineOrderForValue> determineOrderForValue, Provider<IGetSideLabelByTradeType> sideLabelByTradeType) {
    this.stringFormatter = stringFormatter;
    this.determineOrderForValue = determineOrderForValue;
    this.sideLabelByTradeType = sideLabelByTradeType;
  }

  // Static, so callers with ready-made collaborators can build an item factory without Providers.
  // The arguments go to the constructor unchecked.
  public static PendingOrderItemFactory newInstance(IStringFormatter stringFormatter,
      IDetermineOrderForValue determineOrderForValue, IGetSideLabelByTradeType sideLabelByTradeType) {
    return new PendingOrderItemFactory(stringFormatter, determineOrderForValue, sideLabelByTradeType);
  }

  @Override
  public PendingOrderItemFactory get() {
    // Resolves the Providers in constructor-parameter order. A Provider that throws stops creation
    // before the constructor runs.
    return newInstance(stringFormatter.get(), determineOrderForValue.get(), sideLabelByTradeType.get());
  }
}
