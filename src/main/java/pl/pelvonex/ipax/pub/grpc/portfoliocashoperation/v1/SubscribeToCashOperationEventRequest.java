package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.SubscribeToCashOperationEventRequest.Builder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class SubscribeToCashOperationEventRequest extends GeneratedMessageLite<SubscribeToCashOperationEventRequest, Builder> implements SubscribeToCashOperationEventRequestOrBuilder {
    public static final int CASHOPERATIONTYPES_FIELD_NUMBER = 2;
    private static final SubscribeToCashOperationEventRequest DEFAULT_INSTANCE;
    public static final int INSTRUMENTIDS_FIELD_NUMBER = 1;
    private static volatile Parser<SubscribeToCashOperationEventRequest> PARSER = null;
    public static final int SOURCETYPES_FIELD_NUMBER = 3;
    private static final Internal.ListAdapter.Converter<Integer, CashOperationType> cashOperationTypes_converter_ = new Internal.ListAdapter.Converter<Integer, CashOperationType>() {
        @Override
        public CashOperationType convert(Integer num) {
            CashOperationType forNumber = CashOperationType.forNumber(num.intValue());
            return forNumber == null ? CashOperationType.UNRECOGNIZED : forNumber;
        }
    };
    private int cashOperationTypesMemoizedSerializedSize;
    private int sourceTypesMemoizedSerializedSize;
    private int instrumentIDsMemoizedSerializedSize = -1;
    private Internal.IntList instrumentIDs_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList cashOperationTypes_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList sourceTypes_ = GeneratedMessageLite.emptyIntList();
    private static final Internal.ListAdapter.Converter<Integer, SourceType> sourceTypes_converter_ = new Internal.ListAdapter.Converter<Integer, SourceType>() {
        @Override
        public SourceType convert(Integer num) {
            SourceType forNumber = SourceType.forNumber(num.intValue());
            return forNumber == null ? SourceType.UNRECOGNIZED : forNumber;
        }
    };

    private SubscribeToCashOperationEventRequest() {
    }

    public int getCashOperationTypesCount() {
        return this.cashOperationTypes_.size();
    }

    public int getCashOperationTypesValue(int i) {
        return this.cashOperationTypes_.getInt(i);
    }

    public List<Integer> getCashOperationTypesValueList() {
        return this.cashOperationTypes_;
    }

    public int getInstrumentIDs(int i) {
        return this.instrumentIDs_.getInt(i);
    }

    public int getInstrumentIDsCount() {
        return this.instrumentIDs_.size();
    }

    public List<Integer> getInstrumentIDsList() {
        return this.instrumentIDs_;
    }

    public int getSourceTypesCount() {
        return this.sourceTypes_.size();
    }

    public int getSourceTypesValue(int i) {
        return this.sourceTypes_.getInt(i);
    }

    public List<Integer> getSourceTypesValueList() {
        return this.sourceTypes_;
    }

    public static SubscribeToCashOperationEventRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SubscribeToCashOperationEventRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SubscribeToCashOperationEventRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SubscribeToCashOperationEventRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SubscribeToCashOperationEventRequest, Builder> implements SubscribeToCashOperationEventRequestOrBuilder {
        public Builder addAllCashOperationTypes(Iterable iterable) {
            copyOnWrite();
            SubscribeToCashOperationEventRequest.addAllCashOperationTypesTo(this.instance, iterable);
            return this;
        }

        public Builder addAllInstrumentIDs(Iterable iterable) {
            copyOnWrite();
            SubscribeToCashOperationEventRequest.addAllInstrumentIDsTo(this.instance, iterable);
            return this;
        }

        public Builder addAllSourceTypesValue(Iterable iterable) {
            copyOnWrite();
            SubscribeToCashOperationEventRequest.addAllSourceTypesValueTo(this.instance, iterable);
            return this;
        }

        private Builder() {
            super(SubscribeToCashOperationEventRequest.getDefaultInstanceInternal());
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscribeToCashOperationEventRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"instrumentIDs_", "cashOperationTypes_", "sourceTypes_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001'\u0002,\u0003,", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeToCashOperationEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SubscribeToCashOperationEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SubscribeToCashOperationEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInstrumentIDs(int i, int i2) {
        ensureInstrumentIDsIsMutable();
        this.instrumentIDs_.setInt(i, i2);
    }

    private void addInstrumentIDs(int i) {
        ensureInstrumentIDsIsMutable();
        this.instrumentIDs_.addInt(i);
    }

    private void addAllInstrumentIDs(Iterable<? extends Integer> iterable) {
        ensureInstrumentIDsIsMutable();
        AbstractMessageLite.addAll(iterable, this.instrumentIDs_);
    }

    private void clearInstrumentIDs() {
        this.instrumentIDs_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureInstrumentIDsIsMutable() {
        Internal.IntList intList = this.instrumentIDs_;
        if (intList.isModifiable()) {
            return;
        }
        this.instrumentIDs_ = GeneratedMessageLite.mutableCopy(intList);
    }

    public CashOperationType getCashOperationTypes(int i) {
        CashOperationType forNumber = CashOperationType.forNumber(this.cashOperationTypes_.getInt(i));
        return forNumber == null ? CashOperationType.UNRECOGNIZED : forNumber;
    }

    public List<CashOperationType> getCashOperationTypesList() {
        return new Internal.ListAdapter<>(this.cashOperationTypes_, cashOperationTypes_converter_);
    }

    private void setCashOperationTypes(int i, CashOperationType cashOperationType) {
        cashOperationType.getClass();
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.setInt(i, cashOperationType.getNumber());
    }

    private void setCashOperationTypesValue(int i, int i2) {
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.setInt(i, i2);
    }

    private void addCashOperationTypes(CashOperationType cashOperationType) {
        cashOperationType.getClass();
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.addInt(cashOperationType.getNumber());
    }

    private void addCashOperationTypesValue(int i) {
        ensureCashOperationTypesIsMutable();
        this.cashOperationTypes_.addInt(i);
    }

    private void addAllCashOperationTypes(Iterable<? extends CashOperationType> iterable) {
        ensureCashOperationTypesIsMutable();
        Iterator<? extends CashOperationType> it = iterable.iterator();
        while (it.hasNext()) {
            this.cashOperationTypes_.addInt(it.next().getNumber());
        }
    }

    private void addAllCashOperationTypesValue(Iterable<Integer> iterable) {
        ensureCashOperationTypesIsMutable();
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            this.cashOperationTypes_.addInt(it.next().intValue());
        }
    }

    private void clearCashOperationTypes() {
        this.cashOperationTypes_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureCashOperationTypesIsMutable() {
        Internal.IntList intList = this.cashOperationTypes_;
        if (intList.isModifiable()) {
            return;
        }
        this.cashOperationTypes_ = GeneratedMessageLite.mutableCopy(intList);
    }

    public SourceType getSourceTypes(int i) {
        SourceType forNumber = SourceType.forNumber(this.sourceTypes_.getInt(i));
        return forNumber == null ? SourceType.UNRECOGNIZED : forNumber;
    }

    public List<SourceType> getSourceTypesList() {
        return new Internal.ListAdapter<>(this.sourceTypes_, sourceTypes_converter_);
    }

    private void setSourceTypes(int i, SourceType sourceType) {
        sourceType.getClass();
        ensureSourceTypesIsMutable();
        this.sourceTypes_.setInt(i, sourceType.getNumber());
    }

    private void setSourceTypesValue(int i, int i2) {
        ensureSourceTypesIsMutable();
        this.sourceTypes_.setInt(i, i2);
    }

    private void addSourceTypes(SourceType sourceType) {
        sourceType.getClass();
        ensureSourceTypesIsMutable();
        this.sourceTypes_.addInt(sourceType.getNumber());
    }

    private void addSourceTypesValue(int i) {
        ensureSourceTypesIsMutable();
        this.sourceTypes_.addInt(i);
    }

    private void addAllSourceTypes(Iterable<? extends SourceType> iterable) {
        ensureSourceTypesIsMutable();
        Iterator<? extends SourceType> it = iterable.iterator();
        while (it.hasNext()) {
            this.sourceTypes_.addInt(it.next().getNumber());
        }
    }

    private void addAllSourceTypesValue(Iterable<Integer> iterable) {
        ensureSourceTypesIsMutable();
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            this.sourceTypes_.addInt(it.next().intValue());
        }
    }

    private void clearSourceTypes() {
        this.sourceTypes_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureSourceTypesIsMutable() {
        Internal.IntList intList = this.sourceTypes_;
        if (intList.isModifiable()) {
            return;
        }
        this.sourceTypes_ = GeneratedMessageLite.mutableCopy(intList);
    }

    static {
        SubscribeToCashOperationEventRequest subscribeToCashOperationEventRequest = new SubscribeToCashOperationEventRequest();
        DEFAULT_INSTANCE = subscribeToCashOperationEventRequest;
        GeneratedMessageLite.registerDefaultInstance(SubscribeToCashOperationEventRequest.class, subscribeToCashOperationEventRequest);
    }

    public static Builder newBuilder(SubscribeToCashOperationEventRequest subscribeToCashOperationEventRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(subscribeToCashOperationEventRequest);
    }

    static SubscribeToCashOperationEventRequest getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    static void addAllSourceTypesValueTo(SubscribeToCashOperationEventRequest subscribeToCashOperationEventRequest, Iterable iterable) {
        subscribeToCashOperationEventRequest.addAllSourceTypesValue(iterable);
    }

    static void addAllInstrumentIDsTo(SubscribeToCashOperationEventRequest subscribeToCashOperationEventRequest, Iterable iterable) {
        subscribeToCashOperationEventRequest.addAllInstrumentIDs(iterable);
    }

    static void addAllCashOperationTypesTo(SubscribeToCashOperationEventRequest subscribeToCashOperationEventRequest, Iterable iterable) {
        subscribeToCashOperationEventRequest.addAllCashOperationTypes(iterable);
    }
}
