package com.pelvonex.activation.personal.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty module that carries only its install and originating-element annotations.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_PersonalModuleBinds {
}
