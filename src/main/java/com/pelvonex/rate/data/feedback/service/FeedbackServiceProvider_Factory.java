/*
 * Creates a FeedbackServiceProvider over an IRestService taken from its provider field. The scope
 * metadata marks the binding as dagger.Reusable, so the container may hand back a cached instance
 * instead of calling get() each time.
 */
package com.pelvonex.rate.data.feedback.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackServiceProvider_Factory implements Factory<FeedbackServiceProvider> {
  private Provider serviceProvider;

  public static FeedbackServiceProvider newInstance(IRestService api) {
    return new FeedbackServiceProvider(api);
  }

  @Override
  public FeedbackServiceProvider get() {
    FeedbackServiceProvider instance = newInstance((IRestService) serviceProvider.get());
    return instance;
  }
}
