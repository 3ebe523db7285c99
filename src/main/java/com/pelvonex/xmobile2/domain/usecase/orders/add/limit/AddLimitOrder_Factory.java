/*
 * Supplies AddLimitOrder objects to Dagger. The object receives an IGetInstrumentTypeByAssetClass
 * together with both the cash and the CFD limit order objects, which come from the two factories
 * above. This file only passes all three in; it makes no choice between them.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.limit;

import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLimitOrder_Factory implements Factory<AddLimitOrder> {
  private final Provider<IGetInstrumentTypeByAssetClass> getInstrumentTypeByAssetClassProvider;

  private final Provider<AddCashLimitOrder> addCashLimitOrderProvider;

  private final Provider<AddCfdLimitOrder> addCfdLimitOrderProvider;

  public AddLimitOrder_Factory(
      Provider<IGetInstrumentTypeByAssetClass> getInstrumentTypeByAssetClassProvider,
      Provider<AddCashLimitOrder> addCashLimitOrderProvider,
      Provider<AddCfdLimitOrder> addCfdLimitOrderProvider) {
    this.getInstrumentTypeByAssetClassProvider = getInstrumentTypeByAssetClassProvider;
    this.addCashLimitOrderProvider = addCashLimitOrderProvider;
    this.addCfdLimitOrderProvider = addCfdLimitOrderProvider;
  }

  // Resolves the instrument type lookup, then the cash order, then the CFD order. When the last
  // two providers are AddCashLimitOrder_Factory and AddCfdLimitOrder_Factory, each call builds one
  // new AddCashLimitOrder and one new AddCfdLimitOrder. Each of those also resolves its own order
  // use case provider.
  @Override
  public AddLimitOrder get() {
    return newInstance(getInstrumentTypeByAssetClassProvider.get(), addCashLimitOrderProvider.get(), addCfdLimitOrderProvider.get());
  }

  public static AddLimitOrder newInstance(
      IGetInstrumentTypeByAssetClass getInstrumentTypeByAssetClass,
      AddCashLimitOrder addCashLimitOrder, AddCfdLimitOrder addCfdLimitOrder) {
    return new AddLimitOrder(getInstrumentTypeByAssetClass, addCashLimitOrder, addCfdLimitOrder);
  }
}
