/*
 * Supplies InstitutionRepository objects by forwarding get() to newInstance and its no-argument
 * constructor. The Singleton scope annotation is only metadata: this class caches nothing, so each
 * get() returns a new repository.
 */
package com.pelvonex.retirement.data.repository.accountTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstitutionRepository_Factory implements Factory<InstitutionRepository> {
  @Override
  public InstitutionRepository get() {
    return newInstance();
  }

  public static InstitutionRepository newInstance() {
    return new InstitutionRepository();
  }

  private static final class InstanceHolder {
    private static final InstitutionRepository_Factory INSTANCE = new InstitutionRepository_Factory();
  }
}
