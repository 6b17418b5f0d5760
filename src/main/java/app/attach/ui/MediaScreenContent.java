/*
 * Renders one of three attachment bodies, chosen by mode, from i(args, args2), where args is the
 * runtime.Composer and args2 is a Number whose low two bits are tested. Mode 0 lays out
 * AttachmentComposablesKt.colorPalette as a column of rows of swatches. The swatch equal to the
 * colour in item gets a distinct border, and each swatch gets a PickColorAction that reports to
 * onClick. Mode 1 builds a media player for the string in item on the first pass only, wires it to
 * PlayerViewFactory as an effect and as a view, and overlays a button that runs onClick. Any other
 * mode shows a button that runs ShareLinkAction and is enabled only while the text state in
 * onClick holds a non-null String.
 */
package app.attach.ui;

import N.v1_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The runtime types of item and onClick depend on mode. Mode 0 expects an R.a0_2 and an R.W_2,
 * mode 1 a String and a v5.a_2, and any other mode a Context and an R.W_2. Any other pairing fails
 * at the casts in i.
 */
public final class MediaScreenContent implements v5.e_2 {
    public final int mode;
    public final Object item;
    public final Object onClick;

    /**
     * Parameter order differs from field order: item comes first and the int mode second.
     */
    public MediaScreenContent(Object item, int mode, Object onClick) {
        this.mode = mode;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object args, Object args2) {
        d4.g_2 defaultShape = canvas.J_2.a;
        d0.n_2 modifierCompanion = d0.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // emptyValue is compared by identity with each object from composer.G() to tell a first
        // pass from a later one.
        R.P_2 emptyValue = R.l_2.a;
        Object item = this.item;
        Object onClick = this.onClick;
        switch (mode) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) args;
                    // When args2 & 3 equals 2 and composer.x() is true, the body is bypassed
                    // through composer.L(). For example, args2 = 6 gives 2 and may bypass, while
                    // args2 = 3 gives 3 and always runs the body.
                    if ((((Number) args2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The column node is emitted in a fixed sequence: composer.U(), then
                        // composer.l(constructor) or composer.d0() depending on composer.O, then
                        // the policy, local map, key hash and modifier applied with the C0.j
                        // setters. It is closed by composer.p(true) at the end of the branch.
                        y.u_2 columnMeasurePolicy = y.s_2.a(y.k_2.c, d0.b_2.n, composer, 0);
                        int compositeKeyHash = composer.P;
                        R.h0_2 currentCompositionLocalMap = composer.m();
                        d0.q_2 materializedModifier = d0.a_2.d(composer, modifierCompanion);
                        C0.k_2.i.getClass();
                        C0.i_2 constructor = C0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, columnMeasurePolicy, C0.j.f);
                        R.d_2.S(composer, currentCompositionLocalMap, C0.j.e);
                        C0.h_2 compositeKeyHashSetter = C0.j.g;
                        // The key hash setter runs only when composer.O is true or the stored
                        // value differs from compositeKeyHash.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash,
                                    compositeKeyHashSetter);
                        }
                        R.d_2.S(composer, materializedModifier, C0.j.d);
                        // Each composer.Q key in this method is closed by a composer.p(false) in
                        // matching nested order, and each emitted node by a composer.p(true).
                        composer.Q(1781373397);
                        // Palette is laid out in rows of five swatches
                        Iterator rows = j5.o_2.I(5, AttachmentComposablesKt.colorPalette).iterator();
                        // Each chunk from the iterator becomes its own row node, built with the
                        // same emit sequence as the column but with the y.f0_2.b policy.
                        while (rows.hasNext()) {
                            Iterable row = (List) rows.next();
                            y.g0_2 rowMeasurePolicy = y.f0_2.b(y.k_2.a, d0.b_2.k, composer, 0);
                            int rowKeyHash = composer.P;
                            R.h0_2 rowLocalMap = composer.m();
                            d0.q_2 rowModifier = d0.a_2.d(composer, modifierCompanion);
                            C0.k_2.i.getClass();
                            C0.i_2 rowConstructor = C0.j.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.d0();
                            }
                            R.d_2.S(composer, rowMeasurePolicy, C0.j.f);
                            R.d_2.S(composer, rowLocalMap, C0.j.e);
                            C0.h_2 rowKeyHashSetter = C0.j.g;
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                                org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash,
                                        rowKeyHashSetter);
                            }
                            R.d_2.S(composer, rowModifier, C0.j.d);
                            composer.Q(136273960);
                            // Elements are read as Number, and intValue() gives the colour int
                            // that is compared with selectedColor.j() and passed to canvas.J_2.c.
                            for (Number number : (Iterable<Number>) row) {
                                int color = number.intValue();
                                d0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.j(modifierCompanion,
                                        6), 40);
                                E.d_2 swatchShape = E.e_2.a;
                                d0.q_2 clippedModifier = D4.b_2.n(sizedModifier, swatchShape);
                                composer.Q(136284770);
                                R.a0_2 selectedColor = (R.a0_2) item;
                                // Only the swatch whose int equals selectedColor.j() takes field f
                                // of the theme object read through N.X_2.a. Every other swatch
                                // takes k0.u_2.f.
                                long borderColor = selectedColor.j() == color ? ((N.V_2) composer.k(N.X_2.a)).f : k0.u_2.f;
                                composer.p(false);
                                // The chain is built inside out: the border colour is applied over
                                // the clipped base, then the value 3, a second clip to
                                // swatchShape, and finally the swatch's own colour.
                                d0.q_2 swatchModifier = androidx.compose.foundation.a_2.a(D4.b_2.n(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(clippedModifier,
                                        borderColor, defaultShape), 3), swatchShape), canvas.J_2.c(color), defaultShape);
                                composer.Q(-2073320936);
                                // Only color is checked here, so a new selectedColor or onClick
                                // alone keeps the earlier PickColorAction with the objects it
                                // captured.
                                boolean colorChanged = composer.d(color);
                                Object rememberedAction = composer.G();
                                if (colorChanged || rememberedAction == emptyValue) {
                                    rememberedAction = new PickColorAction(color, selectedColor, (R.W_2) onClick);
                                    composer.a0(rememberedAction);
                                }
                                v5.a_2 selectAction = (v5.a_2) rememberedAction;
                                composer.p(false);
                                // The remembered action is attached to the swatch modifier through
                                // androidx.compose.foundation.a_2.d with false, null and 7, and
                                // the result is passed to y.p_2.a.
                                y.p_2.a(androidx.compose.foundation.a_2.d(swatchModifier, false, null, selectAction, 7), composer, 0);
                            }
                            // These close the row's key group and then the row node. The column's
                            // pair follows after the loop.
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) args;
                    if ((3 & ((Number) args2).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        composer.Q(-1296729215);
                        Object rememberedPlayer = composer.G();
                        // The player is built only when the stored object is emptyValue. No key
                        // taken from item is compared, so later passes reuse the same player.
                        if (rememberedPlayer == emptyValue) {
                            T1.o_2 builder = new T1.o_2(context);
                            // P1.l_2.h receives the builder's flag before it is set to true, so it
                            // sees the builder's prior state.
                            P1.l_2.h(!builder.t);
                            builder.t = true;
                            int sdkInt = P1.x_2.a;
                            T1.B_2 playerImpl = new T1.B_2(builder);
                            // The string becomes a single media item, and the loop below converts
                            // each item into a source through playerImpl.q.b.
                            y4.Z_2 mediaItems = y4.G_2.u(M1.z_2.a((String) item));
                            playerImpl.i0();
                            ArrayList mediaSources = new ArrayList<>();
                            for (int index = 0; index < mediaItems.d; index++) {
                                M1.z_2 mediaItem = (M1.z_2) mediaItems.get(index);
                                mediaSources.add(playerImpl.q.b(mediaItem));
                            }
                            playerImpl.i0();
                            playerImpl.M(playerImpl.g0);
                            playerImpl.I();
                            playerImpl.H++;
                            ArrayList mediaSourceList = playerImpl.o;
                            // Any existing sources are cleared from the end backwards, so no
                            // removal shifts an index still to be visited. The shuffle order is
                            // rebuilt only when something was removed.
                            if (!mediaSourceList.isEmpty()) {
                                int size = mediaSourceList.size();
                                for (int index = size - 1; index >= 0; index--) {
                                    mediaSourceList.remove(index);
                                }
                                // Drop the removed entries from the shuffle order and shift the rest down
                                a2.a0_2 shuffleOrder = playerImpl.L;
                                int[] shuffled = shuffleOrder.b;
                                // The new array has shuffled.length - size slots, one for each
                                // entry outside [0, size).
                                int[] remaining = new int[shuffled.length - size];
                                int removedCount = 0;
                                // Entries in [0, size) are dropped, and the others are moved left
                                // by the count dropped so far and lowered by size. For example,
                                // with size 2, [2, 0, 3, 1] becomes [0, 1].
                                for (int position = 0; position < shuffled.length; position++) {
                                    int value = shuffled[position];
                                    if (value >= 0 && value < size) {
                                        removedCount++;
                                    } else {
                                        int target = position - removedCount;
                                        if (value >= 0) {
                                            value -= size;
                                        }
                                        remaining[target] = value;
                                    }
                                }
                                // The replacement order is seeded from the old generator's
                                // nextLong(), so its randomness continues from the previous order.
                                playerImpl.L = new a2.a0_2(remaining, new Random(shuffleOrder.a.nextLong()));
                            }
                            ArrayList holders = new ArrayList<>();
                            // Each source is wrapped in a T1.W_2 holder and mirrored into
                            // mediaSourceList at the same index, keeping the two lists in step.
                            for (int index = 0; index < mediaSources.size(); index++) {
                                T1.W_2 holder = new T1.W_2((a2.a_2) mediaSources.get(index), playerImpl.p);
                                holders.add(holder);
                                mediaSourceList.add(index, new T1.A_2(holder.b, holder.a));
                            }
                            playerImpl.L = playerImpl.L.a(holders.size());
                            T1.d0_2 timeline = new T1.d0_2(mediaSourceList, playerImpl.L);
                            boolean timelineEmpty = timeline.p();
                            int windowCount = timeline.d;
                            // This throws J5.o_2 only when the timeline is non-empty and
                            // windowCount is -1 or less.
                            if (!timelineEmpty && -1 >= windowCount) {
                                throw new J5.o_2();
                            }
                            int firstWindowIndex = timeline.a(playerImpl.G);
                            T1.Y_2 playbackInfo = playerImpl.S(playerImpl.g0, timeline,
                                    playerImpl.T(timeline, firstWindowIndex, -9223372036854775807L));
                            int playbackState = playbackInfo.e;
                            // The state code is replaced only when an index exists and the code is
                            // not 1. For example, code 3 with index 0 of one window becomes 2, and
                            // index 1 of one window becomes 4.
                            if (firstWindowIndex != -1 && playbackState != 1) {
                                if (!timeline.p() && firstWindowIndex < windowCount) {
                                    playbackState = 2;
                                } else {
                                    playbackState = 4;
                                }
                            }
                            T1.Y_2 newPlaybackInfo = playbackInfo.g(playbackState);
                            long startPositionMs = P1.x_2.E(-9223372036854775807L);
                            a2.a0_2 currentShuffleOrder = playerImpl.L;
                            // Message 17 carries the holders, the current shuffle order, the first
                            // index and the start position, and .b() is called on the result.
                            playerImpl.k.j.a(17, new T1.E_2(holders, currentShuffleOrder, firstWindowIndex, startPositionMs)).b();
                            // The third argument is true only when the old and new infos' b.a
                            // differ and the old info's a.p() is false.
                            playerImpl.g0(newPlaybackInfo, 0,
                                    !playerImpl.g0.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.g0.a.p(), 4,
                                    playerImpl.J(newPlaybackInfo), -1, false);
                            playerImpl.V();
                            playerImpl.a0(true);
                            // The player is stored with composer.a0 before the local is
                            // reassigned, so later passes read it from composer.G().
                            composer.a0(playerImpl);
                            rememberedPlayer = playerImpl;
                        }
                        ExoPlayer player = (ExoPlayer) rememberedPlayer;
                        composer.p(false);
                        composer.Q(-1296721782);
                        // The PlayerViewFactory objects are rebuilt whenever composer.h reports a
                        // change for the player.
                        boolean playerChanged = composer.h(player);
                        Object rememberedEffect = composer.G();
                        if (playerChanged || rememberedEffect == emptyValue) {
                            rememberedEffect = new PlayerViewFactory(player, 0);
                            composer.a0(rememberedEffect);
                        }
                        v5.c_2 disposableEffect = (v5.c_2) rememberedEffect;
                        composer.p(false);
                        // The effect is keyed by the constant unit, so its key never differs
                        // between passes.
                        R.d_2.d(unit, disposableEffect, composer);
                        FillElement fill = androidx.compose.foundation.layout.c_2.c;
                        // The box fills its space with background k0.u_2.b and is laid out with
                        // the y.p_2.e policy at alignment d0.b_2.a.
                        d0.q_2 boxModifier = androidx.compose.foundation.a_2.a(fill, k0.u_2.b, defaultShape);
                        A0.I_2 boxMeasurePolicy = y.p_2.e(d0.b_2.a, false);
                        int compositeKeyHash = composer.P;
                        R.h0_2 currentCompositionLocalMap = composer.m();
                        d0.q_2 materializedModifier = d0.a_2.d(composer, boxModifier);
                        C0.k_2.i.getClass();
                        C0.i_2 constructor = C0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, boxMeasurePolicy, C0.j.f);
                        R.d_2.S(composer, currentCompositionLocalMap, C0.j.e);
                        C0.h_2 compositeKeyHashSetter = C0.j.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash,
                                    compositeKeyHashSetter);
                        }
                        R.d_2.S(composer, materializedModifier, C0.j.d);
                        androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
                        composer.Q(1950566608);
                        boolean playerChangedForView = composer.h(player);
                        Object rememberedFactory = composer.G();
                        if (playerChangedForView || rememberedFactory == emptyValue) {
                            rememberedFactory = new PlayerViewFactory(player, 1);
                            composer.a0(rememberedFactory);
                        }
                        v5.c_2 viewFactory = (v5.c_2) rememberedFactory;
                        composer.p(false);
                        // The player view gets the same fill modifier as the box, so both cover
                        // the same area.
                        androidx.compose.ui.viewinterop.a_2.a(viewFactory, fill, null, composer, 48);
                        d0.q_2 alignedModifier = boxScopeInstance.a(modifierCompanion, d0.b_2.c);
                        y.n0_2 insets = (y.n0_2) composer.k(app.chat.nav.ChatScreen.LocalSystemBarsInsets);
                        B0.h_2 inspectorInfo = y.q0_2.a;
                        // The button is aligned at d0.b_2.c inside the box. It is offset by the
                        // insets read through ChatScreen.LocalSystemBarsInsets, wrapped in F.D0_2
                        // with 5, and then given the value 4.
                        d0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(d0.a_2.b(alignedModifier,
                                new F.D0_2(5, insets)), 4);
                        Z.a_2 buttonContent = PlayerScreenLambdas.iconButtonContent;
                        // In this mode onClick is invoked directly as the button's action.
                        v1_2.c((v5.a_2) onClick, buttonModifier, false, null, null, buttonContent, composer, 196608, 28);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) args;
                    if ((((Number) args2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        R.P0_2 textState = (R.W_2) onClick;
                        // The button is enabled only while the state's value is a non-null String.
                        boolean enabled = (String) textState.getValue() != null;
                        composer.Q(-334748450);
                        Context context = (Context) item;
                        // The action is rebuilt only when the context changes. A new textState
                        // object alone keeps the earlier ShareLinkAction.
                        boolean contextChanged = composer.h(context);
                        Object rememberedAction = composer.G();
                        if (contextChanged || rememberedAction == emptyValue) {
                            rememberedAction = new ShareLinkAction(context, 7, textState);
                            composer.a0(rememberedAction);
                        }
                        v5.a_2 action = (v5.a_2) rememberedAction;
                        composer.p(false);
                        v1_2.d(action, null, enabled, null, null, null, null, null, null, ShareButtonLabel.label, composer, 805306368, 506);
                    }
                    return unit;
                }
        }
    }
}
