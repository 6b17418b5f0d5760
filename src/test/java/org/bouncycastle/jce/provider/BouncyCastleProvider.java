// Stand-in for BouncyCastle's security provider, which Robolectric installs as "BC" in each
// sandbox: an empty provider; the JDK's own providers serve every algorithm the tests use.
package org.bouncycastle.jce.provider;

public final class BouncyCastleProvider extends java.security.Provider {
    public BouncyCastleProvider() {
        super("BC", "1.0", "stand-in");
    }
}
