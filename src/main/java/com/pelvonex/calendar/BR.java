/*
 * Data binding's variable-id class for this package; it declares no fields.
 */
package com.pelvonex.calendar;

public class BR {
}
