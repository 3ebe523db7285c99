/*
 * Builds the Discover screen's display models from domain data and the account type. Each fixed
 * text comes from a pair of string resources, picked by whether the account is IKE or ISA and read
 * through the string formatter. Section, subsection and collection titles are instead resolved
 * from keys in the data through the string helper. Content, loading and error states all get their
 * toolbar title from getTitle, so that text stays the same as the screen moves between them.
 */
package com.pelvonex.retirement.ui.discover.viewMapper

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.R as RetirementR
import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirement.domain.model.discover.Icon
import com.pelvonex.retirement.ui.discover.DiscoverCollectionState
import com.pelvonex.retirement.ui.discover.DiscoverContent
import com.pelvonex.retirement.ui.discover.DiscoverError
import com.pelvonex.retirement.ui.discover.DiscoverLoading
import com.pelvonex.retirement.ui.discover.DiscoverSectionState
import com.pelvonex.retirement.ui.discover.DiscoverSubsectionState
import com.pelvonex.retirement.util.StringHelper
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import kotlinx.collections.immutable.toPersistentList

class DiscoverViewMapper @Inject constructor(
    private val stringHelper: StringHelper,
    private val stringFormatter: IStringFormatter,
) : IDiscoverViewMapper {

    /**
     * Each of these when expressions covers both account types with no else branch and is used as
     * a value. Adding a type to RetirementAccountType therefore stops them compiling until a
     * resource is chosen for it.
     */
    private fun getCollectionsSectionTitle(retirementAccountType: RetirementAccountType): String =
        stringFormatter.getString(
            when (retirementAccountType) {
                RetirementAccountType.IKE -> R.string.discover_collections_title_ike
                RetirementAccountType.ISA -> R.string.discover_collections_title_isa
            },
        )

    private fun getErrorTitle(retirementAccountType: RetirementAccountType): String =
        stringFormatter.getString(
            when (retirementAccountType) {
                RetirementAccountType.IKE -> R.string.discover_error_title_ike
                RetirementAccountType.ISA -> R.string.discover_error_title_isa
            },
        )

    private fun getRetryText(retirementAccountType: RetirementAccountType): String =
        stringFormatter.getString(
            when (retirementAccountType) {
                RetirementAccountType.IKE -> R.string.discover_error_retry_ike
                RetirementAccountType.ISA -> R.string.discover_error_retry_isa
            },
        )

    private fun getErrorMessage(retirementAccountType: RetirementAccountType): String =
        stringFormatter.getString(
            when (retirementAccountType) {
                RetirementAccountType.IKE -> R.string.discover_error_message_ike
                RetirementAccountType.ISA -> R.string.discover_error_message_isa
            },
        )

    private fun getSearchPlaceHolder(retirementAccountType: RetirementAccountType): String =
        stringFormatter.getString(
            when (retirementAccountType) {
                RetirementAccountType.IKE -> R.string.discover_search_placeholder_ike
                RetirementAccountType.ISA -> R.string.discover_search_placeholder_isa
            },
        )

    private fun getTitle(retirementAccountType: RetirementAccountType): String =
        stringFormatter.getString(
            when (retirementAccountType) {
                RetirementAccountType.IKE -> R.string.discover_title_ike
                RetirementAccountType.ISA -> R.string.discover_title_isa
            },
        )

    /**
     * Maps a collection icon to a drawable in the retirement module, imported as RetirementR to
     * keep it apart from the localization R used for strings. This when is likewise exhaustive
     * over Icon, so a new icon value needs a drawable here before the code compiles.
     */
    private fun getIconResId(icon: Icon): Int =
        when (icon) {
            Icon.AI -> RetirementR.drawable.ic_collection_ai
            Icon.ATOM -> RetirementR.drawable.ic_collection_atom
            Icon.BIOTECH -> RetirementR.drawable.ic_collection_biotech
            Icon.FINTECH -> RetirementR.drawable.ic_collection_fintech
            Icon.GAMES -> RetirementR.drawable.ic_collection_games
            Icon.MILITARY -> RetirementR.drawable.ic_collection_military
            Icon.NEW_TRENDS -> RetirementR.drawable.ic_collection_new_trends
        }

    /**
     * Keeps the order of sections, subsections and collections as given in the data and turns
     * every level into a persistent list. Instruments pass through unchanged. When
     * getLocalizedString returns null for a key, orEmpty makes the title an empty string, so that
     * section or collection still renders with its instruments. For example, data with two
     * sections holding three and one subsections yields two DiscoverSectionState items whose
     * subsection lists have sizes three and one.
     */
    override fun mapContent(
        data: DiscoverData,
        retirementAccountType: RetirementAccountType,
    ): DiscoverContent = DiscoverContent(
        toolbarTitle = getTitle(retirementAccountType),
        collectionsSectionTitle = getCollectionsSectionTitle(retirementAccountType),
        searchPlaceHolder = getSearchPlaceHolder(retirementAccountType),
        sections = data.sections
            .map { section ->
                DiscoverSectionState(
                    sectionTitle = stringHelper.getLocalizedString(section.titleKey).orEmpty(),
                    buttonWidth = section.buttonWidth,
                    subsectionList = section.subSections
                        .map { subsection ->
                            DiscoverSubsectionState(
                                subsectionTitle = stringHelper.getLocalizedString(subsection.titleKey).orEmpty(),
                                instruments = subsection.instruments.toPersistentList(),
                            )
                        }
                        .toPersistentList(),
                    0,
                )
            }
            .toPersistentList(),
        collections = data.collections
            .map { collection ->
                DiscoverCollectionState(
                    title = stringHelper.getLocalizedString(collection.titleKey).orEmpty(),
                    iconId = getIconResId(collection.icon),
                    color = collection.color,
                    instruments = collection.instruments.toPersistentList(),
                )
            }
            .toPersistentList(),
    )

    /**
     * All four strings are picked by account type alone. Nothing from the failed load is carried
     * into the error state.
     */
    override fun mapError(retirementAccountType: RetirementAccountType): DiscoverError =
        DiscoverError(
            toolbarTitle = getTitle(retirementAccountType),
            errorTitle = getErrorTitle(retirementAccountType),
            errorDescription = getErrorMessage(retirementAccountType),
            errorButtonText = getRetryText(retirementAccountType),
        )

    /**
     * Only the toolbar title is built, so a loading screen shows the same heading as the content
     * and error screens.
     */
    override fun mapLoading(retirementAccountType: RetirementAccountType): DiscoverLoading =
        DiscoverLoading(
            toolbarTitle = getTitle(retirementAccountType),
        )
}
