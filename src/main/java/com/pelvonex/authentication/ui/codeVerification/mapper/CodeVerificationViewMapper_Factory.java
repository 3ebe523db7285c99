/*
 * Builds CodeVerificationViewMapper objects, each given an ITime from the stored provider. get
 * resolves the provider on every call, so one ITime is fetched per mapper. newInstance accepts an
 * ITime directly.
 */
package com.pelvonex.authentication.ui.codeVerification.mapper;

import com.pelvonex.utils.time.ITime;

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
    "rawtypes"
})
public final class CodeVerificationViewMapper_Factory implements Factory<CodeVerificationViewMapper> {
  // Kept as a provider so the time source is resolved again for each mapper.
  private Provider<ITime> timeProvider;

  public CodeVerificationViewMapper_Factory(Provider<ITime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public CodeVerificationViewMapper get() {
    return newInstance(timeProvider.get());
  }

  public static CodeVerificationViewMapper newInstance(ITime time) {
    return new CodeVerificationViewMapper(time);
  }
}
