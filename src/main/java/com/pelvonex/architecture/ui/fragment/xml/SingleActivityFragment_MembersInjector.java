package com.pelvonex.architecture.ui.fragment.xml;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.utils.store.Store;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SingleActivityFragment_MembersInjector implements MembersInjector<SingleActivityFragment> {
  /**
   * The Store lands in the field named navigationEventBus. Both setters write fields directly and
   * accept null without checks.
   */
  public static void injectNavigationEventBus(SingleActivityFragment instance,
      Store store) {
    instance.navigationEventBus = store;
  }

  public static void injectBackButtonAnalytics(SingleActivityFragment instance,
      IBackButtonAnalytics backButtonAnalytics) {
    instance.backButtonAnalytics = backButtonAnalytics;
  }
}
