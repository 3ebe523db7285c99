/*
 * Lists the three targets a deeplink action id can resolve to.
 */
package com.pelvonex.savingsportfolio.domain.model.deeplinkEntry

enum class DeeplinkEntry { Onboarding, Overview, InvestmentPlansList }
