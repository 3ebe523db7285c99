/*
 * Empty BR class in this package; it declares no property ids itself.
 */
package com.pelvonex.savingsportfolio;

public class BR {
}
