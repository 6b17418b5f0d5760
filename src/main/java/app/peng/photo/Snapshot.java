/*
 * Immutable value holding the stored session fields: server, token, user identity, last update id,
 * push token and CDN base. isValid tells whether a usable login is present, and equals, hashCode
 * and toString cover all eight fields.
 */
package app.peng.photo;

/**
 * A consistent view of the persisted session.
 */
public final class Snapshot {
    public final String serverUrl;
    public final String token;
    public final long userId;
    public final String userName;
    public final String userNumber;
    public final long lastUpdateId;
    public final String fcmToken;
    public final String cdnBase;

    public Snapshot(String serverUrl, String token, long userId, String userName, String userNumber, long lastUpdateId, String fcmToken, String cdnBase) {
        this.serverUrl = serverUrl;
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userNumber = userNumber;
        this.lastUpdateId = lastUpdateId;
        this.fcmToken = fcmToken;
        this.cdnBase = cdnBase;
    }

    /**
     * Valid only when token and serverUrl are both non-empty; either being empty means no usable
     * login. Both must be non-null here.
     */
    public final boolean isValid() {
        return this.token.length() > 0 && this.serverUrl.length() > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) other;
        // Strings are compared with null-safe areEqual and the two longs with !=; any one
        // differing field makes the snapshots unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serverUrl, snapshot.serverUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.token, snapshot.token) || this.userId != snapshot.userId || !kotlin.jvm.internal.Intrinsics.areEqual(this.userName, snapshot.userName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.userNumber, snapshot.userNumber) || this.lastUpdateId != snapshot.lastUpdateId || !kotlin.jvm.internal.Intrinsics.areEqual(this.fcmToken, snapshot.fcmToken) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cdnBase, snapshot.cdnBase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // serverUrl's hash seeds the result and the remaining fields are folded in declaration
        // order, each step taking 31 and the next field; cdnBase's hash is added last with no
        // further multiply, so serverUrl and cdnBase must be non-null.
        int hash = A.w_2.a(org.bouncycastle.jcajce.provider.symmetric.a_2.c(A.w_2.a(A.w_2.a(org.bouncycastle.jcajce.provider.symmetric.a_2.c(A.w_2.a(this.serverUrl.hashCode() * 31, 31, this.token), 31, this.userId), 31, this.userName), 31, this.userNumber), 31, this.lastUpdateId), 31, this.fcmToken);
        return this.cdnBase.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints all eight fields in declaration order, token and fcmToken included.
        StringBuilder sb = new StringBuilder("Snapshot(serverUrl=");
        sb.append(this.serverUrl);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userNumber=");
        sb.append(this.userNumber);
        sb.append(", lastUpdateId=");
        sb.append(this.lastUpdateId);
        sb.append(", fcmToken=");
        sb.append(this.fcmToken);
        sb.append(", cdnBase=");
        sb.append(this.cdnBase);
        sb.append(')');
        return sb.toString();
    }
}
