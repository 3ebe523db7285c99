/*
 * Builds an AmountInvestmentPriceStepper, whose only dependency is an ISchedulersFacade. create()
 * or the constructor stores the provider; get() fetches the facade on each call and passes it to
 * newInstance(), so the factory never reuses a stepper.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper;

import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AmountInvestmentPriceStepper_Factory implements Factory<AmountInvestmentPriceStepper> {
    private Provider<ISchedulersFacade> facadeProvider;

    public AmountInvestmentPriceStepper_Factory(Provider<ISchedulersFacade> facadeProvider) {
        this.facadeProvider = facadeProvider;
    }

    public static AmountInvestmentPriceStepper_Factory create(Provider<ISchedulersFacade> facadeProvider) {
        return new AmountInvestmentPriceStepper_Factory(facadeProvider);
    }

    /**
     * Builds a stepper from a facade the caller already holds, skipping the provider.
     */
    public static AmountInvestmentPriceStepper newInstance(ISchedulersFacade facade) {
        return new AmountInvestmentPriceStepper(facade);
    }

    @Override
    public AmountInvestmentPriceStepper get() {
        return newInstance(facadeProvider.get());
    }
}
