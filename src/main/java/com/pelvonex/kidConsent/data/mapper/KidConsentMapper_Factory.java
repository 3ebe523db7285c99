/*
 * Supplies KidConsentMapper objects through the no-argument constructor; each get call creates a
 * new mapper because no scope is declared.
 */
package com.pelvonex.kidConsent.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidConsentMapper_Factory implements Factory<KidConsentMapper> {
  @Override
  public KidConsentMapper get() {
    return newInstance();
  }

  public static KidConsentMapper newInstance() {
    return new KidConsentMapper();
  }

  /**
   * Holds one shared factory, created when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final KidConsentMapper_Factory INSTANCE = new KidConsentMapper_Factory();
  }
}
