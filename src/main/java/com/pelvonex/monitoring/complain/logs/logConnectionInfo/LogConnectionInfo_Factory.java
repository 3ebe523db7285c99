/*
 * Supplies LogConnectionInfo instances to the injection graph. get() pulls an IIpAddressRepository
 * and an ILogCreator from the stored providers and passes them to newInstance, which runs the
 * constructor. The singleton scope is only recorded as metadata: this factory keeps no instance
 * and builds a new object on every get(), so any reuse depends on whatever holds the factory.
 */
package com.pelvonex.monitoring.complain.logs.logConnectionInfo;

import com.pelvonex.monitoring.complain.data.ip.repository.IIpAddressRepository;
import com.pelvonex.monitoring.complain.logs.ILogCreator;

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
public final class LogConnectionInfo_Factory implements Factory<LogConnectionInfo> {
  private final Provider<IIpAddressRepository> repositoryProvider;

  private final Provider<ILogCreator> creatorProvider;

  public LogConnectionInfo_Factory(Provider<IIpAddressRepository> repositoryProvider,
      Provider<ILogCreator> creatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public LogConnectionInfo get() {
    // Both providers are queried on each call, and their results go to newInstance in the order
    // the constructor expects: the repository first, then the creator.
    return newInstance(repositoryProvider.get(), creatorProvider.get());
  }

  public static LogConnectionInfo newInstance(IIpAddressRepository repository,
      ILogCreator creator) {
    return new LogConnectionInfo(repository, creator);
  }
}
