/*
 * Creates GetIxsafenSupportedDocuments objects from the repository and the
 * MapToIxsafenSupportedDocument mapper, both taken from providers.
 */
package com.pelvonex.ixsafen.domain.usecase;

import com.pelvonex.ixsafen.IIxsafenRepository;
import com.pelvonex.ixsafen.data.mapper.MapToIxsafenSupportedDocument;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIxsafenSupportedDocuments_Factory implements Factory<GetIxsafenSupportedDocuments> {
  private Provider<IIxsafenRepository> repositoryProvider;

  private Provider<MapToIxsafenSupportedDocument> mapToIxsafenSupportedDocumentProvider;

  @Override
  public GetIxsafenSupportedDocuments get() {
    // Both providers are asked on every call, so each call makes a new use case; whether the
    // repository and mapper inside it are shared depends on their own bindings' scopes.
    return newInstance(repositoryProvider.get(), mapToIxsafenSupportedDocumentProvider.get());
  }

  public static GetIxsafenSupportedDocuments newInstance(IIxsafenRepository repository,
      MapToIxsafenSupportedDocument mapToIxsafenSupportedDocument) {
    return new GetIxsafenSupportedDocuments(repository, mapToIxsafenSupportedDocument);
  }
}
