/*
 * Dagger factory that builds LokaliseFacade from the Application, the IIsRelease flag and the
 * Lokalise instance. get() resolves all three providers and passes them to newInstance(), which
 * calls the constructor directly.
 */
package com.pelvonex.localizations.domain;

import android.app.Application;

import com.lokalise.sdk.Lokalise;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LokaliseFacade_Factory implements Factory<LokaliseFacade> {
  private Provider<Application> applicationProvider;

  private Provider<IIsRelease> releaseProvider;

  private Provider<Lokalise> lokaliseProvider;

  @Override
  public LokaliseFacade get() {
    // The providers are resolved left to right in constructor order, so a failing application
    // provider stops the build before the other two are touched.
    return newInstance(applicationProvider.get(), releaseProvider.get(), lokaliseProvider.get());
  }

  public static LokaliseFacade newInstance(Application application, IIsRelease release,
      Lokalise lokalise) {
    return new LokaliseFacade(application, release, lokalise);
  }
}
