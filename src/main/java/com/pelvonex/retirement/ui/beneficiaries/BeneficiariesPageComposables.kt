/*
 * Holds fixed sample composables for the beneficiaries screen: a title that must be invoked inside
 * a lazy list item, and a whole-page lambda that renders BeneficiariesPage from a hard-coded
 * state. The state is built once, on first access to the object, from a successful configuration
 * and two sample beneficiaries, one identified by an 11-digit number and one by a birth date.
 * Nothing changes that state afterwards, so the page shows a static snapshot.
 */
package com.pelvonex.retirement.ui.beneficiaries

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.IdentifierFormat
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

object BeneficiariesPageComposables {

    /**
     * The LazyItemScope receiver means this can only be called from inside an item block of a lazy
     * list. The test tag lets UI tests find the title.
     */
    val titleComposable: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("BeneficiariesTitle"),
            text = lokaliseString(R.string.KG),
            style = AppTheme.typographyNew.titleStyle,
            color = AppTheme.tokensNew.text.primary,
        )
    }

    /**
     * The identifier format asks for 11 digits, and the sample number "12345678901" below has
     * exactly 11, so the sample beneficiary fits the configuration.
     */
    private val config = Resource.Success(
        Configuration(
            IdentifierFormat.FixedNumberOfDigitsFormat(11),
            6,
            5,
        )
    )

    /**
     * Both beneficiaries share timestamp 0L. Together they cover both identification methods, so
     * the page renders one row of each kind.
     */
    private val viewState = BeneficiariesState(
        config,
        false,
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

    /**
     * BeneficiariesEffect.None means no effect is pending. The empty lambda discards every event
     * the page emits, so interacting with the page changes nothing.
     */
    val pageComposable = @Composable {
        BeneficiariesPage(
            viewState,
            BeneficiariesEffect.None,
            { },
        )
    }
}
