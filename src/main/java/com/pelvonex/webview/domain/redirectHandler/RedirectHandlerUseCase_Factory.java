/*
 * Builds RedirectHandlerUseCase for Dagger from the Android Application and a logger; get() reads
 * both providers and newInstance constructs a new use case from them.
 */
package com.pelvonex.webview.domain.redirectHandler;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedirectHandlerUseCase_Factory implements Factory<RedirectHandlerUseCase> {
  // Supplies the Application object, so the use case holds the app-wide context rather than one
  // tied to a single activity.
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public RedirectHandlerUseCase get() {
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static RedirectHandlerUseCase newInstance(Application application, ILogger logger) {
    return new RedirectHandlerUseCase(application, logger);
  }
}
