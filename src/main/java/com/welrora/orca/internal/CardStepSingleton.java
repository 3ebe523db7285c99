/*
 * Offers a single shared CardStep through INSTANCE; the constructor is private.
 */
package com.welrora.orca.internal;

public final class CardStepSingleton implements CardStep {
    public static final CardStepSingleton INSTANCE = new CardStepSingleton();

    private CardStepSingleton() {
    }
}
