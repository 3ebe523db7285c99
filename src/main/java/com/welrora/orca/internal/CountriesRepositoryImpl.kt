package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

/**
 * The nationality step's countries and pick, kept in the flow's [bundle]: the pick is the person's
 * nationality code, the countries are listed by their shown names.
 */
internal class CountriesRepositoryImpl(
    private val bundle: DocumentFlowDataBundle,
    countries: List<CommandPayload>,
    stringExtractor: ItemStringExtractor,
) : ScanState {

    private val sortedCountries = countries.sortedBy { stringExtractor.extract(it.name) }

    private var active = false

    override fun getPages(): List<CommandPayload> = sortedCountries

    override fun currentStep(): CommandPayload? = bundle.kycInfo.config.nationality?.let(::byCode)

    override fun setCurrentStep(value: CommandPayload?) {
        bundle.kycInfo.config.nationality = value?.code
    }

    /** The issuing country of the document picked earlier in the flow, which the nationality must match. */
    override fun lastStep(): CommandPayload? = bundle.documentIssuingCountry

    override fun options(): CountryNetworkModel.Document? = bundle.selectedDocument

    override fun isReady(): Boolean = active && currentStep() != null

    override fun setActive(value: Boolean) {
        active = value
    }

    private fun byCode(code: String) = sortedCountries.firstOrNull { it.code.equals(code, ignoreCase = true) }
}
