/*
 * Data binding variable ids, matched against the variableId that setVariable receives.
 */
package com.pelvonex.onboarding;

public class BR {
    public static final int all = 0;

    public static final int viewModel = 3;
}
