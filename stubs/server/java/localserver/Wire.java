// Local replacement for the app's servers (stubs/server, README "Local servers"): protobuf wire
// bytes written field by field, for the messages whose copies in the tree keep no setters (the app
// only reads them); the app's own class parses them back.
package localserver;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Wire {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final CodedOutputStream coded = CodedOutputStream.newInstance(out);

    Wire text(int field, String value) {
        if (value != null) write(() -> coded.writeString(field, value));
        return this;
    }

    Wire number(int field, long value) {
        write(() -> coded.writeInt64(field, value));
        return this;
    }

    Wire number(int field, double value) {
        write(() -> coded.writeDouble(field, value));
        return this;
    }

    Wire flag(int field, boolean value) {
        write(() -> coded.writeBool(field, value));
        return this;
    }

    Wire message(int field, Wire value) {
        write(() -> coded.writeByteArray(field, value.bytes()));
        return this;
    }

    /** A message built with its own class, written as a field. */
    Wire message(int field, com.google.protobuf.MessageLite value) {
        write(() -> coded.writeByteArray(field, value.toByteArray()));
        return this;
    }

    /** The app's message class that [parser] reads these bytes into. */
    <T> T as(Parser<T> parser) {
        return parse(parser, bytes());
    }

    /** Wire bytes read by the app's message class that [parser] belongs to. */
    static <T> T parse(Parser<T> parser, byte[] bytes) {
        try {
            return parser.parse(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    interface Parser<T> {
        T parse(byte[] bytes) throws InvalidProtocolBufferException;
    }

    byte[] bytes() {
        write(coded::flush);
        return out.toByteArray();
    }

    private interface Step {
        void run() throws IOException;
    }

    private void write(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
