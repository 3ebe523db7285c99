/*
 * Builds AssetClassFilterInternalRepo from a single schedulers facade: get() resolves the
 * provider, and newInstance calls the constructor. AssetClassSentimentFilterViewModel_Factory
 * holds a provider of this repo type and asks it for a repo each time it builds a view model.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetClassFilterInternalRepo_Factory implements Factory<AssetClassFilterInternalRepo> {
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  @Override
  public AssetClassFilterInternalRepo get() {
    return newInstance(schedulersFacadeProvider.get());
  }

  public static AssetClassFilterInternalRepo newInstance(ISchedulersFacade schedulersFacade) {
    return new AssetClassFilterInternalRepo(schedulersFacade);
  }
}
