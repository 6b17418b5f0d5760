/*
 * A node factory that returns a new G_2, plus four setters that each store one value on a G_2
 * field and return Unit.
 */
package C0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: ComposeUiNode.Companion under its shrunk name: b = Constructor, d = SetModifier,
 * e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
 */
public final class j {
    static final class Factory implements i_2, node.NodeFactory, node.NodeConstructor, uinode.NodeFactory {
        @Override
        public Object invoke() {
            return new G_2();
        }
    }

    static final class Setter implements h_2, node.NodeSetter, uinode.NodeSetter {
        private final int kind;

        Setter(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object target, Object value) {
            G_2 node = (G_2) target;
            switch (kind) {
                case 0:
                    node.modifier = value;
                    break;
                case 1:
                    node.locals = value;
                    break;
                case 2:
                    node.measurePolicy = value;
                    break;
                default:
                    node.keyHash = (Integer) value;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final Factory b = new Factory();
    public static final Setter d = new Setter(0);
    public static final Setter e = new Setter(1);
    public static final Setter f = new Setter(2);
    public static final Setter g = new Setter(3);

    private j() {
    }
}
