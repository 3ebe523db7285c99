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
public final class BigDecimalModule_ProvidesBigDecimalFormatter$xUi_xohProdReleaseFactory implements Factory<IBigDecimalFormatter> {
  private BigDecimalModule module;

  @Override
  public IBigDecimalFormatter get() {
    // Delegates to the static method so both paths share one way of obtaining the formatter.
    return providesBigDecimalFormatter(module);
  }

  /**
   * Static, so any module instance can supply the formatter without building a factory.
   */
  public static IBigDecimalFormatter providesBigDecimalFormatter(BigDecimalModule instance) {
    return Preconditions.d(instance.provideBigDecimalFormatter());
  }
}
