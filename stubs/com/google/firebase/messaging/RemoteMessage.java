// Stand-in for Firebase Cloud Messaging's RemoteMessage (not on Maven Central): the message's
// extras (bundle) and the data map made from them on first read (data).
package com.google.firebase.messaging;

import android.os.Bundle;

import p.G_2;

public final class RemoteMessage {
    public final Bundle bundle;
    public G_2 data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
