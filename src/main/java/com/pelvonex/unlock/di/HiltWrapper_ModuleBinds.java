package com.pelvonex.unlock.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty holder class; it carries only the module and install annotations.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_ModuleBinds {
}
