/*
 * Builds PersonalRepository objects for Dagger. The factory keeps a provider for the data
 * provider; each get() takes one IPersonalDataProvider from it and passes that to the repository
 * constructor through newInstance.
 */
package com.pelvonex.activation.personal.data.repository;

import com.pelvonex.activation.personal.data.provider.IPersonalDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here tells the component to reuse the first result rather than call
 * get() for every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersonalRepository_Factory implements Factory<PersonalRepository> {
  private Provider<IPersonalDataProvider> dataProvider;

  public PersonalRepository_Factory(Provider<IPersonalDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PersonalRepository get() {
    return newInstance(dataProvider.get());
  }

  public static PersonalRepository_Factory create(Provider<IPersonalDataProvider> dataProvider) {
    return new PersonalRepository_Factory(dataProvider);
  }

  public static PersonalRepository newInstance(IPersonalDataProvider dataProvider) {
    return new PersonalRepository(dataProvider);
  }
}
