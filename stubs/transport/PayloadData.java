// Stand-in for datatransport's EncodedPayload.
package transport;

public final class PayloadData {
    public final byte[] bytes;

    public PayloadData(byte[] bytes) {
        this.bytes = bytes;
    }
}
