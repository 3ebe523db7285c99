/*
 * Supplies TopUpViewMapper, which needs no dependencies. get() and newInstance both just call the
 * no-argument constructor, so a new mapper is returned each time.
 */
package com.pelvonex.payments.ui.topUp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpViewMapper_Factory implements Factory<TopUpViewMapper> {
  @Override
  public TopUpViewMapper get() {
    return newInstance();
  }

  public static TopUpViewMapper newInstance() {
    return new TopUpViewMapper();
  }

  private static final class InstanceHolder {
    private static final TopUpViewMapper_Factory INSTANCE = new TopUpViewMapper_Factory();
  }
}
