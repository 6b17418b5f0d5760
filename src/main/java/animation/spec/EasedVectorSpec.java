/*
 * Convertible spec that also exposes a finite vector spec through getSpec.
 */
package animation.spec;

public interface EasedVectorSpec extends VectorConvertibleSpec {

    FiniteVectorSpec getSpec();
}
