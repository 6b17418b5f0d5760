package ui;

/** Stand-in: Compose's Modifier under another name. */
public interface ModifierChain extends Modifier, UiModifier {

}
