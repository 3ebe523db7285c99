package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.core.DocumentType
import com.welrora.sdk.R
import java.util.Date

/**
 * A version of a document a country issues, as the version choice lists it.
 */
internal data class DocumentEntry(
    val country: CountryNetworkModel,
    val type: DocumentType,
    val info: CountryNetworkModel.Document,
) {
    val date: Date? = info.expiryDate
}

/**
 * The document versions to choose from, and where the chosen one is kept.
 */
internal interface LegalRepository {
    val items: List<DocumentEntry>

    fun addItem(item: CountryNetworkModel.Document)
}

internal class LegalDocumentsPresenter(
    private val repository: LegalRepository,
    private val dateFormatter: DateFormatter
) : InitialStateProvider<DocumentVersionState> {

    override val initialState: DocumentVersionState = DocumentVersionState(
        title = TextResource.StringRef(R.string.Sa),
        subtitle = TextResource.StringRef(R.string.Ta),
        primaryButtonText = TextResource.StringRef(R.string.m7),
        secondaryButtonText = TextResource.StringRef(R.string.f7),
        options = emptyList()
    )

    /**
     * Returns a reducer that rebuilds the options from repository.items on every call. The primary
     * button is enabled only when an item equals current.
     */
    fun mapToState(
        current: DocumentEntry?
    ): (DocumentVersionState) -> DocumentVersionState = {
        // Date of the entry right above the one being mapped
        var previousDate: Date? = null
        val options = repository.items.map {
            val presentation = DocumentVersionState.DocumentVersionPresentation(
                type = it.type,
                description = describeDate(it, previousDate),
                imageRes = resolveIconResFor(it) ?: -1,
                isSelected = it == current
            )
            // This is updated after the entry is mapped, so the fallback reaches back only one
            // entry. For dates [D1, null, null], the second entry shows D1 and the third shows
            // nothing.
            previousDate = it.date
            presentation
        }
        it.copy(
            options = options,
            isPrimaryButtonEnabled = options.any { it.isSelected }
        )
    }

    /**
     * Creates a description for [current] document from its own date, or from the date
     * of [previous], the document right above it in the list, when [current] has none.
     */
    private fun describeDate(current: DocumentEntry, previous: Date?): TextResource? {
        // The document's own date is preferred.
        return if (current.date != null) {
            // Ua is used for the entry's own date and Va for a date taken from the entry above.
            val formatedDate = dateFormatter.formatDate(current.date)
            TextResource.StringRef(R.string.Ua, listOf(formatedDate))
        } else if (previous != null) {
            val formatedDate = dateFormatter.formatDate(previous)
            TextResource.StringRef(R.string.Va, listOf(formatedDate))
        } else {
            // No date to describe.
            null
        }
    }

    /**
     * Only FRA and ROU entries of type FRENCH_ID_CARD or ID_CARD get an icon. All other
     * combinations return null.
     */
    private fun resolveIconResFor(documentEntry: DocumentEntry): Int? {
        val countryCode = documentEntry.country.code
        return when {
            countryCode == "FRA" -> when (documentEntry.type) {
                DocumentType.FRENCH_ID_CARD -> R.drawable.X
                DocumentType.ID_CARD -> R.drawable.Y
                else -> null
            }
            countryCode == "ROU" -> when (documentEntry.type) {
                DocumentType.FRENCH_ID_CARD -> R.drawable.a0
                DocumentType.ID_CARD -> R.drawable.Z
                else -> null
            }
            else -> null
        }
    }
}
