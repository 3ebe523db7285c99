/*
 * Builds Logger objects for Dagger from four providers: a Crashlytics reporter, a ReportThrowable,
 * and release and local build flags. Each get() call pulls one value from every provider and
 * passes them to newInstance, which calls the Logger constructor, so provider-based and manual
 * construction share one path. The scope metadata marks the binding as a singleton, but this class
 * keeps no instance of its own.
 */
package com.pelvonex.monitoring.logger.loggerTypes;

import com.pelvonex.monitoring.logger.Crashlytics;
import com.pelvonex.utils.buildConfig.IIsLocal;
import com.pelvonex.utils.buildConfig.IIsRelease;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Logger_Factory implements Factory<Logger> {
  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<ReportThrowable> reportThrowableProvider;

  private final Provider<IIsRelease> releaseProvider;

  private final Provider<IIsLocal> localProvider;

  public Logger_Factory(Provider<Crashlytics> crashlyticsProvider,
      Provider<ReportThrowable> reportThrowableProvider, Provider<IIsRelease> releaseProvider,
      Provider<IIsLocal> localProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.reportThrowableProvider = reportThrowableProvider;
    this.releaseProvider = releaseProvider;
    this.localProvider = localProvider;
  }

  @Override
  public Logger get() {
    // Providers are resolved left to right on every call and nothing is cached here, so any reuse
    // of one Logger depends on how the component wraps this factory.
    return newInstance(crashlyticsProvider.get(), reportThrowableProvider.get(), releaseProvider.get(), localProvider.get());
  }

  public static Logger newInstance(Crashlytics crashlytics, ReportThrowable reportThrowable,
      IIsRelease isRelease, IIsLocal isLocal) {
    return new Logger(crashlytics, reportThrowable, isRelease, isLocal);
  }
}
