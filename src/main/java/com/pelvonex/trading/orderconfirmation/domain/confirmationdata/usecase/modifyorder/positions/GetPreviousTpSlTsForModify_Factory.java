/*
 * Constructs GetPreviousTpSlTsForModify with no injected dependencies; both get() and newInstance
 * return a newly created object.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPreviousTpSlTsForModify_Factory implements Factory<GetPreviousTpSlTsForModify> {
  @Override
  public GetPreviousTpSlTsForModify get() {
    return newInstance();
  }

  public static GetPreviousTpSlTsForModify newInstance() {
    return new GetPreviousTpSlTsForModify();
  }

  /**
   * Holder class for one shared factory INSTANCE, which the JVM creates only when the holder is
   * first initialized.
   */
  private static final class InstanceHolder {
    private static final GetPreviousTpSlTsForModify_Factory INSTANCE = new GetPreviousTpSlTsForModify_Factory();
  }
}
