/*
 * Supplies PublisherRegistrationUseCase instances, which need no dependencies, so get() simply
 * delegates to newInstance and calls the no-argument constructor on each request.
 */
package com.pelvonex.registration.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublisherRegistrationUseCase_Factory implements Factory<PublisherRegistrationUseCase> {
  @Override
  public PublisherRegistrationUseCase get() {
    return newInstance();
  }

  public static PublisherRegistrationUseCase newInstance() {
    return new PublisherRegistrationUseCase();
  }

  /**
   * Holder-class idiom: the JVM creates this single factory the first time the holder is touched,
   * relying on thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PublisherRegistrationUseCase_Factory INSTANCE = new PublisherRegistrationUseCase_Factory();
  }
}
