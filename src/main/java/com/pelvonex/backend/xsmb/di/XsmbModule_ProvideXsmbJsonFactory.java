/*
 * Exposes XsmbModule.provideXsmbJson as the factory for the Json instance tagged with the
 * XsmbService qualifier; get calls the module method on the stored instance.
 */
package com.pelvonex.backend.xsmb.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.backend.xsmb.XsmbService")
@DaggerGenerated
public final class XsmbModule_ProvideXsmbJsonFactory implements Factory<Json> {
  private XsmbModule module;

  @Override
  public Json get() {
    return provideXsmbJson(module);
  }

  public static Json provideXsmbJson(XsmbModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideXsmbJson());
  }
}
