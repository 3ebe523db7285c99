/*
 * Holds composable lambdas as object properties, so each is built once and every reference returns
 * the same instance. Two are lazy-list item bodies that each emit a spacer as tall as the theme's
 * spacing. The third renders FiltersPage with a fixed sample state. Each is created through
 * composableLambdaInstance with its own integer key and with tracking set to false.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import kotlinx.collections.immutable.persistentListOf

@Suppress("detekt:UndocumentedPublicClass")
public object ComposableSingletonsFiltersPageKt {
    /**
     * Ignores its LazyItemScope; the Composer and Int in its type are the extra parameters that
     * composable lambdas receive.
     */
    public val `lambda-1`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -561_709_674,
        false,
    ) @Composable { _: LazyItemScope ->
        Spacer(Modifier.height(AppTheme.dimens.spacing))
    }

    /**
     * Same spacer body as lambda-1, but a separate instance under a different key.
     */
    public val `lambda-2`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        1_078_803_391,
        false,
    ) @Composable { _: LazyItemScope ->
        Spacer(Modifier.height(AppTheme.dimens.spacing))
    }

    public val `lambda-3`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1_748_118_428,
        false,
    ) @Composable {
        // Sample state: three currency chips with only EUR selected, the other two lists empty and
        // both booleans false; onNewEvent drops every event.
        FiltersPage(
            state = FiltersState(
                filters = Filters(
                    persistentListOf(
                        FilterChip("EUR", true),
                        FilterChip("USD", false),
                        FilterChip("GBP", false),
                    ),
                    persistentListOf(),
                    persistentListOf(),
                    false,
                    false,
                )
            ),
            onNewEvent = {}
        )
    }
}
