/*
 * Feeds AitTableParser buffers built by hand. Built with 0, it gets a table section with one
 * application whose two descriptors hold a URL base and an extension; built with 1, it gets an
 * event message. The section tests check the joined URL and the control code in the AitEntry's
 * text form. They also check that the entry survives a write to and a read from a Parcel, and that
 * a changed first byte or a missing extension descriptor gives null.
 */
package app.dvb.ait;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import media.MediaEntry;
import metadata.ParseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timing.TimestampHolder;

@RunWith(RobolectricTestRunner.class)
public class AitTableParserTest {

    /**
     * The length bytes are fixed, so they fit only a 9-character urlBase and a 6-character
     * urlExtension. 14 is 4 fixed bytes plus the base plus a zero byte, and 24 is 16 + 2 + 6. In
     * the header, 0x21 is the 33 bytes of the application entry with its loop, and 0x2E is the 46
     * bytes after it.
     */
    private static ByteBuffer section(String urlBase, String urlExtension) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {0x74, (byte) 0xF0, 0x2E, 0, 0, 0, 0, 0, (byte) 0xF0, 0x00, (byte) 0xF0, 0x21});
        // one application: 48 skipped bits, control code 1, descriptor loop of 24 bytes
        out.writeBytes(new byte[] {0, 0, 0, 0, 0, 1, 1, (byte) 0xF0, 0x18});
        // transport protocol descriptor (tag 2), protocol 3, the URL base
        out.writeBytes(new byte[] {2, 14, 0, 3, 0, (byte) urlBase.length()});
        out.writeBytes(urlBase.getBytes(StandardCharsets.US_ASCII));
        // This zero byte completes the 14-byte body of the transport descriptor: four fixed bytes,
        // the 9-byte base and this one.
        out.write(0);
        // simple application location descriptor (tag 21): the URL extension
        out.writeBytes(new byte[] {21, (byte) urlExtension.length()});
        out.writeBytes(urlExtension.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(new byte[] {(byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF});
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Test
    public void tableSectionGivesApplicationUrlThatSurvivesParcel() {
        ParseResult result = new AitTableParser(0).parse(new TimestampHolder(0), section("http://a/", "i.html"));
        assertEquals(1, result.length());
        AitEntry entry = (AitEntry) result.get(0);
        assertEquals("Ait(controlCode=1,url=http://a/i.html)", entry.toString());

        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // Rewinding to 0 lets CREATOR read from the start what writeToParcel wrote.
        parcel.setDataPosition(0);
        AitEntry copy = AitEntry.CREATOR.createFromParcel(parcel);
        assertEquals(entry.toString(), copy.toString());
    }

    @Test
    public void otherTableIdOrNoCompleteUrlGivesNull() {
        ByteBuffer other = section("http://a/", "i.html");
        // Changing only byte 0 from 0x74 to 0x75 is enough for the parser to return null.
        other.put(0, (byte) 0x75);
        assertNull(new AitTableParser(0).parse(new TimestampHolder(0), other));

        ByteBuffer noExtension = section("http://a/", "i.html");
        // Offset 37 is 12 header bytes, 9 application bytes, 6 descriptor bytes, the 9-byte base
        // and the zero byte.
        noExtension.put(37, (byte) 22); // the extension descriptor's tag is no longer 21
        assertNull(new AitTableParser(0).parse(new TimestampHolder(0), noExtension));
    }

    @Test
    public void eventMessageReadsStringsNumbersAndPayload() {
        // 26 bytes: 8 for the two zero-terminated strings, 16 for the two longs and 2 of payload,
        // so the payload runs to the buffer's end.
        ByteBuffer buffer = ByteBuffer.allocate(26);
        buffer.put("urn:x\0v\0".getBytes(StandardCharsets.UTF_8)).putLong(1000).putLong(7).put(new byte[] {0x68, 0x69});
        ParseResult result = new AitTableParser(1).parse(new TimestampHolder(0), buffer);
        MediaEntry entry = (MediaEntry) result.get(0);
        assertEquals("urn:x", entry.schemeIdUri);
        assertEquals("v", entry.value);
        assertEquals(1000, entry.durationMs);
        assertEquals(7, entry.id);
        assertArrayEquals(new byte[] {0x68, 0x69}, entry.messageData);
    }
}
