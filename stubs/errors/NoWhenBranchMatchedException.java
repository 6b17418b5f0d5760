package errors;

/** Bridge: Kotlin's NoWhenBranchMatchedException under another name. */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
