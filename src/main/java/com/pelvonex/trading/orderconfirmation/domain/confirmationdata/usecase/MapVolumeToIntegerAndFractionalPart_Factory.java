/*
 * Provides MapVolumeToIntegerAndFractionalPart, which takes no constructor arguments, so get()
 * just forwards to newInstance and returns a newly built mapper each time.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapVolumeToIntegerAndFractionalPart_Factory implements Factory<MapVolumeToIntegerAndFractionalPart> {
  @Override
  public MapVolumeToIntegerAndFractionalPart get() {
    return newInstance();
  }

  public static MapVolumeToIntegerAndFractionalPart newInstance() {
    return new MapVolumeToIntegerAndFractionalPart();
  }

  /**
   * A single factory INSTANCE lives here, created by the JVM only when this nested holder class is
   * first initialized.
   */
  private static final class InstanceHolder {
    private static final MapVolumeToIntegerAndFractionalPart_Factory INSTANCE = new MapVolumeToIntegerAndFractionalPart_Factory();
  }
}
