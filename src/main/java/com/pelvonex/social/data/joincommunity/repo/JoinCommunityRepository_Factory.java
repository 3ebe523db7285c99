/*
 * Dagger factory for JoinCommunityRepository, unscoped like its data-provider factory. It keeps
 * one IJoinCommunityDataProvider supplier, and on each get() it pulls a provider from it and
 * builds a new repository via newInstance.
 */
package com.pelvonex.social.data.joincommunity.repo;

import com.pelvonex.social.data.joincommunity.dataprovider.IJoinCommunityDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JoinCommunityRepository_Factory implements Factory<JoinCommunityRepository> {
  private Provider<IJoinCommunityDataProvider> providerProvider;

  public JoinCommunityRepository_Factory(Provider<IJoinCommunityDataProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Equivalent to calling the constructor; the supplier is stored without any call to its get(),
   * so nothing is resolved yet.
   */
  public static JoinCommunityRepository_Factory create(
      Provider<IJoinCommunityDataProvider> providerProvider) {
    return new JoinCommunityRepository_Factory(providerProvider);
  }

  @Override
  public JoinCommunityRepository get() {
    return newInstance(providerProvider.get());
  }

  public static JoinCommunityRepository newInstance(IJoinCommunityDataProvider provider) {
    return new JoinCommunityRepository(provider);
  }
}
