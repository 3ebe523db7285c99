/*
 * Drives a screen that lists institutions and lets the user choose one before continuing. On start
 * it loads institutions in the background, maps them into rows, and replaces the state with either
 * a Success holding those rows or an Error. A reload click runs the same load again. Institution
 * clicks toggle the selection so that at most one row is chosen. The Next click either flags that
 * nothing is chosen, or caches the chosen id and navigates to the beneficiaries intro in transfer
 * mode. Both actions only act while the content is Success.
 */
package com.pelvonex.retirement.ui.institutionList

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.domain.usecase.institutionList.CacheChosenInstitution
import com.pelvonex.retirement.domain.usecase.institutionList.GetInstitutions
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

@HiltViewModel
internal class InstitutionListViewModel @Inject constructor(
    private val getInstitutions: GetInstitutions,
    private val mapToView: InstitutionListViewMapper,
    private val cacheChosenInstitution: CacheChosenInstitution,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<
        InstitutionListState,
        InstitutionListEvent,
        InstitutionListEffect
        >(
    dispatcherProvider = dispatcherProvider,
    initialState = InstitutionListState(Resource.Loading),
    logger = logger
) {

    override fun onStarted() {
        viewModelScope.launchOnBackgroundResulting(
        {
            // Failures from fetching or mapping reach the error handler below.
            mapToView.mapGroups(getInstitutions.getInstitutions())
        },
        {
            logger.logWarningException(it)
            // The Error state replaces any loaded rows, so the user can recover only through
            // OnReloadClick.
            updateState { InstitutionListState(Resource.Error(it)) }
        },
        { institutions ->
            updateState {
                // The whole state is rebuilt here, so a reload also drops any earlier choice and
                // clears the nothing-chosen error.
                InstitutionListState(
                    Resource.Success(
                        InstitutionListContent(
                            institutionRowViewData = institutions,
                            isNothingChosenError = false
                        )
                    )
                )
            }
        }
    )
    }
    override fun onNewEvent(event: InstitutionListEvent) {
        when (event) {
            is InstitutionListEvent.OnReloadClick -> onStarted()
            is InstitutionListEvent.OnInstitutionClick -> selectInstitution(event.id)
            is InstitutionListEvent.OnNextButtonClick -> proceedToNext()
            is InstitutionListEvent.OnBackClick -> navigate(Back)
        }
    }

    private fun selectInstitution(id: String) {
        // Clicks that arrive while loading or after an error are ignored, because dataOrNull
        // yields null for those states.
        currentState.content.dataOrNull()
            ?.let { content ->
                updateState {
                    val items = content
                        .institutionRowViewData
                        .map { row ->
                            (row as? InstitutionRowViewData.InstitutionRow).let {
                                // For rows A chosen and B not, clicking B gives A false and B
                                // true. Clicking B again gives both false. Header rows pass
                                // through unchanged.
                                when {
                                    it?.id == id -> {
                                        it.copy(isChosen = !it.isChosen)
                                    }
                                    it != null -> it.copy(isChosen = false)
                                    else -> row
                                }
                            }
                        }
                        .toPersistentList()

                    // Any click clears the nothing-chosen error, even one that unchooses the only
                    // chosen row.
                    copy(
                        content =
                        Resource.Success(
                            content.copy(
                                institutionRowViewData = items,
                                isNothingChosenError = false
                            )
                        )
                    )
                }
            }
    }

    // The click does nothing while the content is Loading or Error.
    private fun proceedToNext() = currentState
        .content
        .let { content ->
            when (content) {
                is Resource.Success -> {
                    val data = content.data
                    // Only the error flag changes here, and the rows stay as they were.
                    if (data.institutionRowViewData.isNoneChosen()) {
                        updateState {
                            copy(
                                content =
                                Resource.Success(
                                    data.copy(isNothingChosenError = true)
                                )
                            )
                        }
                    } else {
                        // The check above guarantees that one row is chosen, so both first and the
                        // unchecked cast find an institution row.
                        cacheChosenInstitution
                            .cacheChosenInstitution(data.institutionRowViewData
                                .first {
                                    (it as? InstitutionRowViewData.InstitutionRow)?.isChosen ?: false
                                }
                                .let {
                                    (it as InstitutionRowViewData.InstitutionRow).id
                                }
                            )

                        navigate(
                            InstitutionListFragmentDirections
                                .toBeneficiariesIntro(BeneficiariesSetupMode.TRANSFER)

                        )
                    }
                }
                is Resource.Loading,
                is Resource.Error -> Unit
            }
        }

    // Header rows never count as chosen, and an empty list counts as none chosen.
    private fun List<InstitutionRowViewData>.isNoneChosen(): Boolean =
        none { (it as? InstitutionRowViewData.InstitutionRow)?.isChosen ?: false }
}
