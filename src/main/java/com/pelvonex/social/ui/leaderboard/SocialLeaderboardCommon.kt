/*
 * Builds the three localized investor labels in a fixed order as an immutable list.
 */
package com.pelvonex.social.ui.leaderboard

import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Resolved during composition on each call, and returned as a PersistentList so the labels cannot
 * be changed.
 */
@Composable
internal fun investorsLabels(): PersistentList<String> = persistentListOf(
    lokaliseString(R.string.hR),
    lokaliseString(R.string.kR),
    lokaliseString(R.string.jR),
)
