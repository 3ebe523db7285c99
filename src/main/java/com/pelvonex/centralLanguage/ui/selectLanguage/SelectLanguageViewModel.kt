/*
 * Loads the available language codes, turns them into display entries sorted for the current
 * locale, and splits off the entry to show as selected, moving the state from Loading to Content
 * or Error. Picking an entry only changes the highlighted one. Confirming runs the timed language
 * switch in the background and shows an alert effect if it fails.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.centralLanguage.ICentralLanguageUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.capitalizeFirst
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Collator
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class SelectLanguageViewModel @Inject constructor(
    private val localeProvider: ILocaleProvider,
    private val centralLanguageUseCase: ICentralLanguageUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<SelectLanguageState, SelectLanguageEvent, SelectLanguageEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = SelectLanguageState.Loading,
    logger = logger  // Pass the logger instance to the base class
) {

    /**
     * The first lambda handles failures by pushing the alert from a new coroutine on
     * viewModelScope and logging a warning. invokeOnCompletion clears the flag whether the job
     * succeeds, fails or is cancelled.
     */
    private fun changeApplicationLanguage(languageCode: String) =
        viewModelScope.launchOnBackground(
            {
                viewModelScope.launch {
                    pushEffect(SelectLanguageEffect.ShowErrorAlert)
                }
                logger.logWarningException(it)
            },
        ) {
            // updateStateIf changes nothing unless the current state is Content.
            updateStateIf<SelectLanguageState.Content> { copy(isProcessingRequest = true) }

            centralLanguageUseCase.selectLanguageWithTimeout(languageCode)
        }.invokeOnCompletion {
            updateStateIf<SelectLanguageState.Content> { copy(isProcessingRequest = false) }
        }


    /**
     * first throws NoSuchElementException when no entry has the device's default language code.
     */
    private fun findLanguageForLocale(languages: List<Language>) = languages.first { it.code == localeProvider.getDefaultLanguage() }

    /**
     * The code from getLanguageCode wins; the default language is used only when no entry matches
     * it.
     */
    private fun findDefaultLanguage(languages: List<Language>): Language {
        val userSelectedLanguage = languages.firstOrNull { it.code == localeProvider.getLanguageCode() }
        return userSelectedLanguage
                ?: findLanguageForLocale(languages)
    }

    private fun Set<String>.toLanguages() =
        this.map {
            Language(
                code = it,
                displayName = localeProvider.mapLanguageCode(it),
                selectedDisplayName = localeProvider.getLanguageDisplayName(it).capitalizeFirst(),
            )
        }

    /**
     * The steps run in this order: map the codes, sort by display name, then split off the
     * selected entry, so the remaining list stays sorted.
     */
    private suspend fun obtainLanguagesUiData() =
        centralLanguageUseCase
            .getLanguage()
            .toLanguages()
            .sortLocaleSensitive { it.displayName }
            .splitSelected()

    private fun List<Language>.sortLocaleSensitive(selector: (Language) -> String?) =
        Collator.getInstance(localeProvider.locale).let { collator ->
            this.sortedWith { firstLanguage, secondLanguage ->
                collator.compare(selector(firstLanguage), selector(secondLanguage))
            }
        }

    /**
     * For example, [de, en, fr] with en found gives Pair(en, [de, fr]); the minus operator removes
     * only the first equal element and keeps the order of the rest.
     */
    private fun List<Language>.splitSelected() =
        findDefaultLanguage(this).let {
            it to (this - it)
        }

    override fun onStarted() {
        viewModelScope.launchOnBackgroundResulting(
            action = ::obtainLanguagesUiData,
            onFailure = {
                updateState { SelectLanguageState.Error(it) }
            },
            onSuccess = {
                updateState { SelectLanguageState.Content(it.first, it.second) }
            },
        )
    }

    override fun onNewEvent(event: SelectLanguageEvent) {
        when (event) {
            is SelectLanguageEvent.ChangeLanguageClick -> {
                changeApplicationLanguage(event.language.code)
            }
            is SelectLanguageEvent.SelectLanguage -> {
                // This only moves the highlight; the app language changes on ChangeLanguageClick.
                updateStateIf<SelectLanguageState.Content> { copy(selected = event.language) }
            }
            SelectLanguageEvent.BackClick -> navigate(Back)
        }
    }
}
