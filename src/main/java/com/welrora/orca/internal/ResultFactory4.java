/*
 * Dagger factory that supplies a cashOperationStateProvider by passing a
 * portfolioCashOperationStateProvider, resolved on each get(), to
 * AppComponent4.provideCashOperationState.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultFactory4 implements Factory<cashOperationStateProvider> {
    /**
     * The AppComponent4 whose provideCashOperationState produces the value; it plays the module
     * role here.
     */
    private final AppComponent4 appComponent;

    private final Provider<portfolioCashOperationStateProvider> dependency1;

    public ResultFactory4(AppComponent4 appComponent, Provider<portfolioCashOperationStateProvider> dependency1){
        this.appComponent = appComponent;
        this.dependency1 = dependency1;
    }

    @Override
    public cashOperationStateProvider get() {
        return provideResult(appComponent, dependency1.get());
    }

    public static ResultFactory4 create(AppComponent4 appComponent, Provider<portfolioCashOperationStateProvider> dependency1) {
        return new ResultFactory4(appComponent, dependency1);
    }

    /**
     * A null from provideCashOperationState is rejected with a NullPointerException.
     */
    public static cashOperationStateProvider provideResult(AppComponent4 instance, portfolioCashOperationStateProvider portfolioCashOperationStateProvider){
        return Preconditions.checkNotNullFromProvides(instance.provideCashOperationState(portfolioCashOperationStateProvider));
    }
}
