/*
 * Creates SentimentFilterRepository objects for Dagger from an ISentimentFilterDao supplied
 * through its provider.
 */
package com.pelvonex.sentiment.data.repo;

import com.pelvonex.sentiment.ISentimentFilterDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get returns a new repository, sharing with others only whatever
 * ISentimentFilterDao the provider hands out.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentimentFilterRepository_Factory implements Factory<SentimentFilterRepository> {
  private final Provider<ISentimentFilterDao> filterDaoProvider;

  public SentimentFilterRepository_Factory(Provider<ISentimentFilterDao> filterDaoProvider) {
    this.filterDaoProvider = filterDaoProvider;
  }

  @Override
  public SentimentFilterRepository get() {
    return newInstance(filterDaoProvider.get());
  }

  public static SentimentFilterRepository newInstance(ISentimentFilterDao filterDao) {
    return new SentimentFilterRepository(filterDao);
  }
}
