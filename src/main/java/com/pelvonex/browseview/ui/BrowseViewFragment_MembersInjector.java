/*
 * Fills the fragment's analytics, navigation and loader-provider fields one at a time through
 * static setters. The setters assign the fields directly, so those fields must stay visible to
 * this package.
 */
package com.pelvonex.browseview.ui;

import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider;
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics;
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowseViewFragment_MembersInjector implements MembersInjector<BrowseViewFragment> {
  // The fragment is injected through the static setters below; this instance has no providers
  @Override
  public void injectMembers(BrowseViewFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Each setter overwrites its field without any check, including with null, and does not look at
   * whether the field was already set.
   */
  public static void injectAnalytics(BrowseViewFragment instance, IBrowseViewAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigation(BrowseViewFragment instance, IBrowseViewNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectLoaderProvider(BrowseViewFragment instance,
      ILoaderProvider loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }
}
