package i5;

/** Stand-in for the marker that Kotlin puts on generated serializer classes; it has no effect. */
public @interface c_2 {
}
