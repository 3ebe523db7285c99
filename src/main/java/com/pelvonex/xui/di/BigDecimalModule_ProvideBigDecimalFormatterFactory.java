/*
 * Dagger's factory for the module's formatter binding: get calls the module's provider method on
 * each call, and checkNotNullFromProvides throws if it returns null. create and the constructor
 * only store the module instance; nothing is cached here, so each get returns whatever the module
 * returns that time.
 */
package com.pelvonex.xui.di;

import com.pelvonex.xui.bigdecimal.IBigDecimalFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BigDecimalModule_ProvideBigDecimalFormatterFactory implements Factory<IBigDecimalFormatter> {
  private final BigDecimalModule module;

  public BigDecimalModule_ProvideBigDecimalFormatterFactory(BigDecimalModule module) {
    this.module = module;
  }

  @Override
  public IBigDecimalFormatter get() {
    return provideBigDecimalFormatter(module);
  }

  public static IBigDecimalFormatter provideBigDecimalFormatter(BigDecimalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBigDecimalFormatter());
  }

  public static BigDecimalModule_ProvideBigDecimalFormatterFactory create(BigDecimalModule module) {
    return new BigDecimalModule_ProvideBigDecimalFormatterFactory(module);
  }
}
