/*
 * Turns a section buffer into a ParseResult in one of two formats, picked by kind. Kind 0 walks a
 * table whose first byte must be 116. For each entry it reads a control code and descriptors,
 * joins a base string and an extension into a url and collects an AitEntry. It returns null if the
 * first byte differs or no entry has both parts. Any other kind reads two strings, two longs and
 * the remaining bytes into one MediaEntry.
 */
package app.dvb.ait;

import bitstream.BitReader;

import metadata.ParcelableItem;
import metadata.ParseResult;

import reader.DataReader;

import app.compose.util.ParserBase;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import media.MediaEntry;

import timing.TimestampHolder;

public final class AitTableParser extends ParserBase {
    public final int kind;

    public AitTableParser(int kind) {
        super();
        this.kind = kind;
    }

    @Override // app.compose.util.ParserBase
    public final ParseResult parse(TimestampHolder timestampHolder, ByteBuffer byteBuffer) {
        switch (this.kind) {
            case 0:
                // only table id 0x74 is handled
                if (byteBuffer.get() != 116) {
                    return null;
                }
                BitReader bitReader = new BitReader(byteBuffer.array(), byteBuffer.limit());
                bitReader.skipBits(12);
                int sectionLength = bitReader.readBits(12);
                // Positions are byte offsets, since seeks multiply by 8. sectionEnd therefore
                // keeps the final 4 bytes out of the entry loop: position 3 and length 40 give 39.
                int sectionEnd = (bitReader.position() + sectionLength) - 4;
                // Skipping 44 bits, a block whose 12-bit length counts bytes, and 16 more bits
                // reaches the first entry.
                bitReader.skipBits(44);
                bitReader.skipBytes(bitReader.readBits(12));
                bitReader.skipBits(16);
                ArrayList entries = new ArrayList();
                while (bitReader.position() < sectionEnd) {
                    // Each entry has 48 skipped bits, an 8-bit control code, 4 skipped bits and a
                    // 12-bit length that bounds its descriptors.
                    bitReader.skipBits(48);
                    int controlCode = bitReader.readBits(8);
                    bitReader.skipBits(4);
                    int descriptorsLength = bitReader.readBits(12);
                    int descriptorsEnd = bitReader.position() + descriptorsLength;
                    String urlBase = null;
                    String urlExtension = null;
                    while (bitReader.position() < descriptorsEnd) {
                        int descriptorTag = bitReader.readBits(8);
                        int descriptorLength = bitReader.readBits(8);
                        int descriptorEnd = bitReader.position() + descriptorLength;
                        if (descriptorTag == 2) {
                            int protocolId = bitReader.readBits(16);
                            bitReader.skipBits(8);
                            if (protocolId == 3) {
                                // Each record is a length-prefixed base plus a count of skipped
                                // extensions. A later record overwrites the base.
                                while (bitReader.position() < descriptorEnd) {
                                    int baseLength = bitReader.readBits(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] baseBytes = new byte[baseLength];
                                    bitReader.readBytes(baseLength, baseBytes);
                                    String base = new String(baseBytes, charset);
                                    int extensionCount = bitReader.readBits(8);
                                    for (int i = 0; i < extensionCount; i++) {
                                        bitReader.skipBytes(bitReader.readBits(8));
                                    }
                                    urlBase = base;
                                }
                            }
                        } else if (descriptorTag == 21) {
                            Charset charset2 = StandardCharsets.US_ASCII;
                            byte[] extensionBytes = new byte[descriptorLength];
                            bitReader.readBytes(descriptorLength, extensionBytes);
                            urlExtension = new String(extensionBytes, charset2);
                        }
                        // Seeking to each descriptor's end skips unknown tags and unread bytes, so
                        // the next tag starts aligned.
                        bitReader.seekBits(descriptorEnd * 8);
                    }
                    bitReader.seekBits(descriptorsEnd * 8);
                    // Both parts are needed, so base "x/" and extension "y" give "x/y", and an
                    // entry missing either one is dropped.
                    if (urlBase != null && urlExtension != null) {
                        entries.add(new AitEntry(controlCode, urlBase.concat(urlExtension)));
                    }
                }
                if (entries.isEmpty()) {
                    return null;
                }
                return new ParseResult(entries);
            default:
                DataReader dataReader = new DataReader(byteBuffer.array(), byteBuffer.limit());
                String schemeIdUri = dataReader.readString();
                // getClass() throws NullPointerException if readString returned null, so no
                // MediaEntry is built.
                schemeIdUri.getClass();
                String value = dataReader.readString();
                value.getClass();
                long durationMs = dataReader.readLong();
                long id = dataReader.readLong();
                byte[] array = dataReader.data;
                // The bytes from the reader's current position up to its limit are copied into the
                // entry.
                return new ParseResult(new ParcelableItem[] {new MediaEntry(schemeIdUri, value, durationMs, id, Arrays.copyOfRange(array, dataReader.pos, dataReader.limit))});
        }
    }
}
