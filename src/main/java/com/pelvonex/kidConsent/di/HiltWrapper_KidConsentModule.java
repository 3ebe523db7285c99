package com.pelvonex.kidConsent.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Declares no bindings of its own; it only marks a module for installation.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_KidConsentModule {
}
