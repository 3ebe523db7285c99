package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Odpowiedź
 * </pre>
 *
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer}
 */
public final class MifidAnswer extends
        GeneratedMessageLite<MifidAnswer,
                MifidAnswer.Builder> implements
        // @@protoc_insertion_point(message_implements:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer)
        MifidAnswerOrBuilder {
    private MifidAnswer() {
    }

    public enum AnswerCase {
        CODE(1),
        TEXT(2),
        ANSWER_NOT_SET(0);
        private final int value;

        AnswerCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AnswerCase valueOf(int value) {
            return forNumber(value);
        }

        public static AnswerCase forNumber(int value) {
            switch (value) {
                case 1:
                    return CODE;
                case 2:
                    return TEXT;
                case 0:
                    return ANSWER_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    public AnswerCase
    getAnswerCase() {
        return AnswerCase.forNumber(
                answerCase_);
    }

    private void clearAnswer() {
        answerCase_ = 0;
        answer_ = null;
    }

    public static final int CODE_FIELD_NUMBER = 1;

    /**
     * <pre>
     * Kod selekcji
     * </pre>
     *
     * <code>string code = 1;</code>
     *
     * @return Whether the code field is set.
     */
    public boolean hasCode() {
        return answerCase_ == 1;
    }

    /**
     * <pre>
     * Kod selekcji
     * </pre>
     *
     * <code>string code = 1;</code>
     *
     * @return The code.
     */
    public String getCode() {
        String ref = "";
        if (answerCase_ == 1) {
            ref = (String) answer_;
        }
        return ref;
    }

    /**
     * <pre>
     * Kod selekcji
     * </pre>
     *
     * <code>string code = 1;</code>
     *
     * @return The bytes for code.
     */
    public com.google.protobuf.ByteString
    getCodeBytes() {
        String ref = "";
        if (answerCase_ == 1) {
            ref = (String) answer_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <pre>
     * Kod selekcji
     * </pre>
     *
     * <code>string code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(
            String value) {
        value.getClass();
        answerCase_ = 1;
        answer_ = value;
    }

    /**
     * <pre>
     * Kod selekcji
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void clearCode() {
        if (answerCase_ == 1) {
            answerCase_ = 0;
            answer_ = null;
        }
    }

    /**
     * <pre>
     * Kod selekcji
     * </pre>
     *
     * <code>string code = 1;</code>
     *
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        answer_ = value.toStringUtf8();
        answerCase_ = 1;
    }

    public static final int TEXT_FIELD_NUMBER = 2;

    /**
     * <pre>
     * Odpowiedź tekstowa
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return Whether the text field is set.
     */
    public boolean hasText() {
        return answerCase_ == 2;
    }

    /**
     * <pre>
     * Odpowiedź tekstowa
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return The text.
     */
    public String getText() {
        String ref = "";
        if (answerCase_ == 2) {
            ref = (String) answer_;
        }
        return ref;
    }

    /**
     * <pre>
     * Odpowiedź tekstowa
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @return The bytes for text.
     */
    public com.google.protobuf.ByteString
    getTextBytes() {
        String ref = "";
        if (answerCase_ == 2) {
            ref = (String) answer_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <pre>
     * Odpowiedź tekstowa
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @param value The text to set.
     */
    private void setText(
            String value) {
        value.getClass();
        answerCase_ = 2;
        answer_ = value;
    }

    /**
     * <pre>
     * Odpowiedź tekstowa
     * </pre>
     *
     * <code>string text = 2;</code>
     */
    private void clearText() {
        if (answerCase_ == 2) {
            answerCase_ = 0;
            answer_ = null;
        }
    }

    /**
     * <pre>
     * Odpowiedź tekstowa
     * </pre>
     *
     * <code>string text = 2;</code>
     *
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        answer_ = value.toStringUtf8();
        answerCase_ = 2;
    }

    public static MifidAnswer parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MifidAnswer parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MifidAnswer parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MifidAnswer parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MifidAnswer parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MifidAnswer parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MifidAnswer parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MifidAnswer parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MifidAnswer parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MifidAnswer parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MifidAnswer parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MifidAnswer parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MifidAnswer prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Odpowiedź
     * </pre>
     *
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MifidAnswer, Builder> implements
            // @@protoc_insertion_point(builder_implements:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer)
            MifidAnswerOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Kod selekcji
         * </pre>
         *
         * <code>string code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(
                String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MifidAnswer();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "answer_",
                        "answerCase_",
                };
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000" +
                                "\u0002\u023b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MifidAnswer> parser = PARSER;
                if (parser == null) {
                    synchronized (MifidAnswer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MifidAnswer>(
                                            DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer)
    private static final MifidAnswer DEFAULT_INSTANCE;
    private int answerCase_ = 0;
    private Object answer_;

    static {
        MifidAnswer defaultInstance = new MifidAnswer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MifidAnswer.class, defaultInstance);
    }

    public static MifidAnswer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MifidAnswer> PARSER;

    public static com.google.protobuf.Parser<MifidAnswer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
