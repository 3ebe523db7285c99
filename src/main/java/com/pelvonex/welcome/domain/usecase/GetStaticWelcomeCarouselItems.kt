/*
 * Builds the welcome carousel content: three items, each pairing a drawable with a header and
 * description looked up through the injected string formatter, and returns them in random order as
 * an immutable list.
 */
package com.pelvonex.welcome.domain.usecase

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as StringsR
import com.pelvonex.welcome.R
import com.pelvonex.welcome.ui.model.WelcomeCarouselItemUiModel
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class GetStaticWelcomeCarouselItems @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * All six strings are looked up on every call. Each image keeps its own header and
     * description; only the order of the three items changes.
     */
    fun shuffledCarouselItems(): ImmutableList<WelcomeCarouselItemUiModel> {
        // A new SecureRandom is made on each call, so separate calls can return different orders.
        return listOf(
            WelcomeCarouselItemUiModel(
                imageRes = R.drawable.image1,
                header = stringFormatter.getString(StringsR.string.M30),
                description = stringFormatter.getString(StringsR.string.G30)
            ),
            WelcomeCarouselItemUiModel(
                imageRes = R.drawable.image2,
                header = stringFormatter.getString(StringsR.string.L30),
                description = stringFormatter.getString(StringsR.string.F30)
            ),
            WelcomeCarouselItemUiModel(
                imageRes = R.drawable.image3,
                header = stringFormatter.getString(StringsR.string.K30),
                description = stringFormatter.getString(StringsR.string.E30)
            ),
        ).shuffled(SecureRandom()).toImmutableList()
    }

}
