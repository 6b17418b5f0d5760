/*
 * The body of a FlowRow that draws one chip per emoji in reactionsByEmoji, following the map's
 * insertion order. Each chip holds the emoji, avatars for up to three reactors looked up in
 * participants, and a count label for any further reactors. The chip background uses the accent
 * colour when currentUserId is among the reactors and the neutral colour otherwise. Tapping a chip
 * hands its emoji to onClick through a BoundConsumerAction that is built once and kept across runs
 * unless the click handler or emoji changes.
 */
package app.attach.ui;

import app.peng.core.proto.Reaction;

import common.ChatUiHelpers;
import kotlin.Unit;
import callbacks.BoundConsumerAction;
import collections.CollectionsKt;
import app.peng.data.UserEntity;
import functions.Action;
import functions.ComposableLambda3;
import functions.Consumer;
import canvas.Colors;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.FlowRowScope;
import layout.RowMeasurePolicy;
import layout.Spacers;
import material.ChatSettings;
import material.ChatSettingsKey;
import material.InfoDialog;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.FlowBuilder;
import runtime.StringConcat;
import shapes.CornerShapes;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReactionSummaryRow implements ComposableLambda3 {

    /**
     * Maps each emoji string to its List of Reaction. Being a LinkedHashMap, it fixes the order in
     * which chips appear.
     */
    public final LinkedHashMap reactionsByEmoji;
    public final Consumer onClick;
    public final long currentUserId;
    /**
     * Keyed by the reaction's userId as a boxed Long. A missing entry draws "?" and passes an
     * empty avatar url.
     */
    public final Map participants;

    public ReactionSummaryRow(LinkedHashMap reactionsByEmoji, Consumer onClick, long currentUserId, Map participants) {
        this.reactionsByEmoji = reactionsByEmoji;
        this.onClick = onClick;
        this.currentUserId = currentUserId;
        this.participants = participants;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        FlowRowScope flowRowScope = (FlowRowScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When the flags have bit 4 set and bit 0 clear, and composer.x() returns true, drawing is
        // skipped and composer.L() is called instead. For example, intValue 16 gives 16 & 17 = 16,
        // while 17 gives 17 and always draws.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) this.reactionsByEmoji.entrySet()) {
                String str = (String) entry.getKey();
                List list = (List) entry.getValue();
                // reactedByMe becomes true at the first Reaction whose userId equals
                // currentUserId, and the scan stops there. An empty list leaves it false.
                boolean reactedByMe = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((Reaction) it.next()).userId == this.currentUserId) {
                            reactedByMe = true;
                            break;
                        }
                    }
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier clipped = D4.b_2.n(modifierCompanion, CornerShapes.rounded(12));
                long backgroundColor;
                // Both colours come from the ChatSettings read through
                // composer.k(ChatSettingsKey.key): the accent colour at alpha 0.3 marks the
                // current user's emoji, and the neutral colour at alpha 0.08 marks the rest.
                if (reactedByMe) {
                    composer.Q(-1487897528);
                    backgroundColor = Colors.withAlpha(0.3f, ((ChatSettings) composer.k(ChatSettingsKey.key)).accentColor);
                    composer.p(false);
                } else {
                    composer.Q(-1487783417);
                    backgroundColor = Colors.withAlpha(0.08f, ((ChatSettings) composer.k(ChatSettingsKey.key)).neutralColor);
                    composer.p(false);
                }
                Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, backgroundColor, canvas.J_2.a);
                composer.Q(506201503);
                Consumer consumer = this.onClick;
                // Both composer.f calls run because | does not short-circuit. A new
                // BoundConsumerAction is built and passed to composer.a0 when either call returns
                // true or composer.G() yields EmptyMarker.VALUE. Otherwise the object returned by
                // composer.G() is reused as the click action.
                boolean changed = composer.f(consumer) | composer.f(str);
                Object remembered = composer.G();
                if (changed || remembered == EmptyMarker.VALUE) {
                    remembered = new BoundConsumerAction(consumer, 5, str);
                    composer.a0(remembered);
                }
                Action onChipClick = (Action) remembered;
                composer.p(false);
                Modifier clickable = androidx.compose.foundation.a_2.d(withBackground, false, null, onChipClick, 7);
                float spacing = 3;
                // The chip is padded 7 on the first axis and 3 on the second, with the same
                // spacing value reused before the overflow label.
                Modifier padded = androidx.compose.foundation.layout.a_2.k(clickable, 7, spacing);
                VerticalAlignment centerVertically = Alignment.l;
                RowMeasurePolicy rowMeasurePolicy = y.f0_2.b(Arrangement.a, centerVertically, composer, 48);
                int compositeKeyHash = composer.P;
                CompositionLocalMap localMap = composer.m();
                Modifier rowModifier = ComposedModifierKt.d(composer, padded);
                ComposeUiNode.i.getClass();
                NodeConstructor rowConstructor = ComposeUiNodeCompanion.constructor;
                composer.U();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.d0();
                }
                FlowBuilder.set(composer, rowMeasurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                FlowBuilder.set(composer, localMap, ComposeUiNodeCompanion.setResolvedCompositionLocals);
                NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                // The key hash is written through setCompositeKeyHash only when composer.O is true
                // or composer.G() holds a different Integer, so an unchanged hash is not written
                // again. The avatar box below repeats this check.
                if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                FlowBuilder.set(composer, rowModifier, ComposeUiNodeCompanion.setModifier);
                // The emoji key itself is the chip's first text, drawn at 14 sp.
                InfoDialog.text(str, null, 0L, ComposeHelpers.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                Spacers.add(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 4));
                composer.Q(1826062685);
                // Shows at most three reactor avatars per emoji.
                for (Reaction reaction : (List<Reaction>) CollectionsKt.a0(3, list)) {
                    Long l = reaction.userId;
                    // The lookup uses the boxed Long userId, so participants must be keyed by Long
                    // for a user to be found.
                    UserEntity user = (UserEntity) this.participants.get(l);
                    Modifier avatarPadding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 1, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy boxMeasurePolicy = y.p_2.e(Alignment.a, false);
                    int boxKeyHash = composer.P;
                    CompositionLocalMap boxLocalMap = composer.m();
                    Modifier boxModifier = ComposedModifierKt.d(composer, avatarPadding);
                    ComposeUiNode.i.getClass();
                    NodeConstructor boxConstructor = ComposeUiNodeCompanion.constructor;
                    composer.U();
                    if (composer.O) {
                        composer.l(boxConstructor);
                    } else {
                        composer.d0();
                    }
                    FlowBuilder.set(composer, boxMeasurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                    FlowBuilder.set(composer, boxLocalMap, ComposeUiNodeCompanion.setResolvedCompositionLocals);
                    NodeSetter setBoxKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(boxKeyHash))) {
                        org.bouncycastle.jcajce.provider.symmetric.a_2.p(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                    }
                    FlowBuilder.set(composer, boxModifier, ComposeUiNodeCompanion.setModifier);
                    // A missing user or a null name draws "?", and a null avatarUrl becomes an
                    // empty string before it is passed to drawAvatarWithLabel at size 16.
                    String str2 = user != null ? user.name : null;
                    if (str2 == null) {
                        str2 = "?";
                    }
                    String str3 = user != null ? user.avatarUrl : null;
                    ChatUiHelpers.drawAvatarWithLabel(str2, reaction.userId, (float) 16, false, str3 == null ? "" : str3, composer, 384, 8);
                    composer.p(true);
                }
                composer.p(false);
                composer.Q(1826076977);
                // The count covers reactors beyond the three avatars drawn. For example, five
                // reactions show three avatars, and the label is built from "+" and 2.
                if (list.size() > 3) {
                    Spacers.add(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 3));
                    String overflowLabel = StringConcat.appendInt(list.size() - 3, "+");
                    L0.I_2 overflowStyle = ((N.X1_2) composer.k(N.Y1_2.a)).o;
                    // Drawn in the settings' secondaryTextColor with the style read through
                    // composer.k, so it stands apart from the emoji text.
                    InfoDialog.text(overflowLabel, null, ((ChatSettings) composer.k(ChatSettingsKey.key)).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overflowStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                composer.p(true);
            }
        }
        // Unit is returned on both the skipped and the drawn paths.
        return Unit.INSTANCE;
    }
}
