/*
 * Empty Hilt module whose only job is to pull DataModuleBinds and DomainModuleBinds into the
 * singleton component.
 */
package com.pelvonex.centralLanguage.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [
        DataModuleBinds::class,
        DomainModuleBinds::class
    ]
)
@InstallIn(SingletonComponent::class)
abstract class ModuleBinds {
}
