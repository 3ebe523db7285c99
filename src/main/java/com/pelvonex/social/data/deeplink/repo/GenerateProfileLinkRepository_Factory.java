/*
 * Dagger factory for GenerateProfileLinkRepository. get() reads a profile-link data provider from
 * providerProvider and passes it to newInstance, which constructs a new repository each time.
 */
package com.pelvonex.social.data.deeplink.repo;

import com.pelvonex.social.data.deeplink.dataprovider.IGenerateProfileLinkDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GenerateProfileLinkRepository_Factory implements Factory<GenerateProfileLinkRepository> {
  private Provider<IGenerateProfileLinkDataProvider> providerProvider;

  @Override
  public GenerateProfileLinkRepository get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Static entry point for building the repository around an existing data provider without going
   * through a factory.
   */
  public static GenerateProfileLinkRepository newInstance(IGenerateProfileLinkDataProvider provider) {
    return new GenerateProfileLinkRepository(provider);
  }
}
