/*
 * Hilt bindings in the singleton component, so injecting either free-funds interface yields the
 * repository or the use case shown here.
 */
package com.pelvonex.freeFunds.di

import com.pelvonex.freeFunds.IObserveFreeFundsXapi
import com.pelvonex.freeFunds.data.repository.FreeFundsRepository
import com.pelvonex.freeFunds.data.repository.IFreeFundsRepository
import com.pelvonex.freeFunds.domain.usecase.ObserveFreeFundsXapi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreeFundsModule {
    /**
     * The binding is internal, so only code in the same Kotlin module can see it.
     */
    @Binds
    internal abstract fun bindFreeFundsRepository(impl: FreeFundsRepository): IFreeFundsRepository

    @Binds
    abstract fun bindObserveFreeFundsXapi(impl: ObserveFreeFundsXapi): IObserveFreeFundsXapi
}
