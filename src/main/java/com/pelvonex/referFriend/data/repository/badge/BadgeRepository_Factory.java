/*
 * Supplies BadgeRepository objects to Dagger, built from a badge data provider and an
 * ExceptionMapper. The constructor or create stores the two Providers, get resolves them in that
 * order, and newInstance passes them to the repository's constructor.
 */
package com.pelvonex.referFriend.data.repository.badge;

import com.pelvonex.referFriend.data.dataProvider.badge.IBadgeDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeRepository_Factory implements Factory<BadgeRepository> {
  /**
   * Final, so the Providers chosen at construction cannot be replaced later.
   */
  private final Provider<IBadgeDataProvider> dataProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public BadgeRepository_Factory(Provider<IBadgeDataProvider> dataProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.dataProvider = dataProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public BadgeRepository get() {
    // Each call builds a new repository from the values the Providers return at that moment.
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  public static BadgeRepository_Factory create(Provider<IBadgeDataProvider> dataProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new BadgeRepository_Factory(dataProvider, exceptionMapperProvider);
  }

  public static BadgeRepository newInstance(IBadgeDataProvider dataProvider,
      ExceptionMapper exceptionMapper) {
    return new BadgeRepository(dataProvider, exceptionMapper);
  }
}
