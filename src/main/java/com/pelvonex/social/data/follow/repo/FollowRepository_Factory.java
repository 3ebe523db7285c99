/*
 * Dagger factory for FollowRepository. get() asks providerProvider for an IFollowDataProvider, and
 * newInstance wraps it in a new repository, one per call.
 */
package com.pelvonex.social.data.follow.repo;

import com.pelvonex.social.data.follow.dataprovider.IFollowDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private Provider<IFollowDataProvider> providerProvider;

  @Override
  public FollowRepository get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Static path for constructing the repository when the data provider is already available.
   */
  public static FollowRepository newInstance(IFollowDataProvider provider) {
    return new FollowRepository(provider);
  }
}
