/*
 * Fills the analytics field of a SelectAllocationFragment: injectMembers asks the provider for an
 * IAllocationAnalytics on each call and passes it to injectAnalytics, which assigns the field
 * directly.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SelectAllocationFragment_MembersInjector implements MembersInjector<SelectAllocationFragment> {
  private Provider<IAllocationAnalytics> analyticsProvider;

  public SelectAllocationFragment_MembersInjector(Provider<IAllocationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SelectAllocationFragment instance) {
    SelectAllocationFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SelectAllocationFragment instance,
      IAllocationAnalytics analytics) {
    // The field is assigned directly, so the fragment's analytics field must be visible from this
    // package rather than private.
    instance.analytics = analytics;
  }
}
