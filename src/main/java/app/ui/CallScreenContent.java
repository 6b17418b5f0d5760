/*
 * Builds the full-screen video call layout as a composable lambda: a box sized to the screen
 * holding, in drawing order, the remote video, an info column, a muted-microphone badge, a
 * draggable local preview and a bottom controls column. Each branch reads the shared call state
 * and the peer and local flags held in the MutableStateRef fields, so a change in any of them
 * recomposes the branches that read it. The screen size and the preview size are reported into
 * state through remembered StateUpdateAction consumers, and those two states plus the drag offset
 * are handed to the remembered PreviewDragInput handler. Every child node follows one sequence:
 * start a reusable node, create or reuse it, set its measure policy, local map, key hash and
 * modifier, emit its children, then end the group with true.
 */
package app.ui;

import compose.ComposerSteps;

import layout.MeasureRule;

import material.ActionIconButton;
import material.InfoDialog;
import material.TypeScale;
import material.TypeScales;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.FlowBuilder;
import runtime.LocalMap;
import runtime.MutableStateRef;
import runtime.StateMarker;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierChain;
import ui.Modifiers;
import ui.VerticalAlignment;

import kotlin.Unit;

import paint.ColorValues;
import paint.Colors;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import pointer.PointerDefaults;
import pointer.PointerPass;

import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.InsetSides;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.Spacers;

import app.peng.core.call.CallSession;

import callstate.Active;
import callstate.Incoming;
import callstate.Outgoing;

import corners.RoundedCorners;

import draw.Clips;

import font.FontWeights;

import icons.CropIcons;
import icons.MicIcons;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNodes;

import shapes.OutlineShape;

import text.TypeStyle;

import unit.IntSize;

import common.ChatUiHelpers;
import app.peng.util.Offset;

import functions.Consumer;
import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Constructed with all the state references at once; the composer calls invoke with the Composer
 * and an int changed mask.
 */
public final class CallScreenContent implements Function2 {
    /**
     * IntSize of the whole screen box, written by the consumer remembered at the top of invoke and
     * read as a pointer-input key and by the drag handler.
     */
    public final MutableStateRef screenSize;
    public final CallSession call;
    /**
     * Call phase, read through getValue at each branch; Active, Incoming and Outgoing instances
     * decide which children are emitted.
     */
    public final MutableStateRef callState;
    /**
     * Remote VideoTrack or null; null hides the remote view and also forces the info column to
     * show.
     */
    public final MutableStateRef remoteTrack;
    /**
     * Boolean; false keeps the info column visible even in an Active call that has a remote track.
     */
    public final MutableStateRef peerCamOn;
    /**
     * Boolean; false keeps the info column visible and, past the Incoming and Outgoing checks,
     * selects the connecting status line.
     */
    public final MutableStateRef connected;
    public final String peerName;
    public final long peerId;
    /**
     * Boolean; false during an Active call shows the muted-microphone badge.
     */
    public final MutableStateRef peerMicOn;
    /**
     * Local VideoTrack or null; null leaves the preview box with only the camera-off overlay.
     */
    public final MutableStateRef localTrack;
    /**
     * Boolean passed as the third argument of the local VideoTrackView, where the remote view
     * passes false.
     */
    public final MutableStateRef mirror;
    /**
     * Boolean; false draws the camera-off overlay over the preview and is also forwarded to
     * CallControls.
     */
    public final MutableStateRef localVideoOn;
    /**
     * Boolean that is only forwarded to CallControls.
     */
    public final MutableStateRef micOn;

