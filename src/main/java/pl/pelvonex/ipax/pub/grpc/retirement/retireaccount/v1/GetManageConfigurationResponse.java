package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetManageConfigurationResponse extends GeneratedMessageLite<GetManageConfigurationResponse, GetManageConfigurationResponse.Builder> implements GetManageConfigurationResponseOrBuilder {
    public static final int ACCOUNTCLOSURESTATE_FIELD_NUMBER = 5;
    public static final int ACCOUNTTRANSFERFROMSTATE_FIELD_NUMBER = 4;
    public static final int ACCOUNTTRANSFERTOSTATE_FIELD_NUMBER = 6;
    public static final int BENEFICIARIESSTATE_FIELD_NUMBER = 3;
    private static final GetManageConfigurationResponse DEFAULT_INSTANCE;
    public static final int DEPOSITSTATE_FIELD_NUMBER = 1;
    private static volatile Parser<GetManageConfigurationResponse> PARSER;
    public static final int PAYOUTSTATE_FIELD_NUMBER = 2;
    private int accountClosureState_;
    private int accountTransferFromState_;
    private int accountTransferToState_;
    private int beneficiariesState_;
    private int depositState_;
    private int payoutState_;

    public enum AccountClosureState implements Internal.EnumLite {
        ACCOUNT_CLOSURE_STATE_HIDDEN(0),
        ACCOUNT_CLOSURE_STATE_ENABLED(1),
        ACCOUNT_CLOSURE_STATE_DISABLED_NOT_EMPTY_ACCOUNT(2),
        UNRECOGNIZED(-1);
        
        public static final int ACCOUNT_CLOSURE_STATE_DISABLED_NOT_EMPTY_ACCOUNT_VALUE = 2;
        public static final int ACCOUNT_CLOSURE_STATE_ENABLED_VALUE = 1;
        public static final int ACCOUNT_CLOSURE_STATE_HIDDEN_VALUE = 0;
        private static final Internal.EnumLiteMap<AccountClosureState> internalValueMap = new Internal.EnumLiteMap<AccountClosureState>() {
            @Override
            public AccountClosureState findValueByNumber(int number) {
                return AccountClosureState.forNumber(number);
            }
        };
        private final int value;

        private static final class AccountClosureStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier;

            private AccountClosureStateVerifier() {
            }

            static {
                verifier = new AccountClosureStateVerifier();
            }

            public boolean isInRange(int value) {
                return AccountClosureState.forNumber(value) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static AccountClosureState valueOf(int value) {
            return forNumber(value);
        }

        public static AccountClosureState forNumber(int value) {
            switch (value) {
                case 0:
                    return ACCOUNT_CLOSURE_STATE_HIDDEN;
                case 1:
                    return ACCOUNT_CLOSURE_STATE_ENABLED;
                case 2:
                    return ACCOUNT_CLOSURE_STATE_DISABLED_NOT_EMPTY_ACCOUNT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AccountClosureState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AccountClosureStateVerifier.verifier;
        }

        private AccountClosureState(int value2) {
            this.value = value2;
        }
    }

    public enum AccountTransferFromState implements Internal.EnumLite {
        ACCOUNT_TRANSFER_FROM_STATE_HIDDEN(0),
        ACCOUNT_TRANSFER_FROM_STATE_ENABLED(1),
        UNRECOGNIZED(-1);
        
        public static final int ACCOUNT_TRANSFER_FROM_STATE_ENABLED_VALUE = 1;
        public static final int ACCOUNT_TRANSFER_FROM_STATE_HIDDEN_VALUE = 0;
        private static final Internal.EnumLiteMap<AccountTransferFromState> internalValueMap = new Internal.EnumLiteMap<AccountTransferFromState>() {
            @Override
            public AccountTransferFromState findValueByNumber(int number) {
                return AccountTransferFromState.forNumber(number);
            }
        };
        private final int value;

        private static final class AccountTransferFromStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier;

            private AccountTransferFromStateVerifier() {
            }

            static {
                verifier = new AccountTransferFromStateVerifier();
            }

            public boolean isInRange(int value) {
                return AccountTransferFromState.forNumber(value) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static AccountTransferFromState valueOf(int value) {
            return forNumber(value);
        }

        public static AccountTransferFromState forNumber(int value) {
            if (value == 0) {
                return ACCOUNT_TRANSFER_FROM_STATE_HIDDEN;
            }
            if (value != 1) {
                return null;
            }
            return ACCOUNT_TRANSFER_FROM_STATE_ENABLED;
        }

        public static Internal.EnumLiteMap<AccountTransferFromState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AccountTransferFromStateVerifier.verifier;
        }

        private AccountTransferFromState(int value2) {
            this.value = value2;
        }
    }

    public enum AccountTransferToState implements Internal.EnumLite {
        ACCOUNT_TRANSFER_TO_STATE_HIDDEN(0),
        ACCOUNT_TRANSFER_TO_STATE_ENABLED(1),
        UNRECOGNIZED(-1);
        
        public static final int ACCOUNT_TRANSFER_TO_STATE_ENABLED_VALUE = 1;
        public static final int ACCOUNT_TRANSFER_TO_STATE_HIDDEN_VALUE = 0;
        private static final Internal.EnumLiteMap<AccountTransferToState> internalValueMap = new Internal.EnumLiteMap<AccountTransferToState>() {
            @Override
            public AccountTransferToState findValueByNumber(int number) {
                return AccountTransferToState.forNumber(number);
            }
        };
        private final int value;

        private static final class AccountTransferToStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier;

            private AccountTransferToStateVerifier() {
            }

            static {
                verifier = new AccountTransferToStateVerifier();
            }

            public boolean isInRange(int value) {
                return AccountTransferToState.forNumber(value) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static AccountTransferToState valueOf(int value) {
            return forNumber(value);
        }

        public static AccountTransferToState forNumber(int value) {
            if (value == 0) {
                return ACCOUNT_TRANSFER_TO_STATE_HIDDEN;
            }
            if (value != 1) {
                return null;
            }
            return ACCOUNT_TRANSFER_TO_STATE_ENABLED;
        }

        public static Internal.EnumLiteMap<AccountTransferToState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AccountTransferToStateVerifier.verifier;
        }

        private AccountTransferToState(int value2) {
            this.value = value2;
        }
    }

    public enum BeneficiariesState implements Internal.EnumLite {
        BENEFICIARIES_STATE_HIDDEN(0),
        BENEFICIARIES_STATE_ENABLED(1),
        UNRECOGNIZED(-1);
        
        public static final int BENEFICIARIES_STATE_ENABLED_VALUE = 1;
        public static final int BENEFICIARIES_STATE_HIDDEN_VALUE = 0;
        private static final Internal.EnumLiteMap<BeneficiariesState> internalValueMap = new Internal.EnumLiteMap<BeneficiariesState>() {
            @Override
            public BeneficiariesState findValueByNumber(int number) {
                return BeneficiariesState.forNumber(number);
            }
        };
        private final int value;

        private static final class BeneficiariesStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier;

            private BeneficiariesStateVerifier() {
            }

            static {
                verifier = new BeneficiariesStateVerifier();
            }

            public boolean isInRange(int value) {
                return BeneficiariesState.forNumber(value) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static BeneficiariesState valueOf(int value) {
            return forNumber(value);
        }

        public static BeneficiariesState forNumber(int value) {
            if (value == 0) {
                return BENEFICIARIES_STATE_HIDDEN;
            }
            if (value != 1) {
                return null;
            }
            return BENEFICIARIES_STATE_ENABLED;
        }

        public static Internal.EnumLiteMap<BeneficiariesState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return BeneficiariesStateVerifier.verifier;
        }

        private BeneficiariesState(int value2) {
            this.value = value2;
        }
    }

    public enum DepositState implements Internal.EnumLite {
        DEPOSIT_STATE_HIDDEN(0),
        DEPOSIT_STATE_ENABLED(1),
        DEPOSIT_STATE_DISABLED_LIMIT_EXCEEDED(2),
        DEPOSIT_STATE_DISABLED_AFTER_WITHDRAWAL(3),
        UNRECOGNIZED(-1);
        
        public static final int DEPOSIT_STATE_DISABLED_AFTER_WITHDRAWAL_VALUE = 3;
        public static final int DEPOSIT_STATE_DISABLED_LIMIT_EXCEEDED_VALUE = 2;
        public static final int DEPOSIT_STATE_ENABLED_VALUE = 1;
        public static final int DEPOSIT_STATE_HIDDEN_VALUE = 0;
        private static final Internal.EnumLiteMap<DepositState> internalValueMap = new Internal.EnumLiteMap<DepositState>() {
            @Override
            public DepositState findValueByNumber(int number) {
                return DepositState.forNumber(number);
            }
        };
        private final int value;

        private static final class DepositStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier;

            private DepositStateVerifier() {
            }

            static {
                verifier = new DepositStateVerifier();
            }

            public boolean isInRange(int value) {
                return DepositState.forNumber(value) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static DepositState valueOf(int value) {
            return forNumber(value);
        }

        public static DepositState forNumber(int value) {
            if (value == 0) {
                return DEPOSIT_STATE_HIDDEN;
            }
            if (value == 1) {
                return DEPOSIT_STATE_ENABLED;
            }
            if (value == 2) {
                return DEPOSIT_STATE_DISABLED_LIMIT_EXCEEDED;
            }
            if (value != 3) {
                return null;
            }
            return DEPOSIT_STATE_DISABLED_AFTER_WITHDRAWAL;
        }

        public static Internal.EnumLiteMap<DepositState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DepositStateVerifier.verifier;
        }

        private DepositState(int value2) {
            this.value = value2;
        }
    }

    public enum PayoutState implements Internal.EnumLite {
        PAYOUT_STATE_HIDDEN(0),
        PAYOUT_STATE_ENABLED_WITHDRAWAL(1),
        PAYOUT_STATE_ENABLED_RETURN(2),
        PAYOUT_STATE_ENABLED_CONTACT_SUPPORT(3),
        PAYOUT_STATE_DISABLED_INSUFFICIENT_FUNDS(4),
        PAYOUT_STATE_DISABLED_IN_PROGRESS(5),
        PAYOUT_STATE_DISABLED_DEPOSIT_IN_PROGRESS(6),
        UNRECOGNIZED(-1);
        
        public static final int PAYOUT_STATE_DISABLED_DEPOSIT_IN_PROGRESS_VALUE = 6;
        public static final int PAYOUT_STATE_DISABLED_INSUFFICIENT_FUNDS_VALUE = 4;
        public static final int PAYOUT_STATE_DISABLED_IN_PROGRESS_VALUE = 5;
        public static final int PAYOUT_STATE_ENABLED_CONTACT_SUPPORT_VALUE = 3;
        public static final int PAYOUT_STATE_ENABLED_RETURN_VALUE = 2;
        public static final int PAYOUT_STATE_ENABLED_WITHDRAWAL_VALUE = 1;
        public static final int PAYOUT_STATE_HIDDEN_VALUE = 0;
        private static final Internal.EnumLiteMap<PayoutState> internalValueMap = new Internal.EnumLiteMap<PayoutState>() {
            @Override
            public PayoutState findValueByNumber(int number) {
                return PayoutState.forNumber(number);
            }
        };
        private final int value;

        private static final class PayoutStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier;

            private PayoutStateVerifier() {
            }

            static {
                verifier = new PayoutStateVerifier();
            }

            public boolean isInRange(int value) {
                return PayoutState.forNumber(value) != null;
            }
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PayoutState valueOf(int value) {
            return forNumber(value);
        }

        public static PayoutState forNumber(int value) {
            switch (value) {
                case 0:
                    return PAYOUT_STATE_HIDDEN;
                case 1:
                    return PAYOUT_STATE_ENABLED_WITHDRAWAL;
                case 2:
                    return PAYOUT_STATE_ENABLED_RETURN;
                case 3:
                    return PAYOUT_STATE_ENABLED_CONTACT_SUPPORT;
                case 4:
                    return PAYOUT_STATE_DISABLED_INSUFFICIENT_FUNDS;
                case 5:
                    return PAYOUT_STATE_DISABLED_IN_PROGRESS;
                case 6:
                    return PAYOUT_STATE_DISABLED_DEPOSIT_IN_PROGRESS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PayoutState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PayoutStateVerifier.verifier;
        }

        private PayoutState(int value2) {
            this.value = value2;
        }
    }

    private GetManageConfigurationResponse() {
    }

    private void clearAccountClosureState() {
        this.accountClosureState_ = 0;
    }

    private void clearAccountTransferFromState() {
        this.accountTransferFromState_ = 0;
    }

    private void clearAccountTransferToState() {
        this.accountTransferToState_ = 0;
    }

    private void clearBeneficiariesState() {
        this.beneficiariesState_ = 0;
    }

    private void clearDepositState() {
        this.depositState_ = 0;
    }

    private void clearPayoutState() {
        this.payoutState_ = 0;
    }

    public int getDepositStateValue() {
        return this.depositState_;
    }

    public DepositState getDepositState() {
        DepositState result = DepositState.forNumber(this.depositState_);
        return result == null ? DepositState.UNRECOGNIZED : result;
    }

    private void setDepositStateValue(int value) {
        this.depositState_ = value;
    }

    private void setDepositState(DepositState value) {
        this.depositState_ = value.getNumber();
    }

    public int getPayoutStateValue() {
        return this.payoutState_;
    }

    public PayoutState getPayoutState() {
        PayoutState result = PayoutState.forNumber(this.payoutState_);
        return result == null ? PayoutState.UNRECOGNIZED : result;
    }

    private void setPayoutStateValue(int value) {
        this.payoutState_ = value;
    }

    private void setPayoutState(PayoutState value) {
        this.payoutState_ = value.getNumber();
    }

    public int getBeneficiariesStateValue() {
        return this.beneficiariesState_;
    }

    public BeneficiariesState getBeneficiariesState() {
        BeneficiariesState result = BeneficiariesState.forNumber(this.beneficiariesState_);
        return result == null ? BeneficiariesState.UNRECOGNIZED : result;
    }

    private void setBeneficiariesStateValue(int value) {
        this.beneficiariesState_ = value;
    }

    private void setBeneficiariesState(BeneficiariesState value) {
        this.beneficiariesState_ = value.getNumber();
    }

    public int getAccountTransferFromStateValue() {
        return this.accountTransferFromState_;
    }

    public AccountTransferFromState getAccountTransferFromState() {
        AccountTransferFromState result = AccountTransferFromState.forNumber(this.accountTransferFromState_);
        return result == null ? AccountTransferFromState.UNRECOGNIZED : result;
    }

    private void setAccountTransferFromStateValue(int value) {
        this.accountTransferFromState_ = value;
    }

    private void setAccountTransferFromState(AccountTransferFromState value) {
        this.accountTransferFromState_ = value.getNumber();
    }

    public int getAccountClosureStateValue() {
        return this.accountClosureState_;
    }

    public AccountClosureState getAccountClosureState() {
        AccountClosureState result = AccountClosureState.forNumber(this.accountClosureState_);
        return result == null ? AccountClosureState.UNRECOGNIZED : result;
    }

    private void setAccountClosureStateValue(int value) {
        this.accountClosureState_ = value;
    }

    private void setAccountClosureState(AccountClosureState value) {
        this.accountClosureState_ = value.getNumber();
    }

    public int getAccountTransferToStateValue() {
        return this.accountTransferToState_;
    }

    public AccountTransferToState getAccountTransferToState() {
        AccountTransferToState result = AccountTransferToState.forNumber(this.accountTransferToState_);
        return result == null ? AccountTransferToState.UNRECOGNIZED : result;
    }

    private void setAccountTransferToStateValue(int value) {
        this.accountTransferToState_ = value;
    }

    private void setAccountTransferToState(AccountTransferToState value) {
        this.accountTransferToState_ = value.getNumber();
    }

    public static GetManageConfigurationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetManageConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetManageConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetManageConfigurationResponse parseFrom(InputStream input) throws IOException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetManageConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetManageConfigurationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetManageConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetManageConfigurationResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetManageConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetManageConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetManageConfigurationResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static GetManageConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetManageConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GetManageConfigurationResponse defaultInstance = new GetManageConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetManageConfigurationResponse.class, defaultInstance);
    }

    static GetManageConfigurationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetManageConfigurationResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004\f\u0005\f\u0006\f", new Object[]{"depositState_", "payoutState_", "beneficiariesState_", "accountTransferFromState_", "accountClosureState_", "accountTransferToState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetManageConfigurationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetManageConfigurationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetManageConfigurationResponse, Builder> implements GetManageConfigurationResponseOrBuilder {
        private Builder() {
            super(GetManageConfigurationResponse.defaultInstance());
        }
    }
}
