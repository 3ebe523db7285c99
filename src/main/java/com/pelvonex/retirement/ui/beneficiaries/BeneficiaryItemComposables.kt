/*
 * Provides sample composables for beneficiary rows: a calendar icon meant for a Box slot, and a
 * lazy column that renders each sample beneficiary through BeneficiaryItem. Its state repeats the
 * one in BeneficiariesPageComposables, except that the second boolean is true instead of false.
 * The list reads only the beneficiary view states and shouldShowDeleteButton from that state, so
 * the configuration and the other flags have no visible effect here.
 */
package com.pelvonex.retirement.ui.beneficiaries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.IdentifierFormat
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

/**
 * Marked internal, so code outside this module cannot reach these samples.
 */
internal object BeneficiaryItemComposables {
    /**
     * The BoxScope receiver ties this to a Box content slot. The end padding of spacingMedium
     * keeps the icon apart from whatever sits to its right.
     */
    val title: @Composable BoxScope.() -> Unit = @Composable {
        IconNew(
            ProfitIcons.Calendar.icon,
            modifier = Modifier.padding(end = AppTheme.dimens.spacingMedium),
            size = IconNew.Size.M,
        )
    }

    /**
     * This configuration is built inline with the same values as in the page samples. The 11-digit
     * format matches the sample number "12345678901".
     */
    private val viewState = BeneficiariesState(
        Resource.Success(
            Configuration(
                IdentifierFormat.FixedNumberOfDigitsFormat(11),
                6,
                5,
            )
        ),
        true,
        false,
        true,
        persistentListOf(
            BeneficiaryViewState(
                BeneficiaryWithTimestamp(
                    0L,
                    Beneficiary(
                        firstName = "John",
                        lastName = "Smith",
                        beneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.IdentifierNumber("12345678901"),
                    ),
                ),
            ),
            BeneficiaryViewState(
                BeneficiaryWithTimestamp(
                    0L,
                    Beneficiary(
                        firstName = "Jane",
                        lastName = "Doe",
                        beneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.BirthDate("2000.01.01"),
                    ),
                ),
            ),
        ),
    )

    val pageComposable = @Composable {
        // The content padding puts spacingMedium on every side of the list, and spacedBy puts
        // spacingLarge only between rows. With two beneficiaries, that gives exactly one gap.
        LazyColumn(
            contentPadding = PaddingValues(AppTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        ) {
            // Each item receives its position from itemsIndexed. All nine callbacks are no-ops, so
            // the list is display-only. shouldShowDeleteButton reads the same shared state for
            // every item, so every item gets the same value.
            itemsIndexed(viewState.beneficiaryViewStates) { index, itemViewState ->
                BeneficiaryItem(
                    index,
                    itemViewState,
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    viewState.shouldShowDeleteButton,
                )
            }
        }
    }
}
