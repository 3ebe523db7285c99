/*
 * Supplies GetOpenPositionsIdsForModify, which has no dependencies; get() delegates to
 * newInstance, producing a new object on every call.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOpenPositionsIdsForModify_Factory implements Factory<GetOpenPositionsIdsForModify> {
  @Override
  public GetOpenPositionsIdsForModify get() {
    return newInstance();
  }

  public static GetOpenPositionsIdsForModify newInstance() {
    return new GetOpenPositionsIdsForModify();
  }

  /**
   * Lazily initialized single factory instance, created by the JVM on first initialization of this
   * holder class.
   */
  private static final class InstanceHolder {
    private static final GetOpenPositionsIdsForModify_Factory INSTANCE = new GetOpenPositionsIdsForModify_Factory();
  }
}
