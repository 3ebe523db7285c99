/*
 * Makes Hilt install WebModuleBinds into the singleton component: this empty module only includes
 * it and carries the install target.
 */
package com.pelvonex.registration.web.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = WebModuleBinds.class
)
@OriginatingElement(
    topLevelClass = WebModuleBinds.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WebModuleBinds {
}
