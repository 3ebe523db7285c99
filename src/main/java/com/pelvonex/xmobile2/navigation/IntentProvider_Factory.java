/*
 * Builds IntentProvider objects, each wrapping the take-photo activity intent dependency from a
 * single provider. get() resolves that provider and passes the result to newInstance, which calls
 * the constructor.
 */
package com.pelvonex.xmobile2.navigation;

import com.pelvonex.camera.ui.photo.take.IGetTakePhotoActivityIntent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntentProvider_Factory implements Factory<IntentProvider> {
  private final Provider<IGetTakePhotoActivityIntent> takePhotoIntentProvider;

  public IntentProvider_Factory(Provider<IGetTakePhotoActivityIntent> takePhotoIntentProvider) {
    this.takePhotoIntentProvider = takePhotoIntentProvider;
  }

  @Override
  public IntentProvider get() {
    // The provider is consulted on each call, and each call returns a new IntentProvider.
    return newInstance(takePhotoIntentProvider.get());
  }

  public static IntentProvider newInstance(IGetTakePhotoActivityIntent takePhotoIntent) {
    return new IntentProvider(takePhotoIntent);
  }
}
