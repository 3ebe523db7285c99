/*
 * Installs FirebaseModuleBinds into Hilt's SingletonComponent, so its bindings live in the
 * application-wide graph; the class has no members.
 */
package com.pelvonex.backend.firebase.info.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FirebaseModuleBinds.class
)
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_FirebaseModuleBinds {
}
