/*
 * Builds two fixed RetirementProxyPage renderings: one shows a NotAvailable state with a
 * hard-coded Polish title and message, the other shows Error. Both pass an empty handler, so any
 * event they raise goes nowhere.
 */
package com.pelvonex.retirement.ui.proxy

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  val notAvailableComposable
    @Composable
    get() = @Composable {
      RetirementProxyPage(
        RetirementProxyState.NotAvailable(
          "Konto IKE jest już przypisane do innego konta",
          "Posiadasz konto IKE na innym koncie Brokerex. Przełącz konto, aby śledzić swoje inwestycje",
        ),
        true,
      ) {}
    }

  val errorStateComposable
    @Composable
    get() = @Composable {
      RetirementProxyPage(RetirementProxyState.Error, false) {}
    }
}
