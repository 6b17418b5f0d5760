package B;

/** Stand-in: Compose foundation's PagerScope under its shrunk name (the page content's receiver). */
public final class E_2 {
    public static final E_2 INSTANCE = new E_2();

    private E_2() {
    }
}
