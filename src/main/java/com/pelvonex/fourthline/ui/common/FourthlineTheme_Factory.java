/*
 * Creates FourthlineTheme through its no-argument constructor. get builds a new instance on every
 * call and caches nothing.
 */
package com.pelvonex.fourthline.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FourthlineTheme_Factory implements Factory<FourthlineTheme> {
  @Override
  public FourthlineTheme get() {
    return newInstance();
  }

  public static FourthlineTheme newInstance() {
    return new FourthlineTheme();
  }

  // Holder idiom: the one shared factory instance is created only on first access to this nested
  // class.
  private static final class InstanceHolder {
    private static final FourthlineTheme_Factory INSTANCE = new FourthlineTheme_Factory();
  }
}
