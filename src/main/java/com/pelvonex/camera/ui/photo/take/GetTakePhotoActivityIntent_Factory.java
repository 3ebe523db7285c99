/*
 * Supplies GetTakePhotoActivityIntent through its no-argument constructor. It has no dependencies,
 * so get simply calls newInstance and returns a new object each time.
 */
package com.pelvonex.camera.ui.photo.take;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTakePhotoActivityIntent_Factory implements Factory<GetTakePhotoActivityIntent> {
  @Override
  public GetTakePhotoActivityIntent get() {
    return newInstance();
  }

  // Callable directly wherever no provider is needed.
  public static GetTakePhotoActivityIntent newInstance() {
    return new GetTakePhotoActivityIntent();
  }

  private static final class InstanceHolder {
    private static final GetTakePhotoActivityIntent_Factory INSTANCE = new GetTakePhotoActivityIntent_Factory();
  }
}
