/*
 * Dagger factory for FirebaseDynamicLinks. get calls the static method with the held module, and
 * that method forwards to AppModule and rejects a null result.
 */
package com.pelvonex.xmobile2.di.module;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private AppModule module;

  @Override
  public FirebaseDynamicLinks get() {
    return provideFirebaseDynamicLinks(module);
  }

  /**
   * Being static, it works without a factory instance and adds only the null check.
   */
  public static FirebaseDynamicLinks provideFirebaseDynamicLinks(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinks());
  }
}
