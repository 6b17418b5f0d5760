package androidx.compose.foundation.layout;

/** Stand-in: Compose's BoxScope, the receiver of a box's content. */
public interface BoxScope {
    BoxScope INSTANCE = new BoxScope() {
    };
}
