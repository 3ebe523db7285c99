/*
 * Builds InstructionAndFAQLinksRepository objects for Dagger from three dependencies: a data
 * provider, a locale provider and an ExceptionMapper. create and the constructor keep the three
 * Providers in that order. get resolves them left to right and passes the results to newInstance,
 * which calls the repository's constructor. The argument order of newInstance must stay the same
 * as the constructor's.
 */
package com.pelvonex.referFriend.data.repository.instructionAndFAQLinks;

import com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks.IInstructionAndFAQLinksDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionAndFAQLinksRepository_Factory implements Factory<
    InstructionAndFAQLinksRepository> {
  private Provider<IInstructionAndFAQLinksDataProvider> dataProvider;

  private Provider<ILocaleProvider> localeProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  public InstructionAndFAQLinksRepository_Factory(
      Provider<IInstructionAndFAQLinksDataProvider> dataProvider,
      Provider<ILocaleProvider> localeProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.dataProvider = dataProvider;
    this.localeProvider = localeProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Stores the Providers without resolving them, so a missing dependency shows up only when get is
   * first called.
   */
  public static InstructionAndFAQLinksRepository_Factory create(
      Provider<IInstructionAndFAQLinksDataProvider> dataProvider,
      Provider<ILocaleProvider> localeProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new InstructionAndFAQLinksRepository_Factory(dataProvider, localeProvider, exceptionMapperProvider);
  }

  @Override
  public InstructionAndFAQLinksRepository get() {
    // Resolution order is data provider, then locale provider, then exception mapper, and each
    // call constructs a new repository.
    return newInstance(dataProvider.get(), localeProvider.get(), exceptionMapperProvider.get());
  }

  public static InstructionAndFAQLinksRepository newInstance(
      IInstructionAndFAQLinksDataProvider dataProvider, ILocaleProvider localeProvider,
      ExceptionMapper exceptionMapper) {
    return new InstructionAndFAQLinksRepository(dataProvider, localeProvider, exceptionMapper);
  }
}
