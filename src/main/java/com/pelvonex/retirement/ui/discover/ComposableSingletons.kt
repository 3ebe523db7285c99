/*
 * Holds two fixed composable lambdas that render DiscoverPage with hard-coded sample data: one
 * with a populated DiscoverContent and one with a DiscoverError. Both state classes implement
 * DiscoverState, so the same page entry point receives either variant, and each branch can be
 * shown without loading any real data. Each lambda passes an empty onNewEvent handler, so any
 * event the page emits is dropped. The object keeps no mutable state.
 */
package com.pelvonex.retirement.ui.discover

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.R
import com.pelvonex.retirement.domain.model.discover.ButtonWidth
import com.pelvonex.retirement.domain.model.discover.Color
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import kotlinx.collections.immutable.persistentListOf

/**
 * Because this is an object, its lambdas are created once, on first access, and the same instances
 * are reused afterwards rather than rebuilt on each call.
 */
object ComposableSingletons {
  /**
   * The sample content has two sections of two subsections each. Three subsections hold two
   * instruments and the last holds only one, so a shorter list is also covered. Instrument ids run
   * from 1 to 10 with no repeats across sections and collections.
   */
  val contentPreview: @Composable () -> Unit = @Composable {
    // The two sections set different subsectionIndex values, 0 and 1, each a valid position in its
    // two-entry subsectionList. They also use different ButtonWidth values, MEDIUM and LARGE. The
    // three collections share one drawable but differ in Color (BLUE, GREEN, YELLOW), and each
    // holds a single instrument.
    DiscoverPage(
      state = DiscoverContent(
        toolbarTitle = "IKE instruments offer",
        collectionsSectionTitle = "Collections",
        searchPlaceHolder = "Search",
        sections = persistentListOf<DiscoverSectionState>(
          DiscoverSectionState(
            sectionTitle = "Section 1",
            buttonWidth = ButtonWidth.MEDIUM,
            subsectionList = persistentListOf<DiscoverSubsectionState>(
              DiscoverSubsectionState(
                subsectionTitle = "Subsection 1",
                instruments = persistentListOf<DiscoverInstrument>(
                  DiscoverInstrument(
                    id = 1,
                    name = "Instrument 1",
                    description = "Description 1",
                    logoUrl = "https://example.com/logo1.png",
                    assetClass = "Asset Class 1",
                  ),
                  DiscoverInstrument(
                    id = 2,
                    name = "Instrument 2",
                    description = "Description 2",
                    logoUrl = "https://example.com/logo2.png",
                    assetClass = "Asset Class 2",
                  ),
                ),
              ),
              DiscoverSubsectionState(
                subsectionTitle = "Subsection 2",
                instruments = persistentListOf<DiscoverInstrument>(
                  DiscoverInstrument(
                    id = 3,
                    name = "Instrument 3",
                    description = "Description 3",
                    logoUrl = "https://example.com/logo3.png",
                    assetClass = "Asset Class 3",
                  ),
                  DiscoverInstrument(
                    id = 4,
                    name = "Instrument 4",
                    description = "Description 4",
                    logoUrl = "https://example.com/logo4.png",
                    assetClass = "Asset Class 4",
                  ),
                ),
              ),
            ),
            subsectionIndex = 0,
          ),
          DiscoverSectionState(
            sectionTitle = "Section 2",
            buttonWidth = ButtonWidth.LARGE,
            subsectionList = persistentListOf<DiscoverSubsectionState>(
              DiscoverSubsectionState(
                subsectionTitle = "Subsection 3",
                instruments = persistentListOf<DiscoverInstrument>(
                  DiscoverInstrument(
                    id = 5,
                    name = "Instrument 5",
                    description = "Description 5",
                    logoUrl = "https://example.com/logo5.png",
                    assetClass = "Asset Class 5",
                  ),
                  DiscoverInstrument(
                    id = 6,
                    name = "Instrument 6",
                    description = "Description 6",
                    logoUrl = "https://example.com/logo6.png",
                    assetClass = "Asset Class 6",
                  ),
                ),
              ),
              DiscoverSubsectionState(
                subsectionTitle = "Subsection 4",
                instruments = persistentListOf<DiscoverInstrument>(
                  DiscoverInstrument(
                    id = 7,
                    name = "Instrument 7",
                    description = "Description 7",
                    logoUrl = "https://example.com/logo6.png",
                    assetClass = "Asset Class 7",
                  ),
                ),
              ),
            ),
            subsectionIndex = 1,
          ),
        ),
        collections = persistentListOf<DiscoverCollectionState>(
          DiscoverCollectionState(
            title = "Collection 1",
            iconId = R.drawable.retirement_ic_home,
            color = Color.BLUE,
            instruments = persistentListOf<DiscoverInstrument>(
              DiscoverInstrument(
                id = 8,
                name = "Instrument 8",
                description = "Description 8",
                logoUrl = "https://example.com/logo8.png",
                assetClass = "Asset Class 8",
              ),
            ),
          ),
          DiscoverCollectionState(
            title = "Collection 2",
            iconId = R.drawable.retirement_ic_home,
            color = Color.GREEN,
            instruments = persistentListOf<DiscoverInstrument>(
              DiscoverInstrument(
                id = 9,
                name = "Instrument 9",
                description = "Description 9",
                logoUrl = "https://example.com/logo9.png",
                assetClass = "Asset Class 9",
              ),
            ),
          ),
          DiscoverCollectionState(
            title = "Collection 3",
            iconId = R.drawable.retirement_ic_home,
            color = Color.YELLOW,
            instruments = persistentListOf<DiscoverInstrument>(
              DiscoverInstrument(
                id = 10,
                name = "Instrument 10",
                description = "Description 10",
                logoUrl = "https://example.com/logo10.png",
                assetClass = "Asset Class 10",
              ),
            ),
          ),
        ),
      ),
      onNewEvent = {},
    )
  }

  /**
   * The error sample keeps the same toolbarTitle as the content sample. That title is the one
   * field DiscoverError shares with DiscoverContent through DiscoverState, so only the body
   * differs between the two samples.
   */
  val errorPreview: @Composable () -> Unit = @Composable {
    // The texts are plain literals, not string resources. Any event the page sends from this state
    // reaches the empty onNewEvent lambda and is discarded.
    DiscoverPage(
      state = DiscoverError(
        toolbarTitle = "IKE instruments offer",
        errorTitle = "Error",
        errorDescription = "Description",
        errorButtonText = "Reload",
      ),
      onNewEvent = {},
    )
  }
}
