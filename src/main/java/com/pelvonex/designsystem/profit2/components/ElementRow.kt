/*
 * Declares an empty public interface that has no members at all.
 */
package com.pelvonex.designsystem.profit2.components

public interface ElementRow
