/*
 * Dagger factory for the kotlinx.serialization Json instance. Each get calls
 * AppModule.provideJson, and a null result throws NullPointerException; nothing is cached here.
 */
package com.pelvonex.xmobile2.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  private AppModule module;

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static Json provideJson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
