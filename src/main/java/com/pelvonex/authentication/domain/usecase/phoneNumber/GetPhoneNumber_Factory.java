/*
 * Builds a GetPhoneNumber use case for Dagger: get() takes an IPhoneNumberRepository from
 * repositoryProvider and passes it to the static newInstance, which calls the constructor, so each
 * call returns a new object.
 */
package com.pelvonex.authentication.domain.usecase.phoneNumber;

import com.pelvonex.authentication.domain.repository.phoneNumber.IPhoneNumberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPhoneNumber_Factory implements Factory<GetPhoneNumber> {
  private Provider<IPhoneNumberRepository> repositoryProvider;

  @Override
  public GetPhoneNumber get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPhoneNumber newInstance(IPhoneNumberRepository repository) {
    return new GetPhoneNumber(repository);
  }
}
