/*
 * Immutable value for one users row, with structural equality. number, name and avatarUrl must be
 * non-null for hashCode, which calls hashCode on each unchecked; equals compares them null-safely.
 */
package app.peng.data;

import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
    public final long id;

    public final String number;

    public final String name;

    /**
     * Stored as an integer column; UserQueryTask reads any nonzero value as true.
     */
    public final boolean online;

    public final String avatarUrl;

    public UserEntity(long id, String number, String name,
                      boolean online, String avatarUrl) {
        super();
        this.id = id;
        this.number = number;
        this.name = name;
        this.online = online;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        return "UserEntity(" +
            "id=" + this.id +
            ", number=" + this.number +
            ", name=" + this.name +
            ", online=" + this.online +
            ", avatarUrl=" + this.avatarUrl +
            ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.number.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Boolean.hashCode(this.online);
        result = result * 31 + this.avatarUrl.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEntity)) {
            return false;
        }
        UserEntity that = (UserEntity) other;
        return this.id == that.id &&
            Intrinsics.areEqual(this.number, that.number) &&
            Intrinsics.areEqual(this.name, that.name) &&
            this.online == that.online &&
            Intrinsics.areEqual(this.avatarUrl, that.avatarUrl);
    }
}
