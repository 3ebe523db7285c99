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

public final class GetCashOperationsRequest extends GeneratedMessageLite<GetCashOperationsRequest, GetCashOperationsRequest.Builder> implements GetCashOperationsRequestOrBuilder {
    public static final int CASHOPERATIONTYPES_FIELD_NUMBER = 4;
    private static final GetCashOperationsRequest DEFAULT_INSTANCE;
    public static final int DATETIMEFROM_FIELD_NUMBER = 1;
    public static final int DATETIMETO_FIELD_NUMBER = 2;
    public static final int INSTRUMENTIDS_FIELD_NUMBER = 3;
    public static final int PAGENUMBER_FIELD_NUMBER = 6;
    public static final int PAGESIZE_FIELD_NUMBER = 5;
    private static volatile Parser<GetCashOperationsRequest> PARSER = null;
    public static final int SOURCETYPES_FIELD_NUMBER = 7;
    private static final Internal.ListAdapter.Converter<Integer, CashOperationType> cashOperationTypes_converter_;
    private static final Internal.ListAdapter.Converter<Integer, SourceType> sourceTypes_converter_;
    private int cashOperationTypesMemoizedSerializedSize;
    private long dateTimeFrom_;
    private long dateTimeTo_;
    private int pageNumber_;
    private int pageSize_;
    private int sourceTypesMemoizedSerializedSize;
    private int instrumentIDsMemoizedSerializedSize = -1;
    private Internal.IntList instrumentIDs_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList cashOperationTypes_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList sourceTypes_ = GeneratedMessageLite.emptyIntList();

    static {
        Internal.ListAdapter.Converter<Integer, CashOperationType> converter = new Internal.ListAdapter.Converter<Integer, CashOperationType>() {
            public CashOperationType convert(Integer from) {
                CashOperationType result = CashOperationType.forNumber(from.intValue());
                return result == null ? CashOperationType.UNRECOGNIZED : result;
            }
        };
        cashOperationTypes_converter_ = converter;
        sourceTypes_converter_ = new Internal.ListAdapter.Converter<Integer, SourceType>() {
            public SourceType convert(Integer from) {
                SourceType result = SourceType.forNumber(from.intValue());
                return result == null ? SourceType.UNRECOGNIZED : result;
            }
        };
        GetCashOperationsRequest getCashOperationsRequest = new GetCashOperationsRequest();
        DEFAULT_INSTANCE = getCashOperationsRequest;
        GeneratedMessageLite.registerDefaultInstance(GetCashOperationsRequest.class, getCashOperationsRequest);
    }

