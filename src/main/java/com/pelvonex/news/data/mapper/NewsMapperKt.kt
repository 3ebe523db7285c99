/*
 * Holds the preview length limit and the no-break space that truncateBody uses.
 */
package com.pelvonex.news.data.mapper

internal const val NEWS_MAX_CONTENT_LENGTH = 256

internal const val NO_BREAK_SPACE = '\u00a0'
