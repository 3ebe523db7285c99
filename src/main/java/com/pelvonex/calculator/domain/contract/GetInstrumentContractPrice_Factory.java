/*
 * Lets Dagger create GetInstrumentContractPrice objects, which have no dependencies. get()
 * forwards to newInstance(), which constructs a new object each time, and nothing here caches the
 * result, so one shared instance would have to come from scoping elsewhere.
 */
package com.pelvonex.calculator.domain.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInstrumentContractPrice_Factory implements Factory<GetInstrumentContractPrice> {
  private static final class InstanceHolder {
    private static final GetInstrumentContractPrice_Factory INSTANCE = new GetInstrumentContractPrice_Factory();
  }

  @Override
  public GetInstrumentContractPrice get() {
    return newInstance();
  }

  public static GetInstrumentContractPrice newInstance() {
    return new GetInstrumentContractPrice();
  }
}
