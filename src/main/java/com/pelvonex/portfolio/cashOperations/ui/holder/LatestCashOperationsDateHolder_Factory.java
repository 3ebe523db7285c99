/*
 * Creates LatestCashOperationsDateHolder, which takes no dependencies, so get and newInstance both
 * just call its no-argument constructor.
 */
package com.pelvonex.portfolio.cashOperations.ui.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LatestCashOperationsDateHolder_Factory implements Factory<LatestCashOperationsDateHolder> {
  @Override
  public LatestCashOperationsDateHolder get() {
    return newInstance();
  }

  public static LatestCashOperationsDateHolder newInstance() {
    return new LatestCashOperationsDateHolder();
  }

  private static final class InstanceHolder {
    private static final LatestCashOperationsDateHolder_Factory INSTANCE = new LatestCashOperationsDateHolder_Factory();
  }
}
