/*
 * Creates CreateIxsafenClassicConfig objects from the Android Application and the repository,
 * drawing both from providers each time get() runs.
 */
package com.pelvonex.ixsafen.domain.usecase;

import android.app.Application;

import com.pelvonex.ixsafen.IIxsafenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateIxsafenClassicConfig_Factory implements Factory<CreateIxsafenClassicConfig> {
  private Provider<Application> applicationProvider;

  private Provider<IIxsafenRepository> repositoryProvider;

  @Override
  public CreateIxsafenClassicConfig get() {
    // Arguments are resolved left to right, application first, and passed in the order the
    // constructor declares them; every call yields a new use case.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static CreateIxsafenClassicConfig newInstance(Application application,
      IIxsafenRepository repository) {
    return new CreateIxsafenClassicConfig(application, repository);
  }
}
