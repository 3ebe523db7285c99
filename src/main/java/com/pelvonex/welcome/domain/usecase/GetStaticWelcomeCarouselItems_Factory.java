/*
 * Builds GetStaticWelcomeCarouselItems, whose only dependency is an IStringFormatter. get asks the
 * formatter provider for its value and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.welcome.domain.usecase;

import com.pelvonex.localizations.IStringFormatter;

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
public final class GetStaticWelcomeCarouselItems_Factory implements Factory<GetStaticWelcomeCarouselItems> {
  private final Provider<IStringFormatter> formatterProvider;

  public GetStaticWelcomeCarouselItems_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public GetStaticWelcomeCarouselItems get() {
    // A new use-case object is made on each call; whether the formatter is shared depends on the
    // formatter's own binding.
    return newInstance(formatterProvider.get());
  }

  // Takes the formatter directly, for callers that already have one.
  public static GetStaticWelcomeCarouselItems newInstance(IStringFormatter formatter) {
    return new GetStaticWelcomeCarouselItems(formatter);
  }
}
