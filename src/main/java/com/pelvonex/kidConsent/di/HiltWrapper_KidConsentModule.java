/*
 * An empty module installed in the singleton component, with KidConsentModule as its originating
 * element; it declares no bindings of its own.
 */
package com.pelvonex.kidConsent.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = KidConsentModule.class
)
public final class HiltWrapper_KidConsentModule {
}
