/*
 * Immutable value holding optional text plus lists of images and videos, with value equality over
 * all three fields.
 */
package app.peng.photo;

import java.util.List;

public final class Payload {
    public final String text;
    public final List images;
    public final List videos;

    public Payload(String text, List images, List videos) {
        // images and videos must be non-null; text is the only field allowed to be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "images");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videos, "videos");
        this.text = text;
        this.images = images;
        this.videos = videos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, payload.text) || !kotlin.jvm.internal.Intrinsics.areEqual(this.images, payload.images) || !kotlin.jvm.internal.Intrinsics.areEqual(this.videos, payload.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // Folds text, images and videos with multiplier 31, a null text counting as 0; for null
        // text and two empty lists (hash 1 each) it gives (0*31+1)*31+1 = 32.
        return this.videos.hashCode() + ((this.images.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Payload(text=" + this.text + ", images=" + this.images + ", videos=" + this.videos + ")";
    }
}
