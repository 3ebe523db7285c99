/*
 * Supplies ConsentRepository objects to Dagger from a consent DAO and a logger. The constructor or
 * create() keeps the two providers. get() resolves both and hands them to newInstance, which calls
 * the repository constructor.
 */
package com.pelvonex.xmobile2.data.consents.repo;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.store.database.room.consent.IConsentDao;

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
public final class ConsentRepository_Factory implements Factory<ConsentRepository> {
  private Provider<IConsentDao> consentDaoProvider;

  private Provider<ILogger> loggerProvider;

  public ConsentRepository_Factory(Provider<IConsentDao> consentDaoProvider,
      Provider<ILogger> loggerProvider) {
    this.consentDaoProvider = consentDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static factory with the same effect as the constructor, and neither provider is invoked until
  // get().
  public static ConsentRepository_Factory create(Provider<IConsentDao> consentDaoProvider,
      Provider<ILogger> loggerProvider) {
    return new ConsentRepository_Factory(consentDaoProvider, loggerProvider);
  }

  @Override
  public ConsentRepository get() {
    // The DAO is fetched before the logger, and a new repository comes back on every call
    // regardless of the singleton scope metadata.
    return newInstance(consentDaoProvider.get(), loggerProvider.get());
  }

  public static ConsentRepository newInstance(IConsentDao consentDao, ILogger logger) {
    return new ConsentRepository(consentDao, logger);
  }
}
