/*
 * Fits CountryPickHandler to the residency screen. The country list and the current pick come from
 * addressFlowRepository. A country is offered exactly when countryValidator supports it. Every
 * other constructor argument is passed straight to the base class.
 */
package com.welrora.orca.internal

/**
 * The residency screen's search field: it offers the countries [countryValidator] supports and
 * keeps the pick in [addressFlowRepository] through [analyticsTracker].
 */
internal class NationalityController(
    uiHandler: StateHolder<InputScreenState>,
    repository: FunctionProvider,
    private val addressFlowRepository: ObservableStateHolder,
    analyticsTracker: SelectionHandler,
    effectHandler: EffectHandler<ItemPickEffect>,
    validate: (FieldSelection) -> Validator.ValidationResult,
    countriesFilter: LabelSorter,
    filterCountriesUseCase: CountriesFilterUseCase,
    private val countryValidator: CountryValidator,
    errorPopupFactory: NfcErrorHandler,
    viewModelState: InputScreenState,
) : CountryPickHandler(
    uiHandler, repository, analyticsTracker, effectHandler, validate, countriesFilter, filterCountriesUseCase,
    errorPopupFactory, viewModelState,
) {
    /**
     * Read on every call, so the list follows the repository's current contents.
     */
    override fun countries(): List<CommandPayload> = addressFlowRepository.countries

    /**
     * Null when the repository holds no command yet.
     */
    override fun current(): CommandPayload? = addressFlowRepository.command

    /**
     * Unlike the nationality handler, the decision ignores document options and depends only on
     * the country.
     */
    override fun isOffered(country: CommandPayload) = countryValidator.isSupported(country)
}
