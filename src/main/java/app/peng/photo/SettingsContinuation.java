/*
 * Saved frame of a suspended FlowMapper.emit, keeping the mapper, label and the resumed value.
 * invokeSuspend records that value, sets label's sign bit and re-enters emit with this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link FlowMapper#emit}.
 */
public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowMapper mapper;
    public int label;

    public SettingsContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
