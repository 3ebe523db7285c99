/*
 * Builds MapContentResponseToContentType from a content-key mapper and a style mapper. Objects of
 * these two types also come from MapContentKeyResponseToContentKey_Factory and
 * MapStyleResponseToStyle_Factory. Both are held as providers and resolved on each get call, so
 * each new content-type mapper gets whatever those providers return at that moment.
 */
package com.pelvonex.workflows.data.mappers.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapContentResponseToContentType_Factory implements Factory<MapContentResponseToContentType> {
  // The providers are read only in get. They are not resolved when the factory is constructed.
  private Provider<MapContentKeyResponseToContentKey> contentKeyProvider;

  private Provider<MapStyleResponseToStyle> styleProvider;

  public MapContentResponseToContentType_Factory(
      Provider<MapContentKeyResponseToContentKey> contentKeyProvider,
      Provider<MapStyleResponseToStyle> styleProvider) {
    this.contentKeyProvider = contentKeyProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public MapContentResponseToContentType get() {
    // The content-key mapper comes first, then the style mapper, matching the constructor's
    // parameter order.
    return newInstance(contentKeyProvider.get(), styleProvider.get());
  }

  public static MapContentResponseToContentType newInstance(
      MapContentKeyResponseToContentKey contentKey, MapStyleResponseToStyle style) {
    return new MapContentResponseToContentType(contentKey, style);
  }
}
