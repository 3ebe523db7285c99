/*
 * Creates GetFirstOnboardingAccount through its no-argument constructor, so neither method needs
 * providers and each call returns a new object.
 */
package com.pelvonex.login.domain.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFirstOnboardingAccount_Factory implements Factory<GetFirstOnboardingAccount> {
  @Override
  public GetFirstOnboardingAccount get() {
    return newInstance();
  }

  public static GetFirstOnboardingAccount newInstance() {
    return new GetFirstOnboardingAccount();
  }

  /**
   * INSTANCE is created on first access to this nested class, which the JVM's class initialization
   * makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetFirstOnboardingAccount_Factory INSTANCE = new GetFirstOnboardingAccount_Factory();
  }
}
