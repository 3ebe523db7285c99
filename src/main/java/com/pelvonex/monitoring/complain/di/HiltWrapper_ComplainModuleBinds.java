/*
 * Adds the bindings of ComplainModuleBinds to the application-wide SingletonComponent through the
 * module include. The class itself has no members.
 */
package com.pelvonex.monitoring.complain.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ComplainModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ComplainModuleBinds.class)
public final class HiltWrapper_ComplainModuleBinds {

}
