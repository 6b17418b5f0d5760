package androidx.core;

/** Stand-in for androidx.core's R (not on Maven Central): the view tag ids the key-event helper uses. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int tag_unhandled_key_event_manager = 0x7f0f0f01;
        public static final int tag_unhandled_key_listeners = 0x7f0f0f02;

        private id() {
        }
    }
}
