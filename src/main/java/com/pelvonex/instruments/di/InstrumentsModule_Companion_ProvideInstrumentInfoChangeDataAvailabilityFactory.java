/*
 * Dagger factory that supplies the instrument-info change availability object from the companion
 * of InstrumentsModule. It needs no dependencies, so one stateless factory instance serves every
 * caller.
 */
package com.pelvonex.instruments.di;

import com.pelvonex.instruments.IInstrumentInfoChangeDataAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentsModule_Companion_ProvideInstrumentInfoChangeDataAvailabilityFactory implements Factory<IInstrumentInfoChangeDataAvailability> {
  @Override
  public IInstrumentInfoChangeDataAvailability get() {
    // Each call goes back to the module's provider method rather than caching a result here.
    return provideInstrumentInfoChangeDataAvailability();
  }

  public static InstrumentsModule_Companion_ProvideInstrumentInfoChangeDataAvailabilityFactory create() {
    // Returns the one instance kept by the holder class, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static IInstrumentInfoChangeDataAvailability provideInstrumentInfoChangeDataAvailability() {
    // Throws a NullPointerException if the provider method returns null, which a provides method
    // must not do.
    return Preconditions.checkNotNullFromProvides(InstrumentsModule.Companion.provideInstrumentInfoChangeDataAvailability());
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization makes this creation lazy and thread-safe without locking.
     */
    static final InstrumentsModule_Companion_ProvideInstrumentInfoChangeDataAvailabilityFactory INSTANCE = new InstrumentsModule_Companion_ProvideInstrumentInfoChangeDataAvailabilityFactory();
  }
}
