package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import java.util.Locale

/**
 * The document country screen's search field: it offers the supported countries of [repository]
 * (as [countryValidator] tells), named in the device's language, and every pick is accepted.
 */
internal class DocumentCountryController(
    stateHolder: StateHolder<InputScreenState>,
    stateProvider: FunctionProvider,
    private val repository: DocumentStateHolder,
    selectionHandler: SelectionHandler,
    effectHandler: EffectHandler<ItemPickEffect>,
    countriesFilter: LabelSorter,
    filterCountriesUseCase: CountriesFilterUseCase,
    private val countryValidator: CountryValidator,
    errorHandler: NfcErrorHandler,
) : CountryPickHandler(
    stateHolder, stateProvider, selectionHandler, effectHandler, acceptAll::validate,
    countriesFilter, filterCountriesUseCase, errorHandler, initialState(),
), Handler2 {

    override fun countries(): List<CommandPayload> = repository.getCountryList().map { it.toPayload() }

    override fun current(): CommandPayload? = repository.current

    override fun isOffered(country: CommandPayload) = countryValidator.isSupported(country)

    /** Any event that is not an ItemPickEvent fails with ClassCastException. */
    override fun handle(event: UiEvent) = onEvent(event as ItemPickEvent)

    companion object {
        /** Every pick is accepted: only supported countries are offered. */
        @JvmField
        val acceptAll = object : Validator {
            override fun validate(selection: FieldSelection): Validator.ValidationResult = Validator.ValidationResult.Valid
        }

        /** The residency screen's texts, under the document country screen's name. */
        @JvmStatic
        fun initialState(): InputScreenState = AddressResidencyHandler.initialState().copy(name = DocumentCountryHandler.screenKey)

        /** The codes are ISO 3166 alpha-3, as the servers send them; an unknown code is shown as is. */
        private fun CountryNetworkModel.toPayload(): CommandPayload {
            val locale = Locale.getISOCountries().map { Locale("", it) }.firstOrNull { it.isO3Country == code }
            return CommandPayload(code, TextResource.Plain(locale?.displayCountry ?: code))
        }
    }
}
