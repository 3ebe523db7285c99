/*
 * Supplies RetirementIpaxExecutorProvider objects through Dagger's Factory interface. The class
 * has no dependencies, so get() just forwards to newInstance, which calls the no-argument
 * constructor and yields a new, separate object on every call.
 */
package com.pelvonex.retirement.data.dataProvider.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetirementIpaxExecutorProvider_Factory implements Factory<RetirementIpaxExecutorProvider> {
  @Override
  public RetirementIpaxExecutorProvider get() {
    return newInstance();
  }

  public static RetirementIpaxExecutorProvider newInstance() {
    return new RetirementIpaxExecutorProvider();
  }

  private static final class InstanceHolder {
    private static final RetirementIpaxExecutorProvider_Factory INSTANCE = new RetirementIpaxExecutorProvider_Factory();
  }
}
