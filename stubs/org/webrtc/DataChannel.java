// Stand-in for WebRTC (not served): a data channel. It opens when its peer connection connects to
// another one in this process and then carries messages to its counterpart there.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    private final String label;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;
    volatile DataChannel counterpart;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public State state() {
        return state;
    }

    public boolean send(Buffer buffer) {
        DataChannel other = counterpart;
        if (state != State.OPEN || other == null) {
            return false;
        }
        ByteBuffer copy = ByteBuffer.allocate(buffer.data.remaining());
        copy.put(buffer.data.duplicate()).flip();
        PeerConnectionFactory.signaling.execute(() -> {
            Observer o = other.observer;
            if (o != null && other.state == State.OPEN) {
                o.onMessage(new Buffer(copy, buffer.binary));
            }
        });
        return true;
    }

    void setState(State newState) {
        if (state == newState || state == State.CLOSED) {
            return;
        }
        state = newState;
        PeerConnectionFactory.signaling.execute(() -> {
            Observer o = observer;
            if (o != null) {
                o.onStateChange();
            }
        });
    }

    public void close() {
        // Goes straight to CLOSED with no CLOSING step, unlike the library, whose observers also
        // see CLOSING.
        setState(State.CLOSED);
        DataChannel other = counterpart;
        if (other != null) {
            other.setState(State.CLOSED);
        }
    }

    public void dispose() {
        // The channel stays usable after dispose, while the library's methods throw once it is
        // disposed.
        close();
    }
}
