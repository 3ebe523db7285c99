/*
 * Builds LogWebViewCommandAndUrl instances for Dagger: the factory holds a provider for the log
 * creator, and each get() pulls a creator from it and hands it to newInstance, which constructs a
 * new object.
 */
package com.pelvonex.webview.domain;

import com.pelvonex.monitoring.complain.logs.ILogCreator;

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
public final class LogWebViewCommandAndUrl_Factory implements Factory<LogWebViewCommandAndUrl> {
  // Source of the ILogCreator; it is asked for a value on each get(), not once at construction.
  private Provider<ILogCreator> creatorProvider;

  public LogWebViewCommandAndUrl_Factory(Provider<ILogCreator> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  public static LogWebViewCommandAndUrl_Factory create(Provider<ILogCreator> creatorProvider) {
    return new LogWebViewCommandAndUrl_Factory(creatorProvider);
  }

  @Override
  public LogWebViewCommandAndUrl get() {
    return newInstance(creatorProvider.get());
  }

  public static LogWebViewCommandAndUrl newInstance(ILogCreator creator) {
    return new LogWebViewCommandAndUrl(creator);
  }
}
