// Stand-in for dagger's InstanceFactory: a provider of one value.
package app.peng.di;

public final class ContextHolder implements Provider {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
