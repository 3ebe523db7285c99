/*
 * Declares an empty public class BR with no fields, constants or methods.
 */
package com.pelvonex.accountDialogs;

public class BR {
}
