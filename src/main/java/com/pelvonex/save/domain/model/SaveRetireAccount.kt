/*
 * Pairs a supported account type with its current feature status.
 */
package com.pelvonex.save.domain.model

data class SaveRetireAccount(
    val retirementAccountType: SaveRetirementAccountType,
    val status: SaveFeatureTypeRetirementStatus,
)
