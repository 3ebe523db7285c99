/*
 * Two sizes that select the padding, text style and icon size in Filter.
 */
package com.pelvonex.designsystem.profit.components

enum class FilterSize { S, M }
