/*
 * Dagger factory for ConsentItemsFactory, which takes no dependencies. get() defers to the static
 * newInstance(), so every call builds a fresh object and nothing is cached here.
 */
package com.pelvonex.kidConsent.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentItemsFactory_Factory implements Factory<ConsentItemsFactory> {
  @Override
  public ConsentItemsFactory get() {
    return newInstance();
  }

  public static ConsentItemsFactory newInstance() {
    return new ConsentItemsFactory();
  }

  // The holder idiom creates the single factory INSTANCE only when the JVM first initialises
  // InstanceHolder.
  private static final class InstanceHolder {
    private static final ConsentItemsFactory_Factory INSTANCE = new ConsentItemsFactory_Factory();
  }
}
