/*
 * Lets callers inject IInputFieldsValidator and receive InputFieldsValidator.
 */
package com.pelvonex.payments.di

import com.pelvonex.payments.ui.common.validators.inputFields.IInputFieldsValidator
import com.pelvonex.payments.ui.common.validators.inputFields.InputFieldsValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Helper bindings (the card form's field validator), installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HelpersModuleBinds {
    /**
     * Unless the implementation class carries a scope annotation, each injection site gets a fresh
     * validator instance.
     */
    @Binds
    abstract fun bindInputFieldsValidator(impl: InputFieldsValidator): IInputFieldsValidator
}
