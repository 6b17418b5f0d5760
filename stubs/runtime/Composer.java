/*
 * Keeps a tree of groups whose slots back remember and changed, and whose restart scopes a state
 * write marks invalid. runPass composes, recomposes the invalid scopes shallowest first, then
 * forgets, remembers and runs side effects in that order.
 */
package runtime;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.ProvidedValue;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's composer (ComposerImpl) and its composition: a tree of groups, each with
 * the slots that remember/changed keep, restart scopes that a state write invalidates, the
 * composition locals in force, and the layout node of a node group. A state write schedules a
 * recomposition of the invalid scopes on the main looper. The
 * obfuscated members below are the names its decompiled callers use.
 */
public class Composer {
    /** Kept by whatever remembers it: told when it enters and when it leaves the composition. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    /** One group of the composition: its key, slots, child groups, and node or scope if any. */
    public static final class Group {
        final int key;
        final Group parent;
        final int hash;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        CompositionLocalMap locals;
        Object node;
        RestartScope scope;
        boolean disposed;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
            this.hash = parent == null ? 0 : Integer.rotateLeft(parent.hash, 3) ^ key;
        }

        int depth() {
            int d = 0;
            for (Group g = parent; g != null; g = g.parent) {
                d++;
            }
            return d;
        }

        /** The nodes right below this group in the node tree, found through plain groups. */
        public void collectNodes(List<Object> out) {
            for (Group child : children) {
                if (child.node != null) {
                    out.add(child.node);
                } else {
                    child.collectNodes(out);
                }
            }
        }
    }

    private static final class Frame {
        final Group group;
        int childIndex;
        int slotIndex;
        final boolean startedInserting;
        final boolean partial;
        final CompositionLocalMap locals;
        final boolean providersInvalid;

        Frame(Group group, boolean startedInserting, boolean partial, CompositionLocalMap locals, boolean providersInvalid) {
            this.group = group;
            this.startedInserting = startedInserting;
            this.partial = partial;
            this.locals = locals;
            this.providersInvalid = providersInvalid;
        }
    }

    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int P;

    final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final ArrayList<RestartScope> invalid = new ArrayList<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    private boolean providersInvalid;
    private boolean composing;
    private boolean scheduled;
    private Function2 content;
    private Runnable onChanged;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The composer composing on this thread, or null outside composition. */
    public static Composer current() {
        return CURRENT.get();
    }

    /** The nodes at the top of the node tree. */
    public List<Object> rootNodes() {
        ArrayList<Object> out = new ArrayList<>();
        root.collectNodes(out);
        return out;
    }

    /** Composes content (a composable lambda taking composer and changed flags) from scratch. */
    public void setContent(Function2 content, Runnable onChanged) {
        this.content = content;
        this.onChanged = onChanged;
        disposeChildren(root, 0);
        dispatchForgotten();
        composeRoot();
    }

    /** Forgets everything: effects are cancelled and disposed. */
    public void dispose() {
        disposeChildren(root, 0);
        dispatchForgotten();
        invalid.clear();
        content = null;
    }

    private void composeRoot() {
        runPass(() -> {
            frames.add(new Frame(root, false, false, CompositionLocalMap.EMPTY, false));
            syncPosition();
            content.invoke(this, 1);
            endFrame();
        });
    }

    private void runPass(Runnable body) {
        Composer previous = CURRENT.get();
        CURRENT.set(this);
        composing = true;
        try {
            body.run();
            int rounds = 0;
            while (!invalid.isEmpty() && rounds++ < 1000) {
                RestartScope next = invalid.get(0);
                for (RestartScope s : invalid) {
                    if (s.group.depth() < next.group.depth()) {
                        next = s;
                    }
                }
                invalid.remove(next);
                recompose(next);
            }
        } finally {
            composing = false;
            CURRENT.set(previous);
            frames.clear();
            scopes.clear();
        }
        dispatchForgotten();
        ArrayList<RememberObserver> remembered = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    private void dispatchForgotten() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(toForget);
        toForget.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
    }

    private void recompose(RestartScope scope) {
        Group group = scope.group;
        if (group.disposed || group.parent == null) {
            return;
        }
        Function2 block = scope.block();
        if (block == null) {
            return;
        }
        Group parent = group.parent;
        Frame frame = new Frame(parent, false, true, locals, providersInvalid);
        frame.childIndex = parent.children.indexOf(group);
        frames.add(frame);
        locals = group.locals;
        inserting = false;
        syncPosition();
        block.invoke(this, 1);
        frames.remove(frames.size() - 1);
        locals = frame.locals;
        providersInvalid = frame.providersInvalid;
    }

    void invalidate(RestartScope scope) {
        if (scope.group == null || scope.group.disposed || scope.composer != this) {
            return;
        }
        if (!invalid.contains(scope)) {
            invalid.add(scope);
        }
        scope.invalid = true;
        if (!composing && !scheduled && content != null) {
            scheduled = true;
            // A write outside composition posts a single pass to the main looper, whereas Compose
            // lets its Recomposer schedule recomposition for the next frame.
            handler.post(() -> {
                scheduled = false;
                if (!invalid.isEmpty() && content != null) {
                    runPass(() -> { });
                }
            });
        }
    }

    /** Called by a state when it is read: the scope being composed starts to observe it. */
    public static RestartScope currentScope() {
        Composer composer = CURRENT.get();
        if (composer == null || !composer.composing || composer.scopes.isEmpty()) {
            return null;
        }
        return composer.scopes.get(composer.scopes.size() - 1);
    }

    // ---- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void syncPosition() {
        O = inserting;
        Frame frame = frames.isEmpty() ? null : top();
        compoundKeyHash = frame == null ? 0 : frame.group.hash;
        P = compoundKeyHash;
    }

    private Group startGroup(int key) {
        Frame frame = top();
        Group parent = frame.group;
        Group group = null;
        if (!inserting) {
            // Groups skipped before a matching key are disposed rather than moved as Compose can,
            // e.g. children with keys 1, 2, 3 at childIndex 0 asked for key 3 dispose 2 then 1,
            // leaving 3 first.
            for (int i = frame.childIndex; i < parent.children.size(); i++) {
                if (parent.children.get(i).key == key) {
                    for (int j = i - 1; j >= frame.childIndex; j--) {
                        dispose(parent.children.remove(j));
                    }
                    group = parent.children.get(frame.childIndex);
                    break;
                }
            }
        }
        boolean startsInserting = false;
        if (group == null) {
            group = new Group(key, parent);
            parent.children.add(frame.childIndex, group);
            startsInserting = !inserting;
            inserting = true;
        }
        frame.childIndex++;
        group.locals = locals;
        frames.add(new Frame(group, startsInserting, false, locals, providersInvalid));
        syncPosition();
        return group;
    }

    private void endFrame() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (!inserting) {
            disposeChildren(group, frame.childIndex);
            for (int i = group.slots.size() - 1; i >= frame.slotIndex; i--) {
                forget(group.slots.remove(i));
            }
        }
        if (frame.startedInserting) {
            inserting = false;
        }
        locals = frame.locals;
        providersInvalid = frame.providersInvalid;
        syncPosition();
    }

    private void disposeChildren(Group group, int from) {
        for (int i = group.children.size() - 1; i >= from; i--) {
            dispose(group.children.remove(i));
        }
    }

    private void dispose(Group group) {
        group.disposed = true;
        disposeChildren(group, 0);
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            invalid.remove(group.scope);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!toRemember.remove(value)) {
                toForget.add((RememberObserver) value);
            }
        }
    }

    public final void startRestartGroup(int key) {
        Group group = startGroup(key);
        if (group.scope == null) {
            group.scope = new R.l0_2(this, group);
        }
        scopes.add(group.scope);
    }

    public final void S(int key) {
        startRestartGroup(key);
    }

    public final RestartScope endRestartGroup() {
        RestartScope scope = scopes.remove(scopes.size() - 1);
        scope.invalid = false;
        invalid.remove(scope);
        endFrame();
        return scope;
    }

    public final R.l0_2 r() {
        return (R.l0_2) endRestartGroup();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void Q(int key) {
        startGroup(key);
    }

    /** Ends the current group; isNode marks the end of a node group. */
    public final void end(boolean isNode) {
        // isNode is ignored here, whereas Compose's end(isNode) uses it to close a node group.
        endFrame();
    }

    public final void endGroup(boolean isNode) {
        endFrame();
    }

    public final void p(boolean isNode) {
        endFrame();
    }

    public final void startReusableNode() {
        startGroup(125);
    }

    public final void U() {
        startGroup(125);
    }

    public final void createNode(Function0 factory) {
        Object node = factory.invoke();
        // The node is only stored on its group and found later through rootNodes or currentNode;
        // no applier inserts it into a tree as in Compose.
        top().group.node = node;
        if (node instanceof C0.G_2) {
            ((C0.G_2) node).group = top().group;
        }
    }

    public final void l(Function0 factory) {
        createNode(factory);
    }

    /**
     * Does nothing, unlike Compose, where useNode has the applier use the node being visited.
     */
    public final void useNode() {
    }

    public final void d0() {
    }

    /** The node of the innermost node group being composed. */
    public final Object currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Object node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** The group being composed. */
    public final Group currentGroup() {
        return top().group;
    }

    /** Applies block to the node being composed. */
    public final void apply(Object value, Function2 block) {
        // The block runs at once on the current node, unlike Compose, which records it and runs it
        // when the changes are applied.
        block.invoke(currentNode(), value);
    }

    /** Updater.set: stores value in the node's slots and applies setter when it changed. */
    public final void set(Object value, Function2 setter) {
        if (inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, setter);
        }
    }

    // ---- skipping

    public final boolean getSkipping() {
        if (inserting || providersInvalid) {
            return false;
        }
        RestartScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        return scope == null || !scope.invalid;
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final boolean x() {
        return getSkipping();
    }

    /** Keeps the rest of the current group as it is. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.childIndex = frame.group.children.size();
        frame.slotIndex = frame.group.slots.size();
    }

    public final void L() {
        skipToGroupEnd();
    }

    // ---- slots

    public final Object rememberedValue() {
        if (inserting) {
            return ComposerConstants.EMPTY;
        }
        Frame frame = top();
        int index = frame.slotIndex++;
        return index < frame.group.slots.size() ? frame.group.slots.get(index) : ComposerConstants.EMPTY;
    }

    public final Object G() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = inserting ? frame.slotIndex++ : frame.slotIndex - 1;
        while (slots.size() <= index) {
            slots.add(ComposerConstants.EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** Runs effect once the current pass has been applied. */
    public final void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- composition locals

    public final Object consume(R.Q0_2 local) {
        return locals.get(local);
    }

    public final Object k(R.Q0_2 local) {
        return consume(local);
    }

    public final CompositionLocalMap currentLocalMap() {
        return locals;
    }

    public final CompositionLocalMap currentLocals() {
        return locals;
    }

    public final CompositionLocalMap m() {
        return locals;
    }

    /** CompositionLocalProvider: content sees the given values in place of the ones in force. */
    public final void provide(ProvidedValue[] values, Function2 content) {
        startGroup(201);
        CompositionLocalMap previous = locals;
        CompositionLocalMap next = previous.plus(values);
        Object old = rememberedValue();
        if (!next.equals(old)) {
            updateRememberedValue(next);
            providersInvalid = true;
        }
        locals = next;
        content.invoke(this, 1);
        endFrame();
    }

    /** DisposableEffect: effect runs when key enters; its result is disposed when key changes. */
    public final void disposableEffect(Object key, Function1 effect) {
        startGroup(-1371986847);
        boolean changed = changed(key);
        Object remembered = rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            updateRememberedValue(new RememberObserver() {
                DisposableEffectResult result;

                @Override
                public void onRemembered() {
                    result = (DisposableEffectResult) effect.invoke(R.F_2.INSTANCE);
                }

                @Override
                public void onForgotten() {
                    if (result != null) {
                        result.dispose();
                    }
                    result = null;
                }
            });
        }
        endFrame();
    }
}
