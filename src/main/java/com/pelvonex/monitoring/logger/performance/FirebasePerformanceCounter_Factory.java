/*
 * Class carrying Dagger factory metadata for FirebasePerformanceCounter; it holds no providers and
 * defines only a no-argument constructor.
 */
package com.pelvonex.monitoring.logger.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebasePerformanceCounter_Factory {
  public FirebasePerformanceCounter_Factory() {
  }
}
