package callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.DisposableEffectResult;

import app.peng.core.call.CallService;
import app.peng.core.call.CallSession;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import functions.Consumer;

import kotlin.Unit;

import org.webrtc.SurfaceViewRenderer;

/**
 * The call screen's one-argument callbacks, chosen by kind: 6 the screen's effect, which stops the
 * call service when the screen leaves; 7 the renderer's release; 8 the answer's permission result,
 * which answers when every permission was granted.
 */
public final class UiCallbacks implements Consumer {
    public final int kind;
    public final Object target;

    public UiCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 6:
                Context context = (Context) target;
                return (DisposableEffectResult) () -> context.stopService(new Intent(context, CallService.class));
            case 7:
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) ((AtomicReference) target).getAndSet(null);
                if (renderer != null) {
                    renderer.release();
                }
                return Unit.INSTANCE;
            default:
                if (!((Map<String, Boolean>) arg).containsValue(Boolean.FALSE)) {
                    ((CallSession) target).accept();
                }
                return Unit.INSTANCE;
        }
    }
}
