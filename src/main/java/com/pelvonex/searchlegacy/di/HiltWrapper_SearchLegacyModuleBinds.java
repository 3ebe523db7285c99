package com.pelvonex.searchlegacy.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This is an empty Hilt module marker with no bindings of its own.
 */
@Module @InstallIn
@OriginatingElement
public final class HiltWrapper_SearchLegacyModuleBinds {
}
