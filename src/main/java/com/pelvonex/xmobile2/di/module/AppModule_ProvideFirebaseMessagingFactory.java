/*
 * Dagger factory for FirebaseMessaging. get delegates to the static method, which calls
 * AppModule.provideFirebaseMessaging each time and throws NullPointerException if it returns null;
 * nothing is cached here.
 */
package com.pelvonex.xmobile2.di.module;

import com.google.firebase.messaging.FirebaseMessaging;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private AppModule module;

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
