/*
 * Supplies a UriMetadataDecoder to Dagger; get() routes through the static
 * provideUriMetadataDecoder, which callers with a ContentResolver can call directly, and create is
 * a static alternative to the constructor.
 */
package com.welrora.orca.internal;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The decoder is built by DocumentComponentFactory.createUriMetadataDecoder around a ContentResolver requested
 * anew on every get().
 */
public final class UriMetadataDecoderFactory implements Factory<UriMetadataDecoder> {
  private final DocumentComponentFactory module;

  /**
   * Supplies the Android ContentResolver the decoder is built around.
   */
  private final Provider<ContentResolver> resolverProvider;

  public UriMetadataDecoderFactory(DocumentComponentFactory module, Provider<ContentResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public UriMetadataDecoder get() {
    // No decoder is cached; each call asks the module again.
    return provideUriMetadataDecoder(module, resolverProvider.get());
  }

  public static UriMetadataDecoderFactory create(DocumentComponentFactory module, Provider<ContentResolver> resolverProvider) {
    return new UriMetadataDecoderFactory(module, resolverProvider);
  }

  public static UriMetadataDecoder provideUriMetadataDecoder(DocumentComponentFactory instance, ContentResolver contentResolver) {
    // A null decoder from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createUriMetadataDecoder(contentResolver));
  }
}
