package com.welrora.orca.internal;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The decoder is built by ItemModule.createUriMetadataDecoder around a ContentResolver requested
 * anew on every get().
 */
public final class UriMetadataDecoderFactory implements Factory<UriMetadataDecoder> {
  private final ItemModule module;

  private final Provider<ContentResolver> resolverProvider;

  public UriMetadataDecoderFactory(ItemModule module, Provider<ContentResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public UriMetadataDecoder get() {
    return provideUriMetadataDecoder(module, resolverProvider.get());
  }

  public static UriMetadataDecoderFactory create(ItemModule module, Provider<ContentResolver> resolverProvider) {
    return new UriMetadataDecoderFactory(module, resolverProvider);
  }

  public static UriMetadataDecoder provideUriMetadataDecoder(ItemModule instance, ContentResolver contentResolver) {
    return Preconditions.d(instance.createUriMetadataDecoder(contentResolver));
  }
}
