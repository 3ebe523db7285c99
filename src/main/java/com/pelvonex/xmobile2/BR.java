package com.pelvonex.xmobile2;

/**
 * Holder of the data binding variable ids; this module declares none.
 */
public class BR {
}