    public CallScreenContent(MutableStateRef screenSize, CallSession call, MutableStateRef callState, MutableStateRef remoteTrack, MutableStateRef peerCamOn, MutableStateRef connected, String peerName, long peerId, MutableStateRef peerMicOn, MutableStateRef localTrack, MutableStateRef mirror, MutableStateRef localVideoOn, MutableStateRef micOn) {
        this.screenSize = screenSize;
        this.call = call;
        this.callState = callState;
        this.remoteTrack = remoteTrack;
        this.peerCamOn = peerCamOn;
        this.connected = connected;
        this.peerName = peerName;
        this.peerId = peerId;
        this.peerMicOn = peerMicOn;
        this.localTrack = localTrack;
        this.mirror = mirror;
        this.localVideoOn = localVideoOn;
        this.micOn = micOn;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Standard Compose skip: when the low two bits of the changed mask equal 2 and the
        // composer allows skipping, the whole body is skipped and the previously emitted nodes are
        // kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Shared fill element reused by the screen box, both video views, the info column and
            // the camera-off overlay.
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            // Remember slot: the first composition finds EMPTY and stores a StateUpdateAction over
            // screenSize, and later compositions get the same instance back, so the modifier built
            // from it stays equal across recompositions.
            composer.startReplaceGroup(-1332859933);
            Object screenSizeRemembered = composer.rememberedValue();
            StateMarker empty = ComposerConstants.EMPTY;
            MutableStateRef screenSize = this.screenSize;
            if (screenSizeRemembered == empty) {
                screenSizeRemembered = new StateUpdateAction(screenSize, 0);
                composer.updateRememberedValue(screenSizeRemembered);
            }
            Consumer onScreenSize = (Consumer) screenSizeRemembered;
            composer.endGroup(false);
            ModifierChain screenModifier = androidx.compose.ui.layout.a_2.e(fillMax, onScreenSize);
            BoxAlignment topStart = Alignments.topStart;
            MeasureRule screenPolicy = BoxPolicies.boxPolicy(topStart, false);
            // Key hash and local map are captured before the node is started and then written into
            // it by the setters below.
            int screenKeyHash = composer.compoundKeyHash;
            LocalMap screenLocalMap = composer.currentLocalMap();
            ModifierChain screenMaterialized = Modifiers.materialize(composer, screenModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // On first insertion a node is created from the shared factory; on recomposition the
            // node already at this slot is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            FlowBuilder.update(composer, screenPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            FlowBuilder.update(composer, screenLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written when inserting or when the value held in the slot differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            FlowBuilder.update(composer, screenMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The remote video is emitted first, so every later child of the box is drawn above
            // it.
            composer.startReplaceGroup(263444066);
            State state = this.callState;
            boolean active = state.getValue() instanceof Active;
            CallSession callSession = this.call;
            State remote = this.remoteTrack;
            // Emitted only in an Active call with a non-null remote track; in every other case
            // showInfo below is 1 and the info column takes the screen.
            if (active && remote.getValue() != null) {
                VideoTrack remoteValue = (VideoTrack) remote.getValue();
                EglBase.Context remoteEglContext = callSession.getEglBase().getEglBaseContext();
                CallScreens.VideoTrackView(remoteValue, remoteEglContext, false, false, fillMax, composer, 28032);
            }
            composer.endGroup(false);
            boolean activeForInfo = state.getValue() instanceof Active;
            State remoteCamera = this.peerCamOn;
            State isConnected = this.connected;
            // showInfo is 0 only when the call is Active, the remote track exists, the peer camera
            // is on and the connection is up; any failing condition gives 1. Example: Active,
            // track present, connected but peerCamOn false gives 1, so the avatar column appears
            // with the camera-off status line.
            int showInfo = activeForInfo && remote.getValue() != null && ((Boolean) remoteCamera.getValue()).booleanValue()
                    && ((Boolean) isConnected.getValue()).booleanValue() ? 0 : 1;
            composer.startReplaceGroup(263461611);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            OutlineShape rectangle = Colors.rectangle;
            if (showInfo != 0) {
                // Full-screen background drawn with the rectangle shape, placed above the remote
                // view when both are present.
                ModifierChain infoModifier = androidx.compose.foundation.a_2.a(fillMax, Colors.fromArgb(4279244059L), rectangle);
                ColumnPolicy infoPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 54);
                int infoKeyHash = composer.compoundKeyHash;
                LocalMap infoLocalMap = composer.currentLocalMap();
                ModifierChain infoMaterialized = Modifiers.materialize(composer, infoModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                FlowBuilder.update(composer, infoPolicy, setMeasurePolicy);
                FlowBuilder.update(composer, infoLocalMap, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(infoKeyHash, composer, infoKeyHash, setKeyHash);
                }
                FlowBuilder.update(composer, infoMaterialized, setModifier);
                String name = this.peerName;
                // Peer avatar built from the name and peerId, with 96 as its size argument.
                ChatUiHelpers.drawAvatarWithLabel(name, this.peerId, 96, false, null, composer, 384, 24);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                TypeStyle headline = ((TypeScale) composer.consume(TypeScales.LOCAL)).headline;
                InfoDialog.text(name, null, 0L, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 196608,
                        0, 65502);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                // The status line takes the first match: Incoming, then Outgoing, then not
                // connected, then peer camera off; an Active, connected call with the camera on
                // but no remote track gets no status wording. Example: an Outgoing call that is
                // also disconnected still shows the calling text, because the Outgoing test comes
                // first.
                InfoDialog.text(state.getValue() instanceof Incoming
                        ? "Входящий видеозвонок"
                        : state.getValue() instanceof Outgoing ? "Вызов…"
                        : !((Boolean) isConnected.getValue()).booleanValue()
                        ? "Соединение…"
                        : !((Boolean) remoteCamera.getValue()).booleanValue()
                        ? "Камера выключена"
                        : "", null, ColorValues.withAlpha(0.7F, ColorValues.WHITE), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131066);
                // Closes the info column node opened by startReusableNode.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(263500117);
            // The badge exists only in an Active call whose peer microphone flag is false.
            if (state.getValue() instanceof Active && !(Boolean) this.peerMicOn.getValue()) {
                // Aligned top-start in the screen box after window insets, mirroring the preview
                // at top-end.
                ModifierChain badgePosition = androidx.compose.foundation.layout.a_2.j(Modifiers.insetsPadding(boxScope.a(modifier, topStart), new InsetSides(3, 5)), 12);
                long badgeColor = ColorValues.withAlpha(0.5F, ColorValues.BLACK);
                // 16 serves both as the icon size and as the badge's corner radius; gap 6 goes
                // into the badge modifier and is reused for the spacer between icon and label.
                float iconSize = 16;
                ModifierChain badgeBackground = androidx.compose.foundation.a_2.a(badgePosition, badgeColor, RoundedCorners.of(iconSize));
                float gap = 6;
                ModifierChain badgeModifier = androidx.compose.foundation.layout.a_2.k(badgeBackground, 10, gap);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy badgePolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                int badgeKeyHash = composer.compoundKeyHash;
                LocalMap badgeLocalMap = composer.currentLocalMap();
                ModifierChain badgeMaterialized = Modifiers.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                FlowBuilder.update(composer, badgePolicy, setMeasurePolicy);
                FlowBuilder.update(composer, badgeLocalMap, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                FlowBuilder.update(composer, badgeMaterialized, setModifier);
                // Microphone-off icon drawn with no content description, beside the text label.
                ActionIconButton.render(MicIcons.micOff(), null, androidx.compose.foundation.layout.c_2.h(modifier, iconSize), 0L, composer, 432, 8);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(modifier, gap));
                InfoDialog.text("Микрофон выключен",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(TypeScales.LOCAL)).caption, composer, 6, 0, 65534);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(263532674);
            // The local preview is left out only while the call is Incoming; every other state,
            // Outgoing and Active included, shows it.
            boolean incoming = state.getValue() instanceof Incoming;
            State localVideo = this.localVideoOn;
            if (!incoming) {
                // Drag offset starts at Offset(0L) and survives recompositions in this remember
                // slot; the same state is given to both the preview offset consumer and the drag
                // handler.
                composer.startReplaceGroup(263532303);
                Object dragRemembered = composer.rememberedValue();
                StateMarker structuralPolicy = StateMarker.structuralPolicy;
                if (dragRemembered == empty) {
                    dragRemembered = FlowBuilder.mutableStateOf(new Offset(0L), structuralPolicy);
                    composer.updateRememberedValue(dragRemembered);
                }
                MutableStateRef dragOffset = (MutableStateRef) dragRemembered;
                // Closes the drag-offset group, opens the next group under the given key and
                // returns that slot's remembered value, which is tested against EMPTY like the
                // other slots.
                Object previewSizeRemembered = ComposerSteps.endAndRemember(composer, false, 263536332);
                if (previewSizeRemembered == empty) {
                    // Preview size starts at IntSize(0L) until the preview's size consumer writes
                    // a real value.
                    previewSizeRemembered = FlowBuilder.mutableStateOf(new IntSize(0L), structuralPolicy);
                    composer.updateRememberedValue(previewSizeRemembered);
                }
                MutableStateRef previewSize = (MutableStateRef) previewSizeRemembered;
                composer.endGroup(false);
                ModifierChain previewPosition = Modifiers.insetsPadding(boxScope.a(modifier, Alignments.topEnd), new InsetSides(3, 5));
                float corner = 12;
                ModifierChain previewPadded = androidx.compose.foundation.layout.a_2.j(previewPosition, corner);
                composer.startReplaceGroup(263546324);
                Object offsetRemembered = composer.rememberedValue();
                // Offset consumer built once over dragOffset with kind 1 and fed into the
                // preview's modifier chain.
                if (offsetRemembered == empty) {
                    offsetRemembered = new StateUpdateAction(dragOffset, 1);
                    composer.updateRememberedValue(offsetRemembered);
                }
                Consumer previewOffset = (Consumer) offsetRemembered;
                composer.endGroup(false);
                ModifierChain previewSized = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.h(previewPadded, previewOffset),
                        108, 144);
                composer.startReplaceGroup(263556673);
                Object onPreviewSizeRemembered = composer.rememberedValue();
                if (onPreviewSizeRemembered == empty) {
                    onPreviewSizeRemembered = new StateUpdateAction(previewSize, 2);
                    composer.updateRememberedValue(onPreviewSizeRemembered);
                }
                Consumer onPreviewSize = (Consumer) onPreviewSizeRemembered;
                composer.endGroup(false);
                ModifierChain previewMeasured = androidx.compose.ui.layout.a_2.e(previewSized, onPreviewSize);
                // Current screen and preview sizes become pointer-input keys, so the suspended
                // drag handler restarts whenever either size changes; reading them here also makes
                // this composition observe both states.
                long screenPacked = ((IntSize) screenSize.getValue()).packed;
                IntSize screenKey = new IntSize(screenPacked);
                long previewPacked = ((IntSize) previewSize.getValue()).packed;
                IntSize previewKey = new IntSize(previewPacked);
                composer.startReplaceGroup(263559864);
                Object dragHandlerRemembered = composer.rememberedValue();
                // The handler is remembered once and holds the three state references rather than
                // their values, so after a restart it still sees current sizes and offset.
                if (dragHandlerRemembered == empty) {
                    dragHandlerRemembered = new PreviewDragInput(screenSize, previewSize, dragOffset);
                    composer.updateRememberedValue(dragHandlerRemembered);
                }
                kotlin.jvm.functions.Function2 dragHandler = (kotlin.jvm.functions.Function2) dragHandlerRemembered;
                composer.endGroup(false);
                PointerPass pointerPass = PointerDefaults.pass;
                // The pointer input element is appended after the size consumer, and the chain is
                // then clipped to rounded corners of radius 12.
                ModifierChain previewModifier = androidx.compose.foundation.a_2.a(Clips.clip(previewMeasured.then(new SuspendPointerInputElement(screenKey, previewKey, null,
                        dragHandler, 4)), RoundedCorners.of(corner)), ColorValues.withAlpha(0.6F, ColorValues.BLACK), rectangle);
                MeasureRule previewPolicy = BoxPolicies.boxPolicy(topStart, false);
                int previewKeyHash = composer.compoundKeyHash;
                LocalMap previewLocalMap = composer.currentLocalMap();
                ModifierChain previewMaterialized = Modifiers.materialize(composer, previewModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                FlowBuilder.update(composer, previewPolicy, setMeasurePolicy);
                FlowBuilder.update(composer, previewLocalMap, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(previewKeyHash, composer, previewKeyHash, setKeyHash);
                }
                FlowBuilder.update(composer, previewMaterialized, setModifier);
                composer.startReplaceGroup(155588377);
                State local = this.localTrack;
                // Local video is drawn only when a local track exists.
                if (local.getValue() != null) {
                    VideoTrack localValue = (VideoTrack) local.getValue();
                    EglBase.Context localEglContext = callSession.getEglBase().getEglBaseContext();
                    CallScreens.VideoTrackView(localValue, localEglContext, (Boolean) this.mirror.getValue(), true, fillMax, composer, 27648);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(155601795);
                // The overlay is emitted after the local video, so it covers the view when local
                // video is off while a track still exists, and it fills the empty box when there
                // is no track at all.
                if (!(Boolean) localVideo.getValue() || local.getValue() == null) {
                    ModifierChain cameraOffModifier = androidx.compose.foundation.a_2.a(fillMax, Colors.fromArgb(4280494899L), rectangle);
                    MeasureRule cameraOffPolicy = BoxPolicies.boxPolicy(topStart, false);
                    int cameraOffKeyHash = composer.compoundKeyHash;
                    LocalMap cameraOffLocalMap = composer.currentLocalMap();
                    ModifierChain cameraOffMaterialized = Modifiers.materialize(composer, cameraOffModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    FlowBuilder.update(composer, cameraOffPolicy, setMeasurePolicy);
                    FlowBuilder.update(composer, cameraOffLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cameraOffKeyHash)) {
                        org.bouncycastle.jcajce.provider.symmetric.a_2.p(cameraOffKeyHash, composer, cameraOffKeyHash, setKeyHash);
                    }
                    FlowBuilder.update(composer, cameraOffMaterialized, setModifier);
                    // Camera-off icon centered in the overlay with a translucent white tint.
                    ActionIconButton.render(CropIcons.cameraOff(), null, androidx.compose.foundation.layout.c_2.h(boxScope.a(modifier, Alignments.center), 28),
                            ColorValues.withAlpha(0.6F, ColorValues.WHITE), composer, 3120, 0);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // Closes the preview box node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Controls column anchored at bottom-center inside the screen box after window insets.
            ModifierChain controlsModifier = androidx.compose.foundation.layout.a_2.m(Modifiers.insetsPadding(boxScope.a(modifier, Alignments.bottomCenter), new InsetSides(3, 4)), 0.0F, 0.0F,
                    0.0F, 24, 7);
            ColumnPolicy controlsPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int controlsKeyHash = composer.compoundKeyHash;
            LocalMap controlsLocalMap = composer.currentLocalMap();
            ModifierChain controlsMaterialized = Modifiers.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowBuilder.update(composer, controlsPolicy, setMeasurePolicy);
            FlowBuilder.update(composer, controlsLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
            }
            FlowBuilder.update(composer, controlsMaterialized, setModifier);
            // Incoming calls get only IncomingCallButtons; every other state gets the quality
            // selector, a spacer and CallControls fed with micOn and localVideoOn.
            if (state.getValue() instanceof Incoming) {
                // Separate group keys for the two branches keep their slot contents apart, so
                // switching from Incoming to another state replaces the incoming buttons instead
                // of reusing their slots.
                composer.startReplaceGroup(529617235);
                CallScreens.IncomingCallButtons(callSession, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(529689124);
                CallScreens.QualitySelector(callSession, composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14));
                CallScreens.CallControls(callSession, (Boolean) this.micOn.getValue(), (Boolean) localVideo.getValue(), composer, 0);
                composer.endGroup(false);
            }
            // The first true closes the controls column node, the second closes the outer screen
            // box node.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
