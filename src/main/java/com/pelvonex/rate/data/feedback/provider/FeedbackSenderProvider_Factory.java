/*
 * Creates a FeedbackSenderProvider around an IFeedbackServiceProvider. get() reads that service
 * provider from its single provider field and passes it to newInstance, so each call gives a new
 * instance.
 */
package com.pelvonex.rate.data.feedback.provider;

import com.pelvonex.rate.data.feedback.service.IFeedbackServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackSenderProvider_Factory implements Factory<FeedbackSenderProvider> {
  private Provider providerProvider;

  /**
   * Direct constructor call for callers that already hold the service provider.
   */
  public static FeedbackSenderProvider newInstance(IFeedbackServiceProvider provider) {
    return new FeedbackSenderProvider(provider);
  }

  @Override
  public FeedbackSenderProvider get() {
    FeedbackSenderProvider instance = newInstance((IFeedbackServiceProvider) providerProvider.get());
    return instance;
  }
}
