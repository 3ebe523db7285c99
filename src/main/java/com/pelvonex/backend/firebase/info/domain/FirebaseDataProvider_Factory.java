/*
 * Creates FirebaseDataProvider objects from a FirebaseInstallations and a FirebaseMessaging
 * instance. get() resolves installations first and then messaging, and passes both to the
 * constructor through newInstance. Nothing is cached, so every call yields a new provider object.
 */
package com.pelvonex.backend.firebase.info.domain;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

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
public final class FirebaseDataProvider_Factory implements Factory<FirebaseDataProvider> {
  private final Provider<FirebaseInstallations> installationsProvider;

  private final Provider<FirebaseMessaging> messagingProvider;

  public FirebaseDataProvider_Factory(Provider<FirebaseInstallations> installationsProvider,
      Provider<FirebaseMessaging> messagingProvider) {
    this.installationsProvider = installationsProvider;
    this.messagingProvider = messagingProvider;
  }

  @Override
  public FirebaseDataProvider get() {
    // Both Firebase handles come from providers, so how often they are recreated is decided by the
    // bindings behind those providers, not here.
    return newInstance(installationsProvider.get(), messagingProvider.get());
  }

  public static FirebaseDataProvider newInstance(FirebaseInstallations installations,
      FirebaseMessaging messaging) {
    return new FirebaseDataProvider(installations, messaging);
  }
}
