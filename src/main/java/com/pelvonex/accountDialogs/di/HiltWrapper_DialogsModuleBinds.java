package com.pelvonex.accountDialogs.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Carries only annotations and declares no bindings or members of its own.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_DialogsModuleBinds {
}
