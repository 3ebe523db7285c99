/*
 * Fixed set of seven icons a discover collection can carry.
 */
package com.pelvonex.retirement.domain.model.discover

enum class Icon { AI, GAMES, NEW_TRENDS, BIOTECH, ATOM, FINTECH, MILITARY }
