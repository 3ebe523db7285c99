package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

/**
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestion}
 */
public final class MifidQuestion extends
        com.google.protobuf.GeneratedMessageLite<
                MifidQuestion, MifidQuestion.Builder> implements
        MifidQuestionOrBuilder {
    private MifidQuestion() {
        title_ = "";
        header_ = "";
        body_ = "";
        code_ = "";
        availableAnswers_ = emptyProtobufList();
    }

    /**
     * Protobuf field {@code bool search_bar = 1;}
     */
    private boolean searchBar_;

    /**
     * Protobuf field {@code .pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType type = 2;}
     */
    private int type_;

    /**
     * Protobuf field {@code bool is_required = 7;}
     */
    private boolean isRequired_;

    /**
     * Protobuf field {@code string title = 3;}
     */
    private String title_;

    /**
     * Protobuf field {@code string header = 4;}
     */
    private String header_;

    /**
     * Protobuf field {@code string body = 5;}
     */
    private String body_;

    /**
     * Protobuf field {@code string code = 6;}
     */
    private String code_;

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private com.google.protobuf.Internal.ProtobufList<MifidAvailableAnswer> availableAnswers_;

    /**
     * Protobuf field {@code bool search_bar = 1;}
     *
     * @return The searchBar.
     */
    public boolean getSearchBar() {
        return searchBar_;
    }

    /**
     * Protobuf field {@code bool search_bar = 1;}
     *
     * @param value The searchBar to set.
     */
    private void setSearchBar(boolean value) {
        searchBar_ = value;
    }

    /**
     * Protobuf field {@code bool search_bar = 1;}
     */
    private void clearSearchBar() {
        searchBar_ = false;
    }

    /**
     * Protobuf field {@code .pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType type = 2;}
     *
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        return type_;
    }

    /**
     * Protobuf field {@code .pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType type = 2;}
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * Protobuf field {@code .pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType type = 2;}
     *
     * @return The type.
     */
    public MifidQuestionType getType() {
        MifidQuestionType result = MifidQuestionType.forNumber(type_);
        return result == null ? MifidQuestionType.UNRECOGNIZED : result;
    }

    /**
     * Protobuf field {@code .pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType type = 2;}
     *
     * @param value The type to set.
     */
    private void setType(MifidQuestionType value) {
        type_ = value.getNumber();

    }

    /**
     * Protobuf field {@code .pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType type = 2;}
     */
    private void clearType() {
        type_ = 0;
    }

    /**
     * Protobuf field {@code bool is_required = 7;}
     *
     * @return The isRequired.
     */
    public boolean getIsRequired() {
        return isRequired_;
    }

    /**
     * Protobuf field {@code bool is_required = 7;}
     *
     * @param value The isRequired to set.
     */
    private void setIsRequired(boolean value) {
        isRequired_ = value;
    }

    /**
     * Protobuf field {@code bool is_required = 7;}
     */
    private void clearIsRequired() {
        isRequired_ = false;
    }

    /**
     * Protobuf field {@code string title = 3;}
     *
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }

    /**
     * Protobuf field {@code string title = 3;}
     *
     * @return The bytes for title.
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * Protobuf field {@code string title = 3;}
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();
        title_ = value;
    }

    /**
     * Protobuf field {@code string title = 3;}
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * Protobuf field {@code string title = 3;}
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    /**
     * Protobuf field {@code string header = 4;}
     *
     * @return The header.
     */
    public String getHeader() {
        return header_;
    }

    /**
     * Protobuf field {@code string header = 4;}
     *
     * @return The bytes for header.
     */
    public com.google.protobuf.ByteString
    getHeaderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(header_);
    }

    /**
     * Protobuf field {@code string header = 4;}
     *
     * @param value The header to set.
     */
    private void setHeader(
            String value) {
        value.getClass();
        header_ = value;
    }

    /**
     * Protobuf field {@code string header = 4;}
     */
    private void clearHeader() {

        header_ = getDefaultInstance().getHeader();
    }

    /**
     * Protobuf field {@code string header = 4;}
     *
     * @param value The bytes for header to set.
     */
    private void setHeaderBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        header_ = value.toStringUtf8();
    }

    /**
     * Protobuf field {@code string body = 5;}
     *
     * @return The body.
     */
    public String getBody() {
        return body_;
    }

    /**
     * Protobuf field {@code string body = 5;}
     *
     * @return The bytes for body.
     */
    public com.google.protobuf.ByteString
    getBodyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(body_);
    }

    /**
     * Protobuf field {@code string body = 5;}
     *
     * @param value The body to set.
     */
    private void setBody(
            String value) {
        value.getClass();
        body_ = value;
    }

    /**
     * Protobuf field {@code string body = 5;}
     */
    private void clearBody() {

        body_ = getDefaultInstance().getBody();
    }

    /**
     * Protobuf field {@code string body = 5;}
     *
     * @param value The bytes for body to set.
     */
    private void setBodyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        body_ = value.toStringUtf8();
    }

    /**
     * Protobuf field {@code string code = 6;}
     *
     * @return The code.
     */
    public String getCode() {
        return code_;
    }

    /**
     * Protobuf field {@code string code = 6;}
     *
     * @return The bytes for code.
     */
    public com.google.protobuf.ByteString
    getCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }

    /**
     * Protobuf field {@code string code = 6;}
     *
     * @param value The code to set.
     */
    private void setCode(
            String value) {
        value.getClass();
        code_ = value;
    }

    /**
     * Protobuf field {@code string code = 6;}
     */
    private void clearCode() {

        code_ = getDefaultInstance().getCode();
    }

    /**
     * Protobuf field {@code string code = 6;}
     *
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    public java.util.List<MifidAvailableAnswer> getAvailableAnswersList() {
        return availableAnswers_;
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    public java.util.List<?
            extends MifidAvailableAnswerOrBuilder>
    getAvailableAnswersOrBuilderList() {
        return availableAnswers_;
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    public int getAvailableAnswersCount() {
        return availableAnswers_.size();
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    public MifidAvailableAnswer getAvailableAnswers(int index) {
        return availableAnswers_.get(index);
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    public MifidAvailableAnswerOrBuilder getAvailableAnswersOrBuilder(
            int index) {
        return availableAnswers_.get(index);
    }

    private void ensureAvailableAnswersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<MifidAvailableAnswer> tmp = availableAnswers_;
        if (!tmp.isModifiable()) {
            availableAnswers_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private void setAvailableAnswers(
            int index, MifidAvailableAnswer value) {
        value.getClass();
        ensureAvailableAnswersIsMutable();
        availableAnswers_.set(index, value);
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private void addAvailableAnswers(MifidAvailableAnswer value) {
        value.getClass();
        ensureAvailableAnswersIsMutable();
        availableAnswers_.add(value);
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private void addAvailableAnswers(
            int index, MifidAvailableAnswer value) {
        value.getClass();
        ensureAvailableAnswersIsMutable();
        availableAnswers_.add(index, value);
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private void addAllAvailableAnswers(
            Iterable<? extends MifidAvailableAnswer> values) {
        ensureAvailableAnswersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, availableAnswers_);
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private void clearAvailableAnswers() {
        availableAnswers_ = emptyProtobufList();
    }

    /**
     * Protobuf field {@code repeated pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer available_answers = 8;}
     */
    private void removeAvailableAnswers(int index) {
        ensureAvailableAnswersIsMutable();
        availableAnswers_.remove(index);
    }

    public static MifidQuestion parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MifidQuestion parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MifidQuestion parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MifidQuestion parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MifidQuestion parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MifidQuestion parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MifidQuestion parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MifidQuestion parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MifidQuestion parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MifidQuestion parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MifidQuestion parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MifidQuestion parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            MifidQuestion prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MifidQuestion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MifidQuestion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MifidQuestion();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "searchBar_",
                        "type_",
                        "title_",
                        "header_",
                        "body_",
                        "code_",
                        "isRequired_",
                        "availableAnswers_",
                        MifidAvailableAnswer.class,
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0007\u0002\f\u0003\u0208" +
                        "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MifidQuestion> parser = PARSER;
                if (parser == null) {
                    synchronized (MifidQuestion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MifidQuestion>(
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

    /**
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestion}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MifidQuestion, Builder> implements
            MifidQuestionOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestion.newBuilder()
        private Builder() {
            super(MifidQuestion.getDefaultInstanceForBuilder());
        }
    }

    private static final MifidQuestion DEFAULT_INSTANCE;

    static {
        MifidQuestion defaultInstance = new MifidQuestion();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MifidQuestion.class, defaultInstance);
    }

    static MifidQuestion getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MifidQuestion> PARSER;

    public static final int SEARCH_BAR_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int HEADER_FIELD_NUMBER = 4;
    public static final int BODY_FIELD_NUMBER = 5;
    public static final int CODE_FIELD_NUMBER = 6;
    public static final int IS_REQUIRED_FIELD_NUMBER = 7;
    public static final int AVAILABLE_ANSWERS_FIELD_NUMBER = 8;

}
