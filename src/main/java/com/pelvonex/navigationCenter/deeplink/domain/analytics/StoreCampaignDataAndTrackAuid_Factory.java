/*
 * Builds StoreCampaignDataAndTrackAuid from two dependencies: a campaign data repository and a
 * TrackAuid object. get() reads both providers and passes the results to newInstance in
 * constructor order.
 */
package com.pelvonex.navigationCenter.deeplink.domain.analytics;

import com.pelvonex.navigationCenter.ICampaignDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class StoreCampaignDataAndTrackAuid_Factory implements Factory<StoreCampaignDataAndTrackAuid> {
  private final Provider<ICampaignDataRepository> repositoryProvider;

  // This provider is kept separate from the repository provider, so each one is consulted
  // independently on each get().
  private final Provider<TrackAuid> trackAuidProvider;

  public StoreCampaignDataAndTrackAuid_Factory(Provider<ICampaignDataRepository> repositoryProvider,
      Provider<TrackAuid> trackAuidProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackAuidProvider = trackAuidProvider;
  }

  @Override
  public StoreCampaignDataAndTrackAuid get() {
    // Java evaluates arguments left to right, so the repository is fetched before TrackAuid. The
    // Reusable scope is metadata only, and this line builds a new object on every call.
    return newInstance(repositoryProvider.get(), trackAuidProvider.get());
  }

  public static StoreCampaignDataAndTrackAuid newInstance(ICampaignDataRepository repository,
      TrackAuid trackAuid) {
    return new StoreCampaignDataAndTrackAuid(repository, trackAuid);
  }
}
