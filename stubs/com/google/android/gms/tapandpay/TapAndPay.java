// Stand-in for Google Pay's Tap and Pay SDK (com.google.android.gms:play-services-tapandpay, not
// served): the client entry point and the card network, token provider and token state codes.
// Only the members the e-wallet calls.
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION = 3;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }
}
