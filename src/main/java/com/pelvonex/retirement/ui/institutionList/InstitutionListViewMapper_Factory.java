/*
 * Builds InstitutionListViewMapper objects for the dependency graph from a StringHelper provider.
 */
package com.pelvonex.retirement.ui.institutionList;

import com.pelvonex.retirement.util.StringHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class InstitutionListViewMapper_Factory implements Factory<InstitutionListViewMapper> {
  // Asked afresh on every get call; whether it returns one shared StringHelper or a new one is up
  // to the provider.
  private Provider<StringHelper> helperProvider;

  public InstitutionListViewMapper_Factory(Provider<StringHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public InstitutionListViewMapper get() {
    return newInstance(helperProvider.get());
  }

  // Lets callers that already hold a StringHelper build a mapper directly.
  public static InstitutionListViewMapper newInstance(StringHelper helper) {
    return new InstitutionListViewMapper(helper);
  }
}
