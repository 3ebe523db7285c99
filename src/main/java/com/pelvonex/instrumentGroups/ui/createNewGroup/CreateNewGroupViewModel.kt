/*
 * Backs the create-group dialog by validating typed names and creating the group. On construction
 * it loads the current account's groups once, translates their names and hands them to the
 * validator as rules. Only after that load finishes are the rules built from existing names in
 * place. validateInput trims and lowercases input with the provider's locale, then maps the
 * validator result to ValidationData. onCreateClick tracks analytics, requests creation and posts
 * Back navigation from the subscription callback.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup

import android.app.Application
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics
import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups
import com.pelvonex.instruments.domain.instrumentgroup.IInstrumentGroupNameRulesUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.validate.ITextValidator
import com.pelvonex.utils.validate.Invalid
import com.pelvonex.utils.validate.Valid
import com.pelvonex.utils.validate.ValidationData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class CreateNewGroupViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val instrumentsGroupUseCase: IInstrumentGroupUseCase,
    private val analytics: IInstrumentGroupsAnalytics,
    private val textValidator: ITextValidator,
    private val instrumentGroupNameRulesUseCase: IInstrumentGroupNameRulesUseCase,
    private val instrumentGroupTranslationRepository: IInstrumentGroupTranslationRepository,
    private val localeProvider: ILocaleProvider,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger, "CreateNewGroupViewModel"), ICreateNewGroupViewModel {

    /**
     * Runs at construction so the rules can be in place before the user types much; the returned
     * Disposable is not stored.
     */
    init {
        loadGroupNames()
    }

    /**
     * Loads the names of existing groups and passes them to the name validator.
     */
    private fun loadGroupNames(): Disposable {
        // firstOrError takes only the first emission, so groups created later do not refresh the
        // rules; a stream that completes empty ends in an error instead.
        return instrumentsGroupUseCase.getInstrumentGroupsForCurrentAccount()
            .firstOrError()
            .map(::mapGroupNames)
            .subscribeOnIo { validateGroupNames(it) }
    }

    /**
     * Maps every group, in order, to its translated name; these names, not raw group data, are
     * what the rules are built from.
     */
    private fun mapGroupNames(groups: AccountInstrumentGroups) =
        groups.groups
            .map(instrumentGroupTranslationRepository::translateGroupName)

    private fun validateGroupNames(groupNames: List<String>) {
        val rules = instrumentGroupNameRulesUseCase.getRules(groupNames)
        textValidator.setRules(rules)
    }

    override fun onCreateClick(groupName: String) {
        // Analytics is recorded before the create request, whatever its outcome.
        analytics.trackAddGroup(groupName)
        // groupName goes to createGroup as given, without the trim and lowercase that
        // validateInput applies.
        instrumentsGroupUseCase.createGroup(groupName)
            .subscribeOnIo { navigationEvent.postValue(Back) }
    }

    /**
     * For example, "  Tech Stocks " becomes "tech stocks" under an English locale.
     */
    private fun normalizeName(input: String): String =
        input.trim().lowercase(localeProvider.locale)

    override fun validateInput(inputText: String): ValidationData =
        validateName(normalizeName(inputText))

    private fun validateName(input: String): ValidationData {
        // Invalid yields (false, its errorMessage); Valid yields (true, null).
        return when (val result = textValidator.validate(input)) {
            is Invalid -> ValidationData(false, result.errorMessage)
            Valid -> ValidationData(true, null)
        }
    }
}