    private GetCashOperationsRequest() {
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
        Internal.IntList tmp = this.instrumentIDs_;
        if (!tmp.isModifiable()) {
            this.instrumentIDs_ = GeneratedMessageLite.mutableCopy(tmp);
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
        return new Internal.ListAdapter(this.cashOperationTypes_, cashOperationTypes_converter_);
    }

    public int getCashOperationTypesCount() {
        return this.cashOperationTypes_.size();
    }

    public CashOperationType getCashOperationTypes(int index) {
        return cashOperationTypes_converter_.convert(Integer.valueOf(this.cashOperationTypes_.getInt(index)));
    }

    private void ensureCashOperationTypesIsMutable() {
        Internal.IntList tmp = this.cashOperationTypes_;
        if (!tmp.isModifiable()) {
            this.cashOperationTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCashOperationTypes(int index, CashOperationType value) {
        // null check
        value.getClass();
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.setInt(index, value.getNumber());
    }

    private void addCashOperationTypes(CashOperationType value) {
        // null check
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

    private void clearCashOperationTypes() {
        this.cashOperationTypes_ = GeneratedMessageLite.emptyIntList();
    }

    public List<Integer> getCashOperationTypesValueList() {
        return this.cashOperationTypes_;
    }

    public int getCashOperationTypesValue(int index) {
        return this.cashOperationTypes_.getInt(index);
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
        for (Integer value : values) {
            this.cashOperationTypes_.addInt(value.intValue());
        }
    }

    public List<SourceType> getSourceTypesList() {
        return new Internal.ListAdapter(this.sourceTypes_, sourceTypes_converter_);
    }

    public int getSourceTypesCount() {
        return this.sourceTypes_.size();
    }

    public SourceType getSourceTypes(int index) {
        return sourceTypes_converter_.convert(Integer.valueOf(this.sourceTypes_.getInt(index)));
    }

    private void ensureSourceTypesIsMutable() {
        Internal.IntList tmp = this.sourceTypes_;
        if (!tmp.isModifiable()) {
            this.sourceTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSourceTypes(int index, SourceType value) {
        // null check
        value.getClass();
        ensureSourceTypesIsMutable();
        this.sourceTypes_.setInt(index, value.getNumber());
    }

    private void addSourceTypes(SourceType value) {
        // null check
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

    public List<Integer> getSourceTypesValueList() {
        return this.sourceTypes_;
    }

    public int getSourceTypesValue(int index) {
        return this.sourceTypes_.getInt(index);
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
        for (Integer value : values) {
            this.sourceTypes_.addInt(value.intValue());
        }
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

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public int getPageNumber() {
        return this.pageNumber_;
    }

    private void setPageNumber(int value) {
        this.pageNumber_ = value;
    }

    private void clearPageNumber() {
        this.pageNumber_ = 0;
    }

    static void callAddAllCashOperationTypes(GetCashOperationsRequest request, Iterable values) {
        request.addAllCashOperationTypes(values);
    }

    static void callAddAllInstrumentIDs(GetCashOperationsRequest request, Iterable values) {
        request.addAllInstrumentIDs(values);
    }

    static void callAddAllSourceTypesValue(GetCashOperationsRequest request, Iterable values) {
        request.addAllSourceTypesValue(values);
    }

    static void callSetDateTimeFrom(GetCashOperationsRequest request, long value) {
        request.setDateTimeFrom(value);
    }

    static void callSetDateTimeTo(GetCashOperationsRequest request, long value) {
        request.setDateTimeTo(value);
    }

    static void callSetPageNumber(GetCashOperationsRequest request, int value) {
        request.setPageNumber(value);
    }

    static void callSetPageSize(GetCashOperationsRequest request, int value) {
        request.setPageSize(value);
    }

    static GetCashOperationsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetCashOperationsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsRequest parseFrom(InputStream input) throws IOException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCashOperationsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCashOperationsRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCashOperationsRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetCashOperationsRequest, Builder> implements GetCashOperationsRequestOrBuilder {
        private Builder() {
            super(GetCashOperationsRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllCashOperationTypes(Iterable values) {
            copyOnWrite();
            GetCashOperationsRequest.callAddAllCashOperationTypes(this.instance, values);
            return this;
        }

        public Builder addAllInstrumentIDs(Iterable values) {
            copyOnWrite();
            GetCashOperationsRequest.callAddAllInstrumentIDs(this.instance, values);
            return this;
        }

        public Builder addAllSourceTypesValue(Iterable values) {
            copyOnWrite();
            GetCashOperationsRequest.callAddAllSourceTypesValue(this.instance, values);
            return this;
        }

        public Builder setDateTimeFrom(long value) {
            copyOnWrite();
            GetCashOperationsRequest.callSetDateTimeFrom(this.instance, value);
            return this;
        }

        public Builder setDateTimeTo(long value) {
            copyOnWrite();
            GetCashOperationsRequest.callSetDateTimeTo(this.instance, value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            GetCashOperationsRequest.callSetPageSize(this.instance, value);
            return this;
        }

        public Builder setPageNumber(int value) {
            copyOnWrite();
            GetCashOperationsRequest.callSetPageNumber(this.instance, value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCashOperationsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0003\u0000\u0001\u0002\u0002\u0002\u0003'\u0004,\u0005\u0004\u0006\u0004\u0007,", new Object[]{"dateTimeFrom_", "dateTimeTo_", "instrumentIDs_", "cashOperationTypes_", "pageSize_", "pageNumber_", "sourceTypes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetCashOperationsRequest> parser = PARSER;
                Parser<GetCashOperationsRequest> parser2 = parser;
                if (parser == null) {
                    synchronized (GetCashOperationsRequest.class) {
                        Parser<GetCashOperationsRequest> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser<GetCashOperationsRequest> parser4 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public static GetCashOperationsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetCashOperationsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
