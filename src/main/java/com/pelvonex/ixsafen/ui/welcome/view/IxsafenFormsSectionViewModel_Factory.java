/*
 * Creates IxsafenFormsSectionViewModel from a single analytics provider. get() reads the provider
 * once per call and builds a new view model each time, while newInstance accepts an analytics
 * value that is already available.
 */
package com.pelvonex.ixsafen.ui.welcome.view;

import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics;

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
    "KotlinInternalInJava"
})
public final class IxsafenFormsSectionViewModel_Factory implements Factory<IxsafenFormsSectionViewModel> {
  private Provider<IIxsafenAnalytics> analyticsProvider;

  @Override
  public IxsafenFormsSectionViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static IxsafenFormsSectionViewModel newInstance(IIxsafenAnalytics analytics) {
    return new IxsafenFormsSectionViewModel(analytics);
  }
}
