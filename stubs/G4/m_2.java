package G4;

/** Bridge: Kotlin's NoWhenBranchMatchedException under its shrunk name. */
public class m_2 extends errors.NoWhenBranchMatchedException {
}
