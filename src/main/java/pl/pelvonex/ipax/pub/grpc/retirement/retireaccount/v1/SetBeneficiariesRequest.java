package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.message.MessageProto;

public final class SetBeneficiariesRequest extends com.google.protobuf.GeneratedMessageLite<SetBeneficiariesRequest, SetBeneficiariesRequest.Builder> implements SetBeneficiariesRequestOrBuilder {
    public static final class Builder extends GeneratedMessageLite.Builder<SetBeneficiariesRequest, SetBeneficiariesRequest.Builder> implements SetBeneficiariesRequestOrBuilder {

        private Builder() {
            super(SetBeneficiariesRequest.getDefaultInstanceForBuilder());
        }

        public SetBeneficiariesRequest.Builder addAllBeneficiaries(Iterable<? extends MessageProto.Beneficiary> values) {
            copyOnWrite();
            applyAllBeneficiaries(this.instance, values);
            return this;
        }
    }

    public static final int BENEFICIARIES_FIELD_NUMBER = 0x1;

    private static volatile com.google.protobuf.Parser<SetBeneficiariesRequest> PARSER;
    private static final SetBeneficiariesRequest DEFAULT_INSTANCE = new SetBeneficiariesRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(SetBeneficiariesRequest.class, DEFAULT_INSTANCE);
    }

    public static SetBeneficiariesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetBeneficiariesRequest.Builder newBuilder() {
        return (SetBeneficiariesRequest.Builder) SetBeneficiariesRequest.DEFAULT_INSTANCE.createBuilder();
    }

    static void applyAllBeneficiaries(SetBeneficiariesRequest instance, Iterable<? extends MessageProto.Beneficiary> values) {
        instance.addAllBeneficiaries(values);
    }

    static SetBeneficiariesRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private Internal.ProtobufList<MessageProto.Beneficiary> beneficiaries_ = GeneratedMessageLite.emptyProtobufList();

    private void addAllBeneficiaries(Iterable<? extends MessageProto.Beneficiary> values) {
        ensureBeneficiariesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.beneficiaries_);
    }

    private void addBeneficiaries(MessageProto.Beneficiary values) {
        values.getClass();
        ensureBeneficiariesIsMutable();
        this.beneficiaries_.add(values);
    }

    private void addBeneficiaries(int index, MessageProto.Beneficiary value) {
        value.getClass();
        ensureBeneficiariesIsMutable();
        this.beneficiaries_.add(index, value);
    }

    private void clearBeneficiaries() {
        this.beneficiaries_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureBeneficiariesIsMutable() {
        Internal.ProtobufList<MessageProto.Beneficiary> tmp = this.beneficiaries_;
        if (!tmp.isModifiable()) {
            this.beneficiaries_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public MessageProto.Beneficiary getBeneficiaries(int index) {
        return (MessageProto.Beneficiary) this.beneficiaries_.get(index);
    }

    public int getBeneficiariesCount() {
        return this.beneficiaries_.size();
    }

    public List<MessageProto.Beneficiary> getBeneficiariesList() {
        return this.beneficiaries_;
    }

    public MessageProto.BeneficiaryOrBuilder getBeneficiariesOrBuilder(int index) {
        return (MessageProto.BeneficiaryOrBuilder) this.beneficiaries_.get(index);
    }

    public List<? extends MessageProto.BeneficiaryOrBuilder> getBeneficiariesOrBuilderList() {
        return this.beneficiaries_;
    }

    private void removeBeneficiaries(int index) {
        ensureBeneficiariesIsMutable();
        this.beneficiaries_.remove(index);
    }

    private void setBeneficiaries(int index, MessageProto.Beneficiary value) {
        value.getClass();
        ensureBeneficiariesIsMutable();
        this.beneficiaries_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetBeneficiariesRequest();
            }
            case NEW_BUILDER: {
                return new SetBeneficiariesRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {

                Object[] objects = {"beneficiaries_", MessageProto.Beneficiary.class};
                java.lang.String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SetBeneficiariesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetBeneficiariesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static SetBeneficiariesRequest.Builder newBuilder(SetBeneficiariesRequest prototype) {
        return (SetBeneficiariesRequest.Builder) SetBeneficiariesRequest.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SetBeneficiariesRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, input);
    }

    public static SetBeneficiariesRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetBeneficiariesRequest parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, data);
    }

    public static SetBeneficiariesRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBeneficiariesRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, data);
    }

    public static SetBeneficiariesRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBeneficiariesRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, data);
    }

    public static SetBeneficiariesRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBeneficiariesRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, input);
    }

    public static SetBeneficiariesRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetBeneficiariesRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, input);
    }

    public static SetBeneficiariesRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<SetBeneficiariesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private SetBeneficiariesRequest() {
    }
}
