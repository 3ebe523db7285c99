/*
 * Builds WebActivityStarter for Dagger from an Android Context; each get() reads a context from
 * the provider and newInstance constructs a new starter around it.
 */
package com.pelvonex.webview.ui.webActivity;

import android.content.Context;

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
public final class WebActivityStarter_Factory implements Factory<WebActivityStarter> {
  // Its value is read on each get() rather than stored once.
  private Provider<Context> contextProvider;

  @Override
  public WebActivityStarter get() {
    return newInstance(contextProvider.get());
  }

  public static WebActivityStarter newInstance(Context context) {
    return new WebActivityStarter(context);
  }
}
