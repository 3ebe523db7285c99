/*
 * Dagger factory for HtmlConverter, which has no dependencies: get() and the static newInstance()
 * both call the no-argument constructor, so each call yields a new converter.
 */
package com.pelvonex.ixsafen.ui.type.html;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HtmlConverter_Factory implements Factory<HtmlConverter> {
  @Override
  public HtmlConverter get() {
    return newInstance();
  }

  public static HtmlConverter newInstance() {
    return new HtmlConverter();
  }

  private static final class InstanceHolder {
    private static final HtmlConverter_Factory INSTANCE = new HtmlConverter_Factory();
  }
}
