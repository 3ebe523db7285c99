/*
 * Holds three fixed composable lambdas, each rendering CountrySelector with the first entry of
 * countries as its initial item and a selection callback that does nothing.
 */
package com.pelvonex.onboardingCommon.components.countrySelector

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCountrySelector {
    val preview1: @Composable () -> Unit = {
        CountrySelector(initialItem = countries.first(), countries = countries, onSelect = {})
    }

    /**
     * Pairs that initial item with an empty list.
     */
    val preview2: @Composable () -> Unit = {
        CountrySelector(initialItem = countries.first(), countries = emptyList(), onSelect = {})
    }

    val preview3: @Composable () -> Unit = {
        CountrySelector(initialItem = countries.first(), countries = countries, onSelect = {})
    }
}
