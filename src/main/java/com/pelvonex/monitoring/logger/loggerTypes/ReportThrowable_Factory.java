/*
 * Builds ReportThrowable objects for Dagger from a Crashlytics reporter, a release flag, an
 * Android Context and a local flag. get() asks each provider for a value and forwards them to
 * newInstance, which calls the constructor with the same argument order. No scope is recorded, so
 * each get() call yields a separate ReportThrowable.
 */
package com.pelvonex.monitoring.logger.loggerTypes;

import android.content.Context;

import com.pelvonex.monitoring.logger.Crashlytics;
import com.pelvonex.utils.buildConfig.IIsLocal;
import com.pelvonex.utils.buildConfig.IIsRelease;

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
public final class ReportThrowable_Factory implements Factory<ReportThrowable> {
  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<IIsRelease> releaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IIsLocal> localProvider;

  public ReportThrowable_Factory(Provider<Crashlytics> crashlyticsProvider,
      Provider<IIsRelease> releaseProvider, Provider<Context> contextProvider,
      Provider<IIsLocal> localProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.releaseProvider = releaseProvider;
    this.contextProvider = contextProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ReportThrowable get() {
    // The argument order here differs from Logger_Factory; it must match the ReportThrowable
    // constructor, and mixing up the two flag parameters would not compile because IIsRelease and
    // IIsLocal are distinct types.
    return newInstance(crashlyticsProvider.get(), releaseProvider.get(), contextProvider.get(), localProvider.get());
  }

  public static ReportThrowable newInstance(Crashlytics crashlytics, IIsRelease isRelease,
      Context context, IIsLocal isLocal) {
    return new ReportThrowable(crashlytics, isRelease, context, isLocal);
  }
}
