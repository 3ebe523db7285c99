/*
 * Fixed set of three colors a discover collection can use.
 */
package com.pelvonex.retirement.domain.model.discover

enum class Color { BLUE, GREEN, YELLOW }
