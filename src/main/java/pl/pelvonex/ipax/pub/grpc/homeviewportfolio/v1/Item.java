package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Item extends GeneratedMessageLite<Item, Item.Builder> implements ItemOrBuilder {
    private static final Item DEFAULT_INSTANCE;
    public static final int PENDINGITEM_FIELD_NUMBER = 2;
    private static volatile Parser<Item> PARSER = null;
    public static final int POSITIONITEM_FIELD_NUMBER = 1;
    private Object item_;
    private int itemCase_ = 0;

    public enum ItemCase {
        POSITIONITEM(1),
        PENDINGITEM(2),
        ITEM_NOT_SET(0);
        
        private final int value;

        private ItemCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static ItemCase valueOf(int value2) {
            return forNumber(value2);
        }

        public static ItemCase forNumber(int value2) {
            if (value2 == 0) {
                return ITEM_NOT_SET;
            }
            if (value2 == 1) {
                return POSITIONITEM;
            }
            if (value2 != 2) {
                return null;
            }
            return PENDINGITEM;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private Item() {
    }

    public ItemCase getItemCase() {
        return ItemCase.forNumber(this.itemCase_);
    }

    private void clearItem() {
        this.itemCase_ = 0;
        this.item_ = null;
    }

    public boolean hasPositionItem() {
        return this.itemCase_ == 1;
    }

    public PositionItem getPositionItem() {
        if (this.itemCase_ == 1) {
            return (PositionItem) this.item_;
        }
        return PositionItem.getDefaultInstance();
    }

    private void setPositionItem(PositionItem value) {
        value.getClass();
        this.item_ = value;
        this.itemCase_ = 1;
    }

    private void mergePositionItem(PositionItem value) {
        value.getClass();
        if (this.itemCase_ != 1 || this.item_ == PositionItem.getDefaultInstance()) {
            this.item_ = value;
        } else {
            this.item_ = ((PositionItem.Builder) PositionItem.newBuilder((PositionItem) this.item_).mergeFrom(value)).buildPartial();
        }
        this.itemCase_ = 1;
    }

    private void clearPositionItem() {
        if (this.itemCase_ == 1) {
            this.itemCase_ = 0;
            this.item_ = null;
        }
    }

    public boolean hasPendingItem() {
        return this.itemCase_ == 2;
    }

    public PendingItem getPendingItem() {
        if (this.itemCase_ == 2) {
            return (PendingItem) this.item_;
        }
        return PendingItem.getDefaultInstance();
    }

    private void setPendingItem(PendingItem value) {
        value.getClass();
        this.item_ = value;
        this.itemCase_ = 2;
    }

    private void mergePendingItem(PendingItem value) {
        value.getClass();
        if (this.itemCase_ != 2 || this.item_ == PendingItem.getDefaultInstance()) {
            this.item_ = value;
        } else {
            this.item_ = ((PendingItem.Builder) PendingItem.newBuilder((PendingItem) this.item_).mergeFrom(value)).buildPartial();
        }
        this.itemCase_ = 2;
    }

    private void clearPendingItem() {
        if (this.itemCase_ == 2) {
            this.itemCase_ = 0;
            this.item_ = null;
        }
    }

    public static Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Item parseFrom(InputStream input) throws IOException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Item parseDelimitedFrom(InputStream input) throws IOException {
        return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Item parseFrom(CodedInputStream input) throws IOException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(Item prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> implements ItemOrBuilder {
        private Builder() {
            super(Item.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Item();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"item_", "itemCase_", PositionItem.class, PendingItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Item> parser = PARSER;
                if (parser == null) {
                    synchronized (Item.class) {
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

    static {
        Item defaultInstance = new Item();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Item.class, defaultInstance);
    }

    static Item sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Item> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
