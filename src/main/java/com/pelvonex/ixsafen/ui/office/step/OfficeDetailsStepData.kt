/*
 * One verification step as the step view shows it; index is already display text such as "1".
 */
package com.pelvonex.ixsafen.ui.office.step

data class OfficeDetailsStepData(
    val index: String,
    val title: String,
    val description: String?,
    val documents: List<String>?,
    val companyName: String?,
    val companyAddress: String?,
    val location: Pair<Double, Double>?,
    val placeId: String?,
)
