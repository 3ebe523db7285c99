/*
 * Supplies GetChartComposable objects, which need no dependencies. get and newInstance both call
 * the no-argument constructor, and get keeps no instance, so each call returns a new object.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChartComposable_Factory implements Factory<GetChartComposable> {
  @Override
  public GetChartComposable get() {
    return newInstance();
  }

  public static GetChartComposable newInstance() {
    return new GetChartComposable();
  }

  private static final class InstanceHolder {
    private static final GetChartComposable_Factory INSTANCE = new GetChartComposable_Factory();
  }
}
