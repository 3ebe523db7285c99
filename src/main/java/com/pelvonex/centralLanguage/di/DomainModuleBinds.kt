/*
 * Binds CentralLanguageUseCase to ICentralLanguageUseCase; with no @InstallIn it works only where
 * another module or component includes it.
 */
package com.pelvonex.centralLanguage.di

import com.pelvonex.centralLanguage.ICentralLanguageUseCase
import com.pelvonex.centralLanguage.domain.usecase.CentralLanguageUseCase
import dagger.Binds
import dagger.Module

@Module
abstract class DomainModuleBinds {

    @Binds
    abstract fun bindCentralLanguageUseCase(useCase: CentralLanguageUseCase): ICentralLanguageUseCase
}
