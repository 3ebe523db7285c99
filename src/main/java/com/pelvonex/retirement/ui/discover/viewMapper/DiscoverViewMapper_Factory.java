/*
 * Creates DiscoverViewMapper instances. The stored providers for the string helper and the string
 * formatter are resolved on each get call. The results are passed to newInstance, which calls the
 * mapper constructor with the helper first and the formatter second.
 */
package com.pelvonex.retirement.ui.discover.viewMapper;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.retirement.util.StringHelper;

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
    "KotlinInternalInJava"
})
public final class DiscoverViewMapper_Factory implements Factory<DiscoverViewMapper> {
  private final Provider<StringHelper> helperProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public DiscoverViewMapper_Factory(Provider<StringHelper> helperProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.helperProvider = helperProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public DiscoverViewMapper get() {
    // A new mapper is built on every call, with fresh lookups from both providers.
    return newInstance(helperProvider.get(), formatterProvider.get());
  }

  public static DiscoverViewMapper newInstance(StringHelper helper, IStringFormatter formatter) {
    return new DiscoverViewMapper(helper, formatter);
  }
}
