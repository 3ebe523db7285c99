/*
 * Holds a composable lambda that stacks twelve extra-small Rating samples in a centred column. It
 * shows full lengths one to five for STARS and then for ESG, followed by one short length of two
 * for each type.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme

internal object RatingLambdas {
    val ratingLambda = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            (1..5).forEach {
                Rating(
                    size = RatingSize.XS,
                    length = RatingLength.Full(it),
                    type = RatingType.STARS
                )
            }
            (1..5).forEach {
                Rating(
                    size = RatingSize.XS,
                    length = RatingLength.Full(it),
                    type = RatingType.ESG
                )
            }
            // The short variants come in ESG-then-STARS order, which is the reverse of the loops
            // above.
            Rating(
                size = RatingSize.XS,
                length = RatingLength.Short(2),
                type = RatingType.ESG
            )
            Rating(
                size = RatingSize.XS,
                length = RatingLength.Short(2),
                type = RatingType.STARS
            )
        }
    }
}
