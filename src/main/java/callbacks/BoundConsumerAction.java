package callbacks;

/** Kind 5: a reaction chip's click; hands the chip's emoji to the row's onClick. */
public final class BoundConsumerAction implements functions.Action {
    public final functions.Consumer consumer;
    public final int kind;
    public final Object value;

    public BoundConsumerAction(functions.Consumer consumer, int kind, Object value) {
        this.consumer = consumer;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        consumer.accept(value);
        return kotlin.Unit.INSTANCE;
    }
}
