package com.welrora.orca.internal

/**
 * The nationality screen's search field: it offers the nationalities the picked document allows
 * and checks a pick with the nationality rule; [onRejected] hears of every rejected pick.
 */
internal class NationalityActionHandler(
    stateHolder: StateHolder<InputScreenState>,
    stateProvider: CountryListStateProvider,
    private val repository: ScanState,
    selectionHandler: SelectionHandler,
    effectHandler: EffectHandler<ItemPickEffect>,
    nationalityRule: Validator,
    countriesFilter: LabelSorter,
    filterCountriesUseCase: CountriesFilterUseCase,
    private val nationalityValidator: NationalityValidator,
    errorHandler: NfcErrorHandler,
    private val onRejected: (Validator.ValidationResult.Invalid) -> Unit,
) : CountryPickHandler(
    stateHolder, stateProvider, selectionHandler, effectHandler, nationalityRule::validate,
    countriesFilter, filterCountriesUseCase, errorHandler, stateProvider.initialState,
) {
    override fun countries(): List<CommandPayload> = repository.pages

    override fun current(): CommandPayload? = repository.currentStep()

    override fun isOffered(country: CommandPayload) = nationalityValidator.isValid(country, repository.options())

    override fun onRejected(result: Validator.ValidationResult.Invalid) = onRejected.invoke(result)
}
