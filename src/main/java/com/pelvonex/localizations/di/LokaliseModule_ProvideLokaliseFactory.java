/*
 * Dagger factory that exposes the Lokalise instance produced by LokaliseModule. It keeps the
 * module it was created with, and get() calls the module's provideLokalise() through the static
 * helper.
 */
package com.pelvonex.localizations.di;

import com.lokalise.sdk.Lokalise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LokaliseModule_ProvideLokaliseFactory implements Factory<Lokalise> {
  private LokaliseModule module;

  public LokaliseModule_ProvideLokaliseFactory(LokaliseModule module) {
    this.module = module;
  }

  public static LokaliseModule_ProvideLokaliseFactory create(LokaliseModule module) {
    return new LokaliseModule_ProvideLokaliseFactory(module);
  }

  @Override
  public Lokalise get() {
    return provideLokalise(module);
  }

  public static Lokalise provideLokalise(LokaliseModule instance) {
    // checkNotNullFromProvides throws if provideLokalise() returns null, so a missing instance
    // fails at injection time and not at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideLokalise());
  }
}
