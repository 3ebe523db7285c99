/*
 * Supplies the Boolean marker that KeyModule adds to the view-model key set for
 * InstitutionListViewModel. provide delegates to KeyModule.provide, which returns true, so get
 * always yields true.
 */
package com.pelvonex.retirement.ui.institutionList;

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
    "KotlinInternalInJava",
    "cast"
})
public final class InstitutionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return InstitutionListViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first initialized. The factory has no fields, so
  // one object can serve every request.
  private static final class InstanceHolder {
    private static final InstitutionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstitutionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
