package com.pelvonex.retirement.ui.discover

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Основная лента секций контента.
 *
 * Каждый item рисует одну секцию через Section(...).
 */
internal class ContentSectionsItem(
    private val sections: List<DiscoverSectionState>,
    private val onEvent: (DiscoverEvent) -> Unit,
) {

    /**
     * Рендерит секцию контента.
     *
     * Нажатия на подсекцию и на инструмент передаются дальше как события
     * OnSubsectionClick и OnInstrumentClick.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // index must be a valid position in sections, or the lookup throws.
        val sectionState = sections[index]

        // Subsection clicks report this section's list position plus the subsection index.
        // Instrument clicks add the section's instrumentName as a third value, alongside the
        // instrument's own name.
        Section(
            section = sectionState,
            onSubsectionSelected = { subsectionIndex ->
                onEvent(
                    DiscoverEvent.OnSubsectionClick(
                        sectionIndex = index,
                        subsectionIndex = subsectionIndex,
                    )
                )
            },
            onInstrumentClick = { instrumentId, instrumentName ->
                onEvent(
                    DiscoverEvent.OnInstrumentClick(
                        instrumentId,
                        instrumentName,
                        sectionState.sectionTitle,
                    )
                )
            },
        )
    }
}
