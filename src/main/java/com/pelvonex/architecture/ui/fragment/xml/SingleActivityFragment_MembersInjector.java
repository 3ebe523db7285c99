/*
 * Dagger members injector for SingleActivityFragment. It fills the navigationEventBus field from a
 * Store provider and the backButtonAnalytics field from an IBackButtonAnalytics provider, fetching
 * from both in that order on each injectMembers call.
 */
package com.pelvonex.architecture.ui.fragment.xml;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.utils.store.Store;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SingleActivityFragment_MembersInjector implements MembersInjector<SingleActivityFragment> {
  private final Provider<Store> storeProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  /**
   * Providers are kept unchanged and are asked again on every injectMembers call.
   */
  public SingleActivityFragment_MembersInjector(Provider<Store> storeProvider, Provider<IBackButtonAnalytics> backButtonAnalyticsProvider) {
    this.storeProvider = storeProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
  }

  public static MembersInjector<SingleActivityFragment> create(Provider<Store> storeProvider, Provider<IBackButtonAnalytics> backButtonAnalyticsProvider) {
    return new SingleActivityFragment_MembersInjector(storeProvider, backButtonAnalyticsProvider);
  }

  @Override
  public void injectMembers(SingleActivityFragment instance) {
    // The Store value is stored in the field named navigationEventBus, and the setter keeps that
    // field's name.
    injectNavigationEventBus(instance, storeProvider.get());
    injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
  }

  public static void injectNavigationEventBus(SingleActivityFragment instance,
      Store store) {
    instance.navigationEventBus = store;
  }

  public static void injectBackButtonAnalytics(SingleActivityFragment instance,
      IBackButtonAnalytics backButtonAnalytics) {
    // A direct assignment with no null check; a second call overwrites the first.
    instance.backButtonAnalytics = backButtonAnalytics;
  }
}
