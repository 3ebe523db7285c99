package pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1;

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
import java.util.Objects;

public final class GetClosedPositionsNetProfitRequest extends com.google.protobuf.GeneratedMessageLite<GetClosedPositionsNetProfitRequest, GetClosedPositionsNetProfitRequest.Builder> implements GetClosedPositionsNetProfitRequestOrBuilder {
    public static final int DATETIMEFROM_FIELD_NUMBER = 1;
    private static final GetClosedPositionsNetProfitRequest DEFAULT_INSTANCE = new GetClosedPositionsNetProfitRequest();
    public static final int DATETIMETO_FIELD_NUMBER = 2;
    public static final int INSTRUMENTID_FIELD_NUMBER = 3;
    private static volatile Parser<GetClosedPositionsNetProfitRequest> PARSER = null;
    public static final int SOURCETYPES_FIELD_NUMBER = 4;
    private static final Internal.ListAdapter.Converter<Integer, SourceType> sourceTypes_converter_ = new Internal.ListAdapter.Converter<Integer, SourceType>() {
        @Override
        public SourceType convert(Integer number) {
            SourceType result = SourceType.forNumber(number.intValue());
            return result == null ? SourceType.UNRECOGNIZED : result;
        }
    };
    private long dateTimeFrom_;
    private long dateTimeTo_;
    private int instrumentIdMemoizedSerializedSize;
    private Internal.IntList instrumentId_;
    private int sourceTypesMemoizedSerializedSize;
    private Internal.IntList sourceTypes_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetClosedPositionsNetProfitRequest, Builder> implements GetClosedPositionsNetProfitRequestOrBuilder {
        private Builder() {
            super(GetClosedPositionsNetProfitRequest.DEFAULT_INSTANCE);
        }

        public Builder setDateTimeFrom(long value) {
            copyOnWrite();
            GetClosedPositionsNetProfitRequest.setDateTimeFromOn(this.instance, value);
            return this;
        }

        public Builder setDateTimeTo(long value) {
            copyOnWrite();
            GetClosedPositionsNetProfitRequest.setDateTimeToOn(this.instance, value);
            return this;
        }

        public Builder addAllInstrumentId(Iterable<? extends Integer> values) {
            copyOnWrite();
            GetClosedPositionsNetProfitRequest.addAllInstrumentIdTo(this.instance, values);
            return this;
        }

        public Builder addAllSourceTypesValue(Iterable<Integer> values) {
            copyOnWrite();
            GetClosedPositionsNetProfitRequest.addAllSourceTypesValueTo(this.instance, values);
            return this;
        }
    }

    private GetClosedPositionsNetProfitRequest() {
        this.instrumentIdMemoizedSerializedSize = -1;
        this.instrumentId_ = GeneratedMessageLite.emptyIntList();
        this.sourceTypes_ = GeneratedMessageLite.emptyIntList();
    }

    static void addAllInstrumentIdTo(GetClosedPositionsNetProfitRequest request, Iterable<? extends Integer> values) {
        request.addAllInstrumentId(values);
    }

    static void addAllSourceTypesValueTo(GetClosedPositionsNetProfitRequest request, Iterable<Integer> values) {
        request.addAllSourceTypesValue(values);
    }

    static void setDateTimeFromOn(GetClosedPositionsNetProfitRequest request, long value) {
        request.setDateTimeFrom(value);
    }

    static void setDateTimeToOn(GetClosedPositionsNetProfitRequest request, long value) {
        request.setDateTimeTo(value);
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

    public List<Integer> getInstrumentIdList() {
        return this.instrumentId_;
    }

    public int getInstrumentIdCount() {
        return this.instrumentId_.size();
    }

    public int getInstrumentId(int index) {
        return this.instrumentId_.getInt(index);
    }

    private void ensureInstrumentIdIsMutable() {
        if (!this.instrumentId_.isModifiable()) {
            this.instrumentId_ = GeneratedMessageLite.mutableCopy(this.instrumentId_);
        }
    }

    private void setInstrumentId(int index, int value) {
        ensureInstrumentIdIsMutable();
        this.instrumentId_.setInt(index, value);
    }

    private void addInstrumentId(int value) {
        ensureInstrumentIdIsMutable();
        this.instrumentId_.addInt(value);
    }

    private void addAllInstrumentId(Iterable<? extends Integer> values) {
        ensureInstrumentIdIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.instrumentId_);
    }

    private void clearInstrumentId() {
        this.instrumentId_ = GeneratedMessageLite.emptyIntList();
    }

    public List<SourceType> getSourceTypesList() {
        return new Internal.ListAdapter<>(this.sourceTypes_, sourceTypes_converter_);
    }

    public int getSourceTypesCount() {
        return this.sourceTypes_.size();
    }

    public SourceType getSourceTypes(int index) {
        return sourceTypes_converter_.convert(Integer.valueOf(this.sourceTypes_.getInt(index)));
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

    private void setSourceTypes(int index, SourceType value) {
        Objects.requireNonNull(value);
        ensureSourceTypesIsMutable();
        this.sourceTypes_.setInt(index, value.getNumber());
    }

    private void addSourceTypes(SourceType value) {
        Objects.requireNonNull(value);
        ensureSourceTypesIsMutable();
        this.sourceTypes_.addInt(value.getNumber());
    }

    private void addAllSourceTypes(Iterable<? extends SourceType> values) {
        ensureSourceTypesIsMutable();
        for (SourceType value : values) {
            this.sourceTypes_.addInt(value.getNumber());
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
        for (Integer value : values) {
            this.sourceTypes_.addInt(value.intValue());
        }
    }

    private void clearSourceTypes() {
        this.sourceTypes_ = GeneratedMessageLite.emptyIntList();
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(InputStream input) throws IOException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetClosedPositionsNetProfitRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetClosedPositionsNetProfitRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetClosedPositionsNetProfitRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetClosedPositionsNetProfitRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetClosedPositionsNetProfitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetClosedPositionsNetProfitRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetClosedPositionsNetProfitRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0002\u0002\u0002\u0003'\u0004,", new Object[]{"dateTimeFrom_", "dateTimeTo_", "instrumentId_", "sourceTypes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetClosedPositionsNetProfitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetClosedPositionsNetProfitRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GetClosedPositionsNetProfitRequest.class, DEFAULT_INSTANCE);
    }

    public static GetClosedPositionsNetProfitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetClosedPositionsNetProfitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
