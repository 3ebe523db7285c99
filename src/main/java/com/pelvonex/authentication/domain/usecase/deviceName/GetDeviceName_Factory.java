/*
 * Builds a GetDeviceName use case for Dagger: get() pulls an Android Context, an
 * IAndroidVersionProvider and an IBuildAndroidDataRepository from their providers and passes them
 * to the static newInstance, which calls the constructor.
 */
package com.pelvonex.authentication.domain.usecase.deviceName;

import android.content.Context;

import com.pelvonex.authentication.domain.repository.buildAndroidData.IBuildAndroidDataRepository;
import com.pelvonex.utils.version.IAndroidVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDeviceName_Factory implements Factory<GetDeviceName> {
  private Provider<Context> contextProvider;

  private Provider<IAndroidVersionProvider> versionProvider;

  private Provider<IBuildAndroidDataRepository> repositoryProvider;

  @Override
  public GetDeviceName get() {
    // Arguments are evaluated left to right, so providers are queried in constructor order, and
    // each call yields a new use case.
    return newInstance(contextProvider.get(), versionProvider.get(), repositoryProvider.get());
  }

  public static GetDeviceName newInstance(Context context, IAndroidVersionProvider version,
      IBuildAndroidDataRepository repository) {
    return new GetDeviceName(context, version, repository);
  }
}
