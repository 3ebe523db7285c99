/*
 * Marker type for one-off effects of collection details; it declares no cases.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CollectionDetailsEffect : MviEffect
