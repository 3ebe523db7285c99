/*
 * Builds a ButtonsStateResolver from an IHasSufficientLiquidity taken from a raw provider and cast
 * on each get(). The binding carries Singleton scope metadata, yet the factory itself creates a
 * new resolver on every get().
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.button;

import com.pelvonex.instruments.IHasSufficientLiquidity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ButtonsStateResolver_Factory implements Factory<ButtonsStateResolver> {
    private Provider liquidityProvider;

    public ButtonsStateResolver_Factory(Provider liquidityProvider) {
        this.liquidityProvider = liquidityProvider;
    }

    public static ButtonsStateResolver newInstance(IHasSufficientLiquidity liquidity) {
        return new ButtonsStateResolver(liquidity);
    }

    @Override
    public ButtonsStateResolver get() {
        return newInstance((IHasSufficientLiquidity) liquidityProvider.get());
    }
}
