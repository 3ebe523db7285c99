/*
 * Turns an investment-plans entry and a navigation action id into a DeeplinkEntry, or null when no
 * deeplink target applies.
 */
package com.pelvonex.savingsportfolio.domain.model.deeplinkEntry

import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import com.pelvonex.savingsportfolio.R

internal fun InvestmentPlansEntry.toDeeplinkEntry(actionId: Int) = when (this) {
    is InvestmentPlansEntry.Notification, InvestmentPlansEntry.BlankFromDeeplink -> when (actionId) {
        R.id.onboarding -> DeeplinkEntry.Onboarding
        R.id.overview -> DeeplinkEntry.Overview
        R.id.investmentPlansList -> DeeplinkEntry.InvestmentPlansList
        else -> null
    }

    is InvestmentPlansEntry.Overview, InvestmentPlansEntry.Blank -> null
}
