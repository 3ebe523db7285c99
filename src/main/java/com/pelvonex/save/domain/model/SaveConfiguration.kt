/*
 * Holds the save settings as one variant of SaveConfigurationOrSummary: the interest and
 * investment plan flags plus the retirement accounts.
 */
package com.pelvonex.save.domain.model

import kotlinx.collections.immutable.ImmutableList

data class SaveConfiguration(
    val interestAvailable: Boolean,
    val investmentPlanOpened: Boolean,
    val retirementAccounts: ImmutableList<SaveRetireAccount>,
) : SaveConfigurationOrSummary
