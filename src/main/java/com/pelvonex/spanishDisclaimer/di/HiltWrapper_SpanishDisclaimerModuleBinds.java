/*
 * Empty Dagger module installed in SingletonComponent; OriginatingElement records
 * SpanishDisclaimerModuleBinds as its source class.
 */
package com.pelvonex.spanishDisclaimer.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = SpanishDisclaimerModuleBinds.class
)
public final class HiltWrapper_SpanishDisclaimerModuleBinds {
}
