/*
 * Creates CrmPopupMapper through its no-argument constructor. get() forwards to newInstance,
 * giving a new mapper on each call.
 */
package com.pelvonex.crminfo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrmPopupMapper_Factory implements Factory<CrmPopupMapper> {
  @Override
  public CrmPopupMapper get() {
    return newInstance();
  }

  public static CrmPopupMapper newInstance() {
    return new CrmPopupMapper();
  }

  /**
   * The holder keeps a single factory, created when the holder class first loads.
   */
  private static final class InstanceHolder {
    private static final CrmPopupMapper_Factory INSTANCE = new CrmPopupMapper_Factory();
  }
}
