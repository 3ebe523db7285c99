package com.welrora.orca.internal

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable

/**
 * What the QES agreements screen shows: the contracts to review (or a loader while they download),
 * the consent checkbox and the footer buttons.
 */
internal data class AgreementsState(
    val title: TextResource,
    val contracts: Contracts,
    val contractsText: TextResource,
    val acceptButtonEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
    val footerPrimaryText: TextResource,
    val primaryEnabled: Boolean,
    val primaryLoading: Boolean,
    val cancelText: TextResource,
    val cancelEnabled: Boolean,
) : ScreenState2 {

    /** The documents to sign, or [loaderState] while they are being fetched. */
    data class Contracts(
        val title: TextResource,
        val documents: List<ContractItem.Document>,
        val loaderState: LoaderState? = null,
    ) {
        sealed interface ContractItem {
            data class Document(
                val name: TextResource,
                @DrawableRes val iconRes: Int,
                val fileName: String,
            ) : ContractItem {
                @Composable
                fun label(): String = name.resolve()

                fun icon(): Int = iconRes
            }
        }

        data class LoaderState(@RawRes val animation: Int, val text: TextResource)
    }
}

/**
 * What the user does on the QES agreements screen.
 */
internal sealed interface AgreementsEvent : UiEvent {
    data object ScreenShown : AgreementsEvent
    data object Checked : AgreementsEvent
    data object Unchecked : AgreementsEvent
    data object AgreeClicked : AgreementsEvent
    data object CancelClicked : AgreementsEvent
    data class DocumentSelected(val document: AgreementsState.Contracts.ContractItem) : AgreementsEvent
}
