/*
 * JVM tests of Message's kotlinx.serialization serializer, reached from Java through
 * Message.Companion and used with Json.Default. A fully populated message must encode with
 * snake_case keys and decode back equal. Input with only the required keys must take the class
 * defaults. A required key missing at the top level or inside the nested attachment must raise
 * MissingFieldException naming that key.
 */
package app.peng.core.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class MessageSerializationTest {
    private final Json json = Json.Default;
    /**
     * A raw KSerializer, so each decode result is cast to Message.
     */
    private final KSerializer serializer = Message.Companion.serializer();

    @Test
    public void messageWithAttachmentReplyAndReactionsRoundTrips() {
        Attachment photo = new Attachment(1023, 7L, "photo", "a.jpg", "image/jpeg", 2048L, 640, 480, 0, "ab", "http://h/f/7", "http://h/t/7");
        Message message = new Message(8191, 10L, 2L, 3L, "c-1", "photo", "look", photo,
                new ReplyRef(9L, 4L, "text", "earlier"), "g-1",
                Arrays.asList(new Reaction(3L, "👍"), new Reaction(4L, "❤")), 0L, false, 1700000000000L);

        String text = json.encodeToString(serializer, message);
        assertTrue(text, text.contains("\"chat_id\":2") && text.contains("\"reply_to\":{\"message_id\":9"));
        assertTrue(text, text.contains("\"reactions\":[{\"user_id\":3,\"emoji\":\"👍\"}"));
        // Json.Default does not encode properties that hold their default value, which is why
        // edited_at is absent.
        assertFalse("defaults are left out", text.contains("edited_at"));

        Message back = (Message) json.decodeFromString(serializer, text);
        // Equality goes through Message.equals, so every field, the reply and reactions included,
        // must survive the trip.
        assertEquals(message, back);
        assertEquals("http://h/f/7", back.attachment.url);
        assertEquals(480, back.attachment.height);
    }

    @Test
    public void omittedOptionalFieldsTakeTheirDefaults() {
        Message back = (Message) json.decodeFromString(serializer,
                "{\"id\":1,\"chat_id\":2,\"sender_id\":3,\"created_at\":5}");
        assertEquals("text", back.kind);
        assertEquals("", back.text);
        assertNull(back.attachment);
        assertEquals(Collections.emptyList(), back.reactions);
    }

    @Test
    public void aMissingRequiredFieldIsRefused() {
        try {
            json.decodeFromString(serializer, "{\"id\":1,\"chat_id\":2,\"sender_id\":3,\"text\":\"hi\"}");
            fail("created_at is required");
        } catch (MissingFieldException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("created_at"));
        }
        // Here the top-level keys are all present; the failure comes from the nested attachment
        // lacking url, so one missing key anywhere rejects the whole message.
        try {
            json.decodeFromString(serializer, "{\"id\":1,\"chat_id\":2,\"sender_id\":3,\"created_at\":5,"
                    + "\"attachment\":{\"file_id\":7,\"kind\":\"photo\"}}");
            fail("the attachment's url is required");
        } catch (MissingFieldException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("url"));
        }
    }
}
