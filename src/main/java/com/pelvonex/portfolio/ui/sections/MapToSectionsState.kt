/*
 * Turns a domain SectionsAggregate into an Observable of SectionsState for the sections screen. A
 * Reconnecting aggregate yields a single loading state. A Data aggregate has its sections
 * formatted once, then every emission of the update-info flag produces a full state from those
 * sections, the free-funds amount and the combined update flag. Titles come from string resources
 * per section type, and every amount is formatted with precision 2.
 */
package com.pelvonex.portfolio.ui.sections

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.domain.sections.model.Section
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.domain.sections.model.SectionsAggregate
import com.pelvonex.portfolio.domain.sections.update.ShouldShowUpdateInfo
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class MapToSectionsState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val shouldShowUpdateInfo: ShouldShowUpdateInfo,
) {
    private fun getSectionTitle(type: SectionType): String {
        val titleId = when (type) {
            SectionType.IKE -> R.string.j30
            SectionType.IKZE -> R.string.k30
            SectionType.ISA -> R.string.l30
            SectionType.BONDS -> R.string.i30
            SectionType.MY_TRADES -> R.string.m30
            SectionType.SAVINGS_PORTFOLIO -> R.string.o30
            SectionType.PEA -> R.string.n30
            SectionType.UNKNOWN -> null
        }
        // UNKNOWN has no title resource, so it gets an empty title.
        return titleId?.let { stringFormatter.getString(it) } ?: ""
    }

    /**
     * Only isLoading is set; the other fields take whatever defaults SectionsState declares.
     */
    private fun reconnectingState() = SectionsState(isLoading = true)

    private fun mapSection(section: Section, currency: String) = SectionState(
        title = getSectionTitle(type = section.type),
        value = section.value.formatWithPrecision(precision = 2),
        profit = section.profit.toReturnValue {
            // The block formats, with precision 2, the value that toReturnValue gives it as
            // receiver.
            formatWithPrecision(precision = 2)
        },
        type = section.type,
        currency = currency,
        isEnabled = section.isEnabled,
    )

    operator fun invoke(aggregate: SectionsAggregate): Observable<SectionsState> = when (aggregate) {
        is SectionsAggregate.Reconnecting -> Observable.fromCallable { reconnectingState() }
        is SectionsAggregate.Data -> {
            // The sections are mapped once outside the observable, so each update-flag emission
            // reuses the same immutable list.
            val sections = aggregate.sections
                .map { mapSection(it, aggregate.currency) }
                .toImmutableList()
            shouldShowUpdateInfo.observe().map {
                // The banner needs both flags. For example, if receivedAnyUnknownSection is false,
                // it stays hidden even when the observed value is true.
                val showUpdateInfo = aggregate.receivedAnyUnknownSection && it
                SectionsState(
                    sections = sections,
                    freeFundsState = FreeFundsState(
                        value = aggregate.freeMargin.formatWithPrecision(precision = 2),
                        currency = aggregate.currency,
                    ),
                    showUpdateInfo = showUpdateInfo,
                )
            }
        }
    }
}
