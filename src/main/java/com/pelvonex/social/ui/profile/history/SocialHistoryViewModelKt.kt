/*
 * Tuning values for when the history list requests its next page.
 */
package com.pelvonex.social.ui.profile.history

const val HISTORY_LOAD_NEXT_PAGE_TRIGGER_INCREMENT_FRACTION = 0.6
const val HISTORY_LOAD_NEXT_PAGE_TRIGGER_INDEX_MIN_VALUE: Int = 10
