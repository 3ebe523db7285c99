// Stand-in for Google Pay's Tap and Pay SDK (not served): the card a push provisioning adds to the
// wallet. Only the members the e-wallet calls.
package com.google.android.gms.tapandpay.issuer;

/**
 * build() hands the builder to the private constructor, which copies each field as set, without
 * checks: an unset string or address reads back null, an unset network or provider reads back 0,
 * and the card bytes are the caller's own array, not a copy.
 */
public final class PushTokenizeRequest {
    private final String displayName;
    private final byte[] opaquePaymentCard;
    private final String lastDigits;
    private final int tokenServiceProvider;
    private final int network;
    private final UserAddress userAddress;

    private PushTokenizeRequest(Builder builder) {
        displayName = builder.displayName;
        opaquePaymentCard = builder.opaquePaymentCard;
        lastDigits = builder.lastDigits;
        tokenServiceProvider = builder.tokenServiceProvider;
        network = builder.network;
        userAddress = builder.userAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getNetwork() {
        return network;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public static final class Builder {
        private String displayName;
        private byte[] opaquePaymentCard;
        private String lastDigits;
        private int tokenServiceProvider;
        private int network;
        private UserAddress userAddress;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
