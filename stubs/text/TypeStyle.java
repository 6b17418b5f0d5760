package text;

/** Stand-in: Compose's TextStyle under another name; L0.I_2 is the style. */
public interface TypeStyle extends style.TextStyle {
}
