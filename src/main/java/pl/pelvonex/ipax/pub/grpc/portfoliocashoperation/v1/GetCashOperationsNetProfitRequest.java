package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class GetCashOperationsNetProfitRequest extends GeneratedMessageLite<GetCashOperationsNetProfitRequest, GetCashOperationsNetProfitRequest.Builder> implements GetCashOperationsNetProfitRequestOrBuilder {
    public static final int CASHOPERATIONTYPES_FIELD_NUMBER = 4;
    public static final int DATETIMEFROM_FIELD_NUMBER = 1;
    public static final int DATETIMETO_FIELD_NUMBER = 2;
    public static final int INSTRUMENTIDS_FIELD_NUMBER = 3;
    private static volatile Parser<GetCashOperationsNetProfitRequest> PARSER = null;
    public static final int SOURCETYPES_FIELD_NUMBER = 5;
    private static final Internal.ListAdapter.Converter<Integer, CashOperationType> cashOperationTypes_converter_ = new Internal.ListAdapter.Converter<Integer, CashOperationType>() {
        @Override
        public CashOperationType convert(Integer integer) {
            CashOperationType result = CashOperationType.forNumber(integer.intValue());
            return result == null ? CashOperationType.UNRECOGNIZED : result;
        }
    };
    private static final Internal.ListAdapter.Converter<Integer, SourceType> sourceTypes_converter_ = new Internal.ListAdapter.Converter<Integer, SourceType>() {
        @Override
        public SourceType convert(Integer integer) {
            SourceType result = SourceType.forNumber(integer.intValue());
            return result == null ? SourceType.UNRECOGNIZED : result;
        }
    };
    private static final GetCashOperationsNetProfitRequest DEFAULT_INSTANCE = new GetCashOperationsNetProfitRequest();
    private int cashOperationTypesMemoizedSerializedSize;
    private long dateTimeFrom_;
    private long dateTimeTo_;
    private Internal.IntList instrumentIDs_ = GeneratedMessageLite.emptyIntList();
    private int instrumentIDsMemoizedSerializedSize = -1;
    private Internal.IntList cashOperationTypes_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList sourceTypes_ = GeneratedMessageLite.emptyIntList();
    private int sourceTypesMemoizedSerializedSize;

    private GetCashOperationsNetProfitRequest() {
    }

    public List<Integer> getInstrumentIDsList() {
        return this.instrumentIDs_;
    }

    public int getInstrumentIDsCount() {
        return this.instrumentIDs_.size();
    }

    public int getInstrumentIDs(int index) {
        return this.instrumentIDs_.getInt(index);
    }

    private void ensureInstrumentIDsIsMutable() {
        if (!this.instrumentIDs_.isModifiable()) {
            this.instrumentIDs_ = GeneratedMessageLite.mutableCopy(this.instrumentIDs_);
        }
    }

    private void setInstrumentIDs(int index, int value) {
        ensureInstrumentIDsIsMutable();
        this.instrumentIDs_.setInt(index, value);
    }

    private void addInstrumentIDs(int value) {
        ensureInstrumentIDsIsMutable();
        this.instrumentIDs_.addInt(value);
    }

    private void addAllInstrumentIDs(Iterable<? extends Integer> values) {
        ensureInstrumentIDsIsMutable();
        AbstractMessageLite.addAll(values, this.instrumentIDs_);
    }

    private void clearInstrumentIDs() {
        this.instrumentIDs_ = GeneratedMessageLite.emptyIntList();
    }

    public List<CashOperationType> getCashOperationTypesList() {
        return new Internal.ListAdapter<>(this.cashOperationTypes_, cashOperationTypes_converter_);
    }

    public int getCashOperationTypesCount() {
        return this.cashOperationTypes_.size();
    }

    public CashOperationType getCashOperationTypes(int index) {
        CashOperationType result = CashOperationType.forNumber(this.cashOperationTypes_.getInt(index));
        return result == null ? CashOperationType.UNRECOGNIZED : result;
    }

    public List<Integer> getCashOperationTypesValueList() {
        return this.cashOperationTypes_;
    }

    public int getCashOperationTypesValue(int index) {
        return this.cashOperationTypes_.getInt(index);
    }

    private void ensureCashOperationTypesIsMutable() {
        if (!this.cashOperationTypes_.isModifiable()) {
            this.cashOperationTypes_ = GeneratedMessageLite.mutableCopy(this.cashOperationTypes_);
        }
    }

    private void setCashOperationTypes(int index, CashOperationType value) {
        value.getClass();
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.setInt(index, value.getNumber());
    }

    private void addCashOperationTypes(CashOperationType value) {
        value.getClass();
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.addInt(value.getNumber());
    }

    private void addAllCashOperationTypes(Iterable<? extends CashOperationType> values) {
        ensureCashOperationTypesIsMutable();
        for (CashOperationType value : values) {
            this.cashOperationTypes_.addInt(value.getNumber());
        }
    }

    private void setCashOperationTypesValue(int index, int value) {
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.setInt(index, value);
    }

    private void addCashOperationTypesValue(int value) {
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.addInt(value);
    }

    private void addAllCashOperationTypesValue(Iterable<Integer> values) {
        ensureCashOperationTypesIsMutable();
        for (Integer intValue : values) {
            this.cashOperationTypes_.addInt(intValue.intValue());
        }
    }

    private void clearCashOperationTypes() {
        this.cashOperationTypes_ = GeneratedMessageLite.emptyIntList();
    }

    public long getDateTimeFrom() {
        return this.dateTimeFrom_;
    }

    private void setDateTimeFrom(long value) {
        this.dateTimeFrom_ = value;
    }

    private void clearDateTimeFrom() {
        this.dateTimeFrom_ = 0;
    }

    public long getDateTimeTo() {
        return this.dateTimeTo_;
    }

    private void setDateTimeTo(long value) {
        this.dateTimeTo_ = value;
    }

    private void clearDateTimeTo() {
        this.dateTimeTo_ = 0;
    }

    public List<Integer> getSourceTypesValueList() {
        return this.sourceTypes_;
    }

    public int getSourceTypesValue(int index) {
        return this.sourceTypes_.getInt(index);
    }

    private void ensureSourceTypesIsMutable() {
        if (!this.sourceTypes_.isModifiable()) {
            this.sourceTypes_ = GeneratedMessageLite.mutableCopy(this.sourceTypes_);
        }
    }

    private void setSourceTypesValue(int index, int value) {
        ensureSourceTypesIsMutable();
        this.sourceTypes_.setInt(index, value);
    }

    private void addSourceTypesValue(int value) {
        ensureSourceTypesIsMutable();
        this.sourceTypes_.addInt(value);
    }

    private void addAllSourceTypesValue(Iterable<Integer> values) {
        ensureSourceTypesIsMutable();
        for (Integer intValue : values) {
            this.sourceTypes_.addInt(intValue.intValue());
        }
    }

    public List<SourceType> getSourceTypesList() {
        return new Internal.ListAdapter<>(this.sourceTypes_, sourceTypes_converter_);
    }

    public int getSourceTypesCount() {
        return this.sourceTypes_.size();
    }

    public SourceType getSourceTypes(int index) {
        SourceType result = SourceType.forNumber(this.sourceTypes_.getInt(index));
        return result == null ? SourceType.UNRECOGNIZED : result;
    }

    private void setSourceTypes(int index, SourceType value) {
        value.getClass();
        ensureSourceTypesIsMutable();
        this.sourceTypes_.setInt(index, value.getNumber());
    }

    private void addSourceTypes(SourceType value) {
        value.getClass();
        ensureSourceTypesIsMutable();
        this.sourceTypes_.addInt(value.getNumber());
    }

    private void addAllSourceTypes(Iterable<? extends SourceType> values) {
        ensureSourceTypesIsMutable();
        for (SourceType value : values) {
            this.sourceTypes_.addInt(value.getNumber());
        }
    }

    private void clearSourceTypes() {
        this.sourceTypes_ = GeneratedMessageLite.emptyIntList();
    }

    // Static accessors through which the Builder mutates its wrapped instance.
    static void appendAllCashOperationTypes(GetCashOperationsNetProfitRequest request, Iterable iterable) {
        request.addAllCashOperationTypes(iterable);
    }

    static void appendAllInstrumentIDs(GetCashOperationsNetProfitRequest request, Iterable iterable) {
        request.addAllInstrumentIDs(iterable);
    }

    static void appendAllSourceTypesValue(GetCashOperationsNetProfitRequest request, Iterable iterable) {
        request.addAllSourceTypesValue(iterable);
    }

    static void assignDateTimeFrom(GetCashOperationsNetProfitRequest request, long value) {
        request.setDateTimeFrom(value);
    }

    static void assignDateTimeTo(GetCashOperationsNetProfitRequest request, long value) {
        request.setDateTimeTo(value);
    }

    static GetCashOperationsNetProfitRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetCashOperationsNetProfitRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(InputStream input) throws IOException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCashOperationsNetProfitRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsNetProfitRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsNetProfitRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCashOperationsNetProfitRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCashOperationsNetProfitRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002\u0002\u0003'\u0004,\u0005,", new Object[]{"dateTimeFrom_", "dateTimeTo_", "instrumentIDs_", "cashOperationTypes_", "sourceTypes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetCashOperationsNetProfitRequest> parser = PARSER;
                Parser<GetCashOperationsNetProfitRequest> parser2 = parser;
                if (parser == null) {
                    synchronized (GetCashOperationsNetProfitRequest.class) {
                        Parser<GetCashOperationsNetProfitRequest> parser3 = PARSER;
                        Parser<GetCashOperationsNetProfitRequest> parser4 = parser3;
                        if (parser3 == null) {
                            Parser<GetCashOperationsNetProfitRequest> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        } else {
                            parser2 = parser4;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetCashOperationsNetProfitRequest.class, DEFAULT_INSTANCE);
    }

    public static GetCashOperationsNetProfitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetCashOperationsNetProfitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetCashOperationsNetProfitRequest, Builder> implements GetCashOperationsNetProfitRequestOrBuilder {
        private Builder() {
            super(GetCashOperationsNetProfitRequest.builderDefaultInstance());
        }

        public Builder addAllCashOperationTypes(Iterable values) {
            copyOnWrite();
            GetCashOperationsNetProfitRequest.appendAllCashOperationTypes(instance, values);
            return this;
        }

        public Builder addAllInstrumentIDs(Iterable values) {
            copyOnWrite();
            GetCashOperationsNetProfitRequest.appendAllInstrumentIDs(instance, values);
            return this;
        }

        public Builder addAllSourceTypesValue(Iterable values) {
            copyOnWrite();
            GetCashOperationsNetProfitRequest.appendAllSourceTypesValue(instance, values);
            return this;
        }

        public Builder setDateTimeFrom(long value) {
            copyOnWrite();
            GetCashOperationsNetProfitRequest.assignDateTimeFrom(instance, value);
            return this;
        }

        public Builder setDateTimeTo(long value) {
            copyOnWrite();
            GetCashOperationsNetProfitRequest.assignDateTimeTo(instance, value);
            return this;
        }
    }
}
