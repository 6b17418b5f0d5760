// Stand-in for the Coil component the app adds to its image loader (a decoder factory); the
// Coil stand-in decodes nothing.
package A3;

public final class u_2 {
}
