/*
 * Declares SimpleRegression as an empty interface with no members or implementations here.
 */
package org.telnovia.kotlinstatistics

interface SimpleRegression
