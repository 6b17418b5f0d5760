package n1;

/** Stand-in: androidx.core's Consumer under its shrunk name; b is accept. */
public interface a_2 {
    void b(Object value);
}
