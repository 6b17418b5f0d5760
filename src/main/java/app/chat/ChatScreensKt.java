/*
 * Builds the chat list screen, its dialogs, an image-crop dialog and an update-progress row as
 * composable functions that write UI nodes through a Composer, plus standalone helpers for
 * Bundles, step alignment, scroll direction and string templates. Each composable opens a restart
 * group, folds its arguments into a "dirty" bitmask, and either skips or emits content before
 * closing the group and registering a restarter that repeats the call with the same arguments.
 * State is kept in remembered slots that are created once per composition. ChatsScreen's flags and
 * nullable text states are handed to the scaffold content and read back to decide which dialog to
 * show. AboutDialog and ShareDialog start a background job that fills a nullable state read by the
 * dialog content.
 */
package app.chat;

import activityresult.ResultLauncher;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat2.AppScaffoldContent;
import chatui.ChatDialogTitles;
import chatui.ChatListRestarter;
import chatui.ChatsScreenRestarter;
import app.chat2.ConnectionStatusContent;
import chatui.DialogRestarter;
import app.chat2.FetchTextJob;
import app.chat2.NotificationPermissionRequester;
import app.chat2.ScaffoldContentLambda;
import chatui.UpdateButtonsContent;
import app.chat2.UpdateCheckJob;
import chatui.UpdateProgressRestarter;

import kotlin.jvm.internal.Intrinsics;

import composables.ComposableLambdas;

import composeext.GroupHelper;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import crop.CropConfirmContent;
import crop.CropTitles;

import app.peng.photo.PengRepo;

import app.peng.data.UserEntity;

import functions.Action;
import functions.Consumer;
import functions.Function2;

import gestures.LayoutOrientation;

import app.compose.util.ComposeUtilKt;
import app.compose.util.CoroutineIntercepts;
import app.compose.util.UiHelpersKt;


import images.Painters;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import launchers.CursorUtil;

import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.RowWeights;
import layouts.Spacers;

import material.ChatSettings;
import material.ChatSettingsKey;
import material.InfoDialog;
import material.MaterialUi;
import material.ProgressIndicators;
import material.ScaffoldLayout;
import material.TextStyles;
import material.TextStylesKey;

import measure.LayoutPolicy;

import permissions.PermissionResultCallback;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.LocalsMap;
import runtime.MutableFloatStateRef;
import runtime.MutableStateRef;
import runtime.RestartScope;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import runtime.StateFunctions;
import androidx.compose.runtime.State;
import runtime.StringConcat;

import app.attach.ui.AttachmentCropHandler;
import app.attach.ui.ButtonLabelComposable;
import screens.CropPreviewContent;
import app.chat.nav.ForwardingComposable;
import app.attach.ui.MediaScreenContent;
import app.attach.ui.MultiLambda;
import app.attach.ui.ScreenSlotContent;
import app.attach.ui.StateResetAction;
import screens.StateSlotContent;
import app.attach.ui.TextContent;
import app.attach.ui.UpdateStatusContent;

import scrolling.ScrollableLayout;

import shapes.CornerShapes;

import app.ui.StateUpdateAction;

import text.TextStyleSpec;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlign;

import uinode.NodeFactory;
import uinode.NodeOps;
import uinode.NodeSetter;
import uinode.NodeTypes;

import widgets.AvatarPicker;
import widgets.ChatWidgets;
import widgets.OffsetValues;

import wrappers.LazyWrapper;

/**
 * Holds only static functions; every composable here takes the Composer and the caller's changed
 * mask as its last two parameters, except ChatsScreen, which takes them first.
 */
public abstract class ChatScreensKt {
    /**
     * Shows a dialog that runs an update check once, shows the server version and check result as
     * its text, and offers update buttons; onClose is used as the dialog's dismiss request.
     */
    public static final void AboutDialog(PengRepo repo, v5.a_2 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1670564583);
        int dirty;
        // Each parameter owns a three-bit slot in the mask, starting at bit 1. A slot of 0 means
        // the caller did not say whether the argument changed, so it is compared here: 4 marks it
        // changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(repo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose owns the second slot (bits 4 to 6), so its results are 32 for changed and 16 for
        // unchanged.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty;
        // Skips only when bit 0 is clear and both slots read unchanged. Masking with 0x13 keeps
        // bits 0, 1 and 4. For example, 2 for repo plus 16 for onClose gives 18, so the body is
        // skipped if the composer allows skipping.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The server version is collected as state so the status content recomposes when the
            // repository publishes a new value.
            MutableStateRef serverVersion = StateFunctions.collectState(repo.serverVersion, composer);
            composer.startReplaceGroup(581892674);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerConstants.EMPTY;
            // The check result starts as null and keeps that state across recompositions.
            // UpdateCheckJob receives it to fill in, and both the buttons and the status content
            // read it.
            if (remembered == empty) {
                remembered = StateFunctions.mutableStateOf(null, RuntimeMarker.STRUCTURAL);
                composer.updateRememberedValue(remembered);
            }
            MutableStateRef checkResult = (MutableStateRef) remembered;
            composer.end(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(581896760);
            boolean repoChanged = composer.changedInstance(repo);
            Object job = composer.rememberedValue();
            // The job is rebuilt when the repo instance changes so that it never captures a stale
            // repository.
            if (repoChanged || job == empty) {
                job = new UpdateCheckJob(repo, checkResult, null);
                composer.updateRememberedValue(job);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) job;
            composer.end(false);
            // The effect is keyed on Unit, so recomposition alone does not start it again.
            StateFunctions.launchedEffect(composer, unit, effect);
            // onClose is alertDialog's first argument, so its slot is moved into slot 0: shifting
            // right by 3 brings bits 4 to 6 down to 1 to 3. For example, an unchanged onClose (16)
            // becomes 2. The constant bits describe the remembered content lambdas.
            MaterialUi.alertDialog(onClose, ComposableLambdas.remember(-890619039, new UpdateButtonsContent(repo, onClose, checkResult), composer), null, null, null, ChatDialogTitles.aboutTitle,
                    ComposableLambdas.remember(-594515354, new UpdateStatusContent(serverVersion, checkResult, 1), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirtyAll >> 3 & 0xe | 0x1b0030, 0, 16284);
        }
        // A scope comes back only when it is non-null. Its update block re-enters this function
        // with the original arguments and changed mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The trailing 1 tells this restarter apart from the one ShareDialog registers with 0.
            restartScope.updateBlock = new DialogRestarter(repo, onClose, changed, 1);
        }
    }

    /**
     * Shows a crop dialog whose zoom, horizontal pan, vertical pan and view size are float states
     * shared by the preview content and the confirm content. The confirm content receives the
     * bitmap and onDone along with these states.
     */
    public static final void ImageCropDialog(Bitmap bitmap, v5.a_2 onCancel, v5.c_2 onDone, Composer composer, int changed) {
        // The two callbacks must be non-null; these checks throw at once rather than failing later
        // inside the dialog.
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(1512312966);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        // onDone owns the third slot (bits 7 to 9), so its results are 256 for changed and 128 for
        // unchanged.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDone) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 is 2 + 16 + 128,
        // meaning all three arguments are unchanged.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-29684207);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // All four crop values start at 0 and persist for as long as this dialog stays in
                // the composition.
                remembered = StateFunctions.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatStateRef zoom = (MutableFloatStateRef) remembered;
            // Each state gets its own keyed group, so the four remembered slots stay separate and
            // keep their order.
            Object rememberedPanX = GroupHelper.endThenStartGroup(composer, false, -29682479);
            if (rememberedPanX == empty) {
                rememberedPanX = StateFunctions.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedPanX);
            }
            MutableFloatStateRef panX = (MutableFloatStateRef) rememberedPanX;
            Object rememberedPanY = GroupHelper.endThenStartGroup(composer, false, -29680847);
            if (rememberedPanY == empty) {
                rememberedPanY = StateFunctions.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedPanY);
            }
            MutableFloatStateRef panY = (MutableFloatStateRef) rememberedPanY;
            Object rememberedViewSize = GroupHelper.endThenStartGroup(composer, false, -29679215);
            if (rememberedViewSize == empty) {
                rememberedViewSize = StateFunctions.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedViewSize);
            }
            MutableFloatStateRef viewSize = (MutableFloatStateRef) rememberedViewSize;
            // Closes the group that holds the last of the four states before the dialog is
            // emitted.
            composer.end(false);
            // onCancel is wired both as the dismiss request and into the dismiss button slot. As
            // in AboutDialog, its slot (bits 4 to 6) is shifted into slot 0 of the dialog's mask.
            MaterialUi.alertDialog(onCancel, ComposableLambdas.remember(159010510, new CropConfirmContent(onDone, bitmap, panX, zoom, panY, viewSize), composer), null,
                    ComposableLambdas.remember(1886155472, new ScreenSlotContent(onCancel, 3), composer), null, CropTitles.cropTitle,
                    ComposableLambdas.remember(-1965578029, new CropPreviewContent(bitmap, zoom, panX, panY, viewSize, 2), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, dirtyAll >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter captures all three arguments together with the original changed mask.
            restartScope.updateBlock = new ForwardingComposable(bitmap, onCancel, onDone, changed, 2);
        }
    }

    /**
     * Shows the chat list built from items, usersById, repo and onOpenChat; when items is empty it
     * shows a centered placeholder image and message instead.
     */
    public static final void ChatListOrEmptyState(List items, Map usersById, PengRepo repo, Consumer onOpenChat, Composer composer, int changed) {
        composer.startRestartGroup(-1270559275);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(usersById) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(repo) ? 256 : 128;
        }
        // onOpenChat owns the fourth slot (bits 10 to 12), so its results are 2048 for changed and
        // 1024 for unchanged.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenChat) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is 2 + 16 + 128 +
        // 1024, meaning all four are unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (items.isEmpty()) {
            // The two branches use different replace-group keys, so switching between the empty
            // and non-empty state replaces the whole subtree instead of reusing slots that do not
            // match.
            composer.startReplaceGroup(-544828038);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // The placeholder box scrolls vertically with a scroll state remembered here and
            // centers its content.
            UiModifier boxModifier = CoroutineIntercepts.verticalScroll(androidx.compose.foundation.layout.c_2.c, CoroutineIntercepts.rememberScrollState(composer));
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeTypes.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Node emission follows a fixed order: create the node when inserting or reuse the
            // current one otherwise, then set the measure policy, locals, key hash and modifier.
            // The column below repeats the same steps.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateFunctions.applyUpdate(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            StateFunctions.applyUpdate(composer, boxLocals, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFunctions.applyUpdate(composer, boxMaterialized, setModifier);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            // The column stacks its children from the top and centers them horizontally inside the
            // box.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateFunctions.applyUpdate(composer, columnPolicy, setMeasurePolicy);
            StateFunctions.applyUpdate(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            StateFunctions.applyUpdate(composer, columnMaterialized, setModifier);
            // The placeholder image is scaled with Fit and drawn at full opacity; the spacer below
            // separates it from the text.
            UiHelpersKt.DrawLabeledImage(Painters.emptyState(composer), null, androidx.compose.foundation.layout.c_2.c(modifierBase, 120),
                    androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0F, null);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, 8));
            // The text style comes from TextStylesKey and the color from ChatSettings' muted
            // color, both read from the current composition locals.
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(TextStylesKey.local)).bodyStyle;
            InfoDialog.text("Пока тихо.\nНапишите кому-нибудь из своих!",
                    null, ((ChatSettings) composer.consume(ChatSettingsKey.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    6, 0, 65530);
            // The first end(true) closes the column node and the second closes the box node. The
            // final end(false) closes the replace group, so this order must mirror the opening
            // calls.
            composer.end(true);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-543722020);
            composer.startReplaceGroup(-2095748637);
            // items, repo and usersById are compared by instance here, while onOpenChat is judged
            // from its dirty slot. For example, (dirty & 0x1c00) == 2048 is true only when
            // onOpenChat was marked changed.
            boolean invalid = composer.changedInstance(items) | composer.changedInstance(repo) | (dirty & 0x1c00) == 2048 | composer.changedInstance(usersById);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                // The remembered list content is rebuilt whenever any of its four inputs changes,
                // so the list never renders with stale data or callbacks.
                MultiLambda content = new MultiLambda(items, onOpenChat, repo, usersById, 1);
                composer.updateRememberedValue(content);
                remembered = content;
            }
            Consumer listContent = (Consumer) remembered;
            composer.end(false);
            // Every chatList argument except the content lambda is left at its default.
            ChatWidgets.chatList(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
            composer.end(false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter carries all four arguments plus the original changed mask.
            restartScope.updateBlock = new ChatListRestarter(items, usersById, repo, onOpenChat, changed);
        }
    }

    /**
     * Top-level chats screen. It collects chats, users and connection status from the repo, keeps
     * a map of users by id, remembers dialog flags and texts, requests a permission through a
     * launcher effect, lays out the scaffold, and then conditionally shows the about, share,
     * message, notice and edit dialogs along with the avatar picker.
     */
    public static final void ChatsScreen(int changed, Composer composer, PengRepo repo, v5.a_2 onNewChat, v5.c_2 onOpenChat) {
        Intrinsics.checkNotNullParameter(onOpenChat, "onOpenChat");
        Intrinsics.checkNotNullParameter(onNewChat, "onNewChat");
        composer.startRestartGroup(2054477565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(repo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Lower bound used when sizing the user-id map below.
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenChat) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onNewChat) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List emptyItems = kotlin.collections.CollectionsKt.emptyList();
            // Chats and users start as an empty list until their flows emit, so the first frame
            // renders without waiting for data.
            R.W_2 chats = StateFunctions.collectStateWithInitial(repo.chatList, emptyItems, null, composer, 48, 2);
            State users = StateFunctions.collectStateWithInitial(repo.userList, emptyItems, null, composer, 48, 2);
            // Connection state is passed into the scaffold content.
            R.W_2 status = StateFunctions.collectState(repo.connectionState, composer);
            List userList = (List) users.getValue();
            composer.startReplaceGroup(1787718219);
            // The id map is rebuilt only when the composer reports that the user list changed,
            // rather than on every recomposition.
            boolean usersChanged = composer.changed(userList);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerConstants.EMPTY;
            if (usersChanged || remembered == empty) {
                Iterable userItems = (List) users.getValue();
                // Size is taken from the collection, falling back to 10 for iterables without a
                // size, then fed to mapCapacity.
                int capacity = ComposeUtilKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userItems, 10));
                // The starting capacity is never below 16. For example, if mapCapacity returns 8,
                // the map starts at 16.
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
                remembered = byId;
                // If two users share an id, the later one replaces the value while the key keeps
                // its original insertion position.
                for (Object user : userItems) {
                    byId.put(((UserEntity) user).id, user);
                }
                composer.updateRememberedValue(remembered);
            }
            Map usersById = (Map) remembered;
            // The next six remembered states are the top-menu flag, the edit text, the about and
            // share flags, and the message and notice texts. Flags start false and texts start
            // null, meaning hidden.
            Object rememberedMenu = GroupHelper.endThenStartGroup(composer, false, 1787720382);
            RuntimeMarker policy = RuntimeMarker.STRUCTURAL;
            if (rememberedMenu == empty) {
                rememberedMenu = StateFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedMenu);
            }
            R.W_2 topMenuOpen = (R.W_2) rememberedMenu;
            Object rememberedEdit = GroupHelper.endThenStartGroup(composer, false, 1787722150);
            if (rememberedEdit == empty) {
                rememberedEdit = StateFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedEdit);
            }
            R.W_2 editDialogText = (R.W_2) rememberedEdit;
            Object rememberedAbout = GroupHelper.endThenStartGroup(composer, false, 1787724190);
            if (rememberedAbout == empty) {
                rememberedAbout = StateFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAbout);
            }
            R.W_2 showAboutDialog = (R.W_2) rememberedAbout;
            Object rememberedShare = GroupHelper.endThenStartGroup(composer, false, 1787725982);
            if (rememberedShare == empty) {
                rememberedShare = StateFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedShare);
            }
            R.W_2 showShareDialog = (R.W_2) rememberedShare;
            Object rememberedMessage = GroupHelper.endThenStartGroup(composer, false, 1787727846);
            if (rememberedMessage == empty) {
                rememberedMessage = StateFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedMessage);
            }
            R.W_2 messageDialogText = (R.W_2) rememberedMessage;
            Object rememberedNotice = GroupHelper.endThenStartGroup(composer, false, 1787729990);
            if (rememberedNotice == empty) {
                rememberedNotice = StateFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedNotice);
            }
            R.W_2 noticeDialogText = (R.W_2) rememberedNotice;
            // The coroutine scope sits outside the replace groups and is created only on the first
            // composition, then reused through ScopeHolder.
            composer.end(false);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                CoroutineScope createdScope = StateFunctions.createScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            M5.c_2 scope = (M5.c_2) ((ScopeHolder) rememberedScope).scope;
            // The Android Context is read from the composition local so the scaffold content can
            // use it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1787737534);
            Object rememberedAvatarPicker = composer.rememberedValue();
            if (rememberedAvatarPicker == empty) {
                rememberedAvatarPicker = StateFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAvatarPicker);
            }
            R.W_2 showAvatarPicker = (R.W_2) rememberedAvatarPicker;
            composer.end(false);
            h.a_2 contract = new h.a_2(3);
            // The permission result callback is remembered once and never rebuilt, so the launcher
            // sees the same callback object on every recomposition.
            composer.startReplaceGroup(1787744127);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new PermissionResultCallback(9);
                composer.updateRememberedValue(rememberedCallback);
            }
            Consumer onResult = (Consumer) rememberedCallback;
            composer.end(false);
            // The launcher is built from the contract and the remembered callback.
            e.f_2 launcher = CursorUtil.rememberLauncher(contract, onResult, composer, 48);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1787745190);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object rememberedRequester = composer.rememberedValue();
            // The requester is rebuilt whenever the launcher instance changes. The effect is keyed
            // on Unit, so it is not restarted by recomposition.
            if (launcherChanged || rememberedRequester == empty) {
                rememberedRequester = new NotificationPermissionRequester(launcher, null);
                composer.updateRememberedValue(rememberedRequester);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedRequester;
            composer.end(false);
            StateFunctions.launchedEffect(composer, unit, effect);
            // The scaffold content receives the dialog flags and text states, which is how actions
            // in the scaffold can open the dialogs handled below.
            AppScaffoldContent appScaffoldContent = new AppScaffoldContent(usersById, repo, showAvatarPicker, status, topMenuOpen, scope, context, editDialogText,
                    showAboutDialog, showShareDialog, noticeDialogText);
            // The scaffold takes a content lambda, a slot bound to onNewChat, and a body that gets
            // the chats state, the scope, the user map and onOpenChat.
            ScaffoldLayout.scaffold(null, ComposableLambdas.remember(-1459807551, appScaffoldContent, composer),
                    null, null, ComposableLambdas.remember(-713892860, new ScreenSlotContent(onNewChat, 1), composer), 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1542037812, new ScaffoldContentLambda(repo, scope, usersById, onOpenChat, chats), composer), composer, 805330992, 493);
            composer.startReplaceGroup(1787971990);
            // Each conditional dialog has its own replace group, so showing or hiding one does not
            // shift the slots of the later ones.
            if ((Boolean) showAboutDialog.getValue()) {
                composer.startReplaceGroup(1787973905);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(showAboutDialog, 21);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                v5.a_2 onDismiss = (v5.a_2) rememberedDismiss;
                composer.end(false);
                // repo's slot is passed through unchanged, and 0x30 presets onClose's slot.
                // Because that slot is non-zero, AboutDialog skips comparing the remembered
                // dismiss action, and bit 4 makes it count as unchanged.
                AboutDialog(repo, onDismiss, composer, dirtyAll & 0xe | 0x30);
            }
            composer.end(false);
            composer.startReplaceGroup(1787975065);
            if ((Boolean) showShareDialog.getValue()) {
                composer.startReplaceGroup(1787977073);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(showShareDialog, 22);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                v5.a_2 onDismiss = (v5.a_2) rememberedDismiss;
                composer.end(false);
                // Uses the same flag scheme as the about dialog; the dismiss action is bound to
                // showShareDialog.
                ShareDialog(repo, onDismiss, composer, dirtyAll & 0xe | 0x30);
            }
            composer.end(false);
            // The avatar picker is always composed and gets its visibility as a plain boolean.
            boolean avatarPickerVisible = (Boolean) showAvatarPicker.getValue();
            composer.startReplaceGroup(1787980602);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new StateResetAction(showAvatarPicker, 23);
                composer.updateRememberedValue(rememberedClose);
            }
            v5.a_2 onCloseAvatarPicker = (v5.a_2) rememberedClose;
            composer.end(false);
            composer.startReplaceGroup(1787982594);
            // The picked-avatar handler is rebuilt when the scope or repo changes. It receives
            // messageDialogText as a place to report results.
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(repo);
            Object rememberedAvatarPicked = composer.rememberedValue();
            if (scopeChanged || rememberedAvatarPicked == empty) {
                rememberedAvatarPicked = new AttachmentCropHandler(scope, repo, messageDialogText, 1);
                composer.updateRememberedValue(rememberedAvatarPicked);
            }
            v5.c_2 onAvatarPicked = (v5.c_2) rememberedAvatarPicked;
            // The message callback writes into messageDialogText, which opens the message dialog
            // further below.
            Object rememberedShowMessage = GroupHelper.endThenStartGroup(composer, false, 1787994352);
            if (rememberedShowMessage == empty) {
                rememberedShowMessage = new StateUpdateAction(messageDialogText, 6);
                composer.updateRememberedValue(rememberedShowMessage);
            }
            Consumer onShowMessage = (Consumer) rememberedShowMessage;
            composer.end(false);
            AvatarPicker.pickerDialog(avatarPickerVisible, onCloseAvatarPicker, onAvatarPicked, onShowMessage, composer, 3120);
            // The message dialog exists only while messageDialogText is non-null. The text is
            // captured once per recomposition and passed to the content.
            String messageText = (String) messageDialogText.getValue();
            composer.startReplaceGroup(1787996109);
            if (messageText != null) {
                composer.startReplaceGroup(-406964527);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(messageDialogText, 24);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                v5.a_2 onDismiss = (v5.a_2) rememberedDismiss;
                composer.end(false);
                MaterialUi.alertDialog(onDismiss, ComposableLambdas.remember(-1343393849, new StateSlotContent(messageDialogText, 10), composer), null, null, null, ChatDialogTitles.messageTitle,
                        ComposableLambdas.remember(-1869395572, new TextContent(1, messageText), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526,
                        0, 16284);
            }
            composer.end(false);
            // The notice dialog follows the same rule, driven by noticeDialogText.
            String noticeText = (String) noticeDialogText.getValue();
            composer.startReplaceGroup(1788006511);
            if (noticeText != null) {
                composer.startReplaceGroup(-406954126);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(noticeDialogText, 25);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                v5.a_2 onDismiss = (v5.a_2) rememberedDismiss;
                composer.end(false);
                MaterialUi.alertDialog(onDismiss, ComposableLambdas.remember(-1120486082, new StateSlotContent(noticeDialogText, 11), composer), null, null, null, ChatDialogTitles.noticeTitle,
                        ComposableLambdas.remember(197999043, new TextContent(2, noticeText), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0,
                        16284);
            }
            composer.end(false);
            // The edit dialog is shown while editDialogText holds a string, and that string seeds
            // the editable field.
            String editText = (String) editDialogText.getValue();
            if (editText != null) {
                // The field state lives inside this group, which leaves the composition when
                // editText becomes null. Because of that, each new opening starts from the current
                // editText rather than from old input.
                composer.startReplaceGroup(-406944673);
                Object rememberedField = composer.rememberedValue();
                if (rememberedField == empty) {
                    // The field is seeded from editText only when it is first created; later
                    // changes to editDialogText do not overwrite what the user has typed.
                    rememberedField = StateFunctions.mutableStateOf(editText, policy);
                    composer.updateRememberedValue(rememberedField);
                }
                R.W_2 fieldText = (R.W_2) rememberedField;
                Object rememberedDismiss = GroupHelper.endThenStartGroup(composer, false, -406941842);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(editDialogText, 26);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                v5.a_2 onDismiss = (v5.a_2) rememberedDismiss;
                composer.end(false);
                // The confirm slot gets the scope, repo, field text and editDialogText; the
                // dismiss slot gets editDialogText; and the text slot edits fieldText.
                MaterialUi.alertDialog(onDismiss, ComposableLambdas.remember(373426367, new ConnectionStatusContent(scope, repo, fieldText, editDialogText, 0), composer), null,
                        ComposableLambdas.remember(900820417, new StateSlotContent(editDialogText, 12), composer), null, ChatDialogTitles.editTitle,
                        ComposableLambdas.remember(1691911492, new StateSlotContent(fieldText, 13), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChatsScreenRestarter(repo, onOpenChat, onNewChat, changed);
        }
    }

    /**
     * Shows a share dialog whose text is a link state that starts as null and is filled by a
     * background job. Its confirm content gets the Context and the link.
     */
    public static final void ShareDialog(PengRepo repo, v5.a_2 onClose, Composer composer, int changed) {
        composer.startRestartGroup(1977714664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(repo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The link state is created once, and FetchTextJob receives it to fill in.
            composer.startReplaceGroup(-853298);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFunctions.mutableStateOf(null, RuntimeMarker.STRUCTURAL);
                composer.updateRememberedValue(remembered);
            }
            MutableStateRef shareLink = (MutableStateRef) remembered;
            composer.end(false);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-851133);
            boolean repoChanged = composer.changedInstance(repo);
            Object job = composer.rememberedValue();
            // The job is rebuilt when the repo instance changes; the effect is keyed on Unit, so
            // it is not restarted by recomposition.
            if (repoChanged || job == empty) {
                job = new FetchTextJob(repo, shareLink, null);
                composer.updateRememberedValue(job);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) job;
            composer.end(false);
            StateFunctions.launchedEffect(composer, unit, effect);
            // The Context read here goes to the confirm content.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // onClose serves both as the dismiss request and as the dismiss button's action. Its
            // slot is shifted into slot 0 of the dialog's mask, as in AboutDialog.
            MaterialUi.alertDialog(onClose, ComposableLambdas.remember(1562344608, new MediaScreenContent(context, 2, shareLink), composer), null,
                    ComposableLambdas.remember(-410820770, new ScreenSlotContent(onClose, 2), composer), null, ChatDialogTitles.shareTitle,
                    ComposableLambdas.remember(924398459, new StateSlotContent(shareLink, 14), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The trailing 0 tells this restarter apart from AboutDialog's, which uses 1.
            restartScope.updateBlock = new DialogRestarter(repo, onClose, changed, 0);
        }
    }

    /**
     * Renders a rounded row with a weighted text column and, while no download is running, a retry
     * button. The column shows one of these states: installer starting, a determinate bar, an
     * indeterminate bar, error text, or release notes.
     */
    public static final void UpdateProgressContent(String newVersion, String releaseNotes, Float progress, String errorText, Action onRetry, Composer composer, int changed) {
        composer.startRestartGroup(1667199412);
        int dirty;
        // String and Float arguments are compared with changed(), while onRetry uses
        // changedInstance().
        if ((changed & 6) == 0) {
            dirty = (composer.changed(newVersion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(releaseNotes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(errorText) ? 2048 : 1024;
        }
        // onRetry owns the fifth slot (bits 13 to 15), so its results are 16384 for changed and
        // 8192 for unchanged.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots. 9362 is 2 + 16 + 128 + 1024 +
        // 8192, meaning everything is unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the available width, has the container color as its background, and
            // uses a rounded shape whose radius reuses horizontalInset.
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // gap also sets the height of the spacer between the title and the status line.
            float horizontalInset = 12;
            float gap = 6;
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.k(fillWidth,
                    horizontalInset, gap), MaterialUi.colors(composer).containerColor, CornerShapes.rounded(horizontalInset)), 16, 10);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The row starts its children at the leading edge and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeTypes.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateFunctions.applyUpdate(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            StateFunctions.applyUpdate(composer, rowLocals, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFunctions.applyUpdate(composer, rowMaterialized, setModifier);
            // The weighted column takes the space left in the row after the retry button.
            UiModifier columnModifier = RowWeights.weighted();
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateFunctions.applyUpdate(composer, columnPolicy, setMeasurePolicy);
            StateFunctions.applyUpdate(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            StateFunctions.applyUpdate(composer, columnMaterialized, setModifier);
            // The title appends newVersion to a fixed prefix and uses the header style.
            String title = "Доступна версия " + newVersion;
            TextStyleSpec headerStyle = MaterialUi.typography(composer).headerStyle;
            InfoDialog.text(title, null, MaterialUi.colors(composer).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0,
                    65530);
            // This check comes first so that progress of 1 or more shows the installer message
            // instead of a full bar. For example, 1.0 takes this branch, while 0.99 takes the next
            // one.
            if (progress != null && progress >= 1.0F) {
                composer.startReplaceGroup(162200282);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, gap));
                TextStyleSpec captionStyle = MaterialUi.typography(composer).captionStyle;
                InfoDialog.text("Запускаем установщик…",
                        null, MaterialUi.colors(composer).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0,
                        65530);
                composer.end(false);
            } else if (progress != null) {
                composer.startReplaceGroup(162576777);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, gap));
                // Any non-negative value below 1 gets a determinate bar; a negative value means
                // the size is unknown and shows an indeterminate bar.
                if (progress >= 0.0F) {
                    composer.startReplaceGroup(162648976);
                    composer.startReplaceGroup(975081241);
                    // The progress supplier is rebuilt only when progress's slot reads changed
                    // (256), so an unchanged value reuses the remembered wrapper.
                    int progressChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (progressChanged != 0 || remembered == ComposerConstants.EMPTY) {
                        remembered = new LazyWrapper(9, progress);
                        composer.updateRememberedValue(remembered);
                    }
                    Action progressValue = (Action) remembered;
                    composer.end(false);
                    // The bar fills the width and reads its value through the remembered supplier.
                    ProgressIndicators.linear(progressValue, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, 4));
                    // The percentage is truncated toward zero, not rounded. For example, 0.456
                    // becomes 45.6, which is cast to 45.
                    String percentText = StringConcat.wrapInt((int) (progress * 100),
                            "Скачивание… ", "%");
                    TextStyleSpec captionStyle = MaterialUi.typography(composer).captionStyle;
                    InfoDialog.text(percentText, null, MaterialUi.colors(composer).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                            composer, 0, 0, 65530);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(163228738);
                    // Shown when progress is negative: an indeterminate bar followed by a plain
                    // caption.
                    ProgressIndicators.indeterminateLinear(fillWidth, 0L, 0L, 0, 0.0F, composer, 6);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, 4));
                    TextStyleSpec captionStyle = MaterialUi.typography(composer).captionStyle;
                    InfoDialog.text("Скачивание…", null, MaterialUi.colors(composer).contentColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
                    composer.end(false);
                }
                composer.end(false);
            } else if (errorText != null) {
                // Reached only when progress is null and errorText is set; the error is drawn in
                // the error color.
                composer.startReplaceGroup(163765317);
                TextStyleSpec captionStyle = MaterialUi.typography(composer).captionStyle;
                // errorText's slot (bits 10 to 12) is shifted into slot 0. For example, a changed
                // value (2048) becomes 4.
                InfoDialog.text(errorText, null, MaterialUi.colors(composer).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        dirty >> 9 & 0xe, 0, 65530);
                composer.end(false);
            } else {
                // With no progress and no error, the column shows the release notes.
                composer.startReplaceGroup(163966662);
                // Empty notes fall back to a fixed default caption.
                String notesLine = releaseNotes.length() == 0
                        ? "Скачается с вашего сервера"
                        : releaseNotes;
                TextStyleSpec captionStyle = MaterialUi.typography(composer).captionStyle;
                InfoDialog.text(notesLine, null, MaterialUi.colors(composer).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                        0, 65530);
                composer.end(false);
            }
            // Closes the column node before the button group is opened.
            composer.end(true);
            composer.startReplaceGroup(404348244);
            // The retry button appears only while progress is null, which covers both the error
            // state and the idle state.
            if (progress == null) {
                // onRetry's slot (bits 13 to 15) is shifted into slot 0. For example, a changed
                // value (16384) becomes 4. The label content receives errorText.
                MaterialUi.textButton(onRetry, null, false, null, null, null, null, null, null, ComposableLambdas.remember(174664816, new ButtonLabelComposable(1, errorText), composer), composer,
                        dirty >> 12 & 0xe | 0x30000000, 510);
            }
            composer.end(false);
            // Closes the row node.
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new UpdateProgressRestarter(newVersion, releaseNotes, progress, errorText, onRetry, changed);
        }
    }

    /**
     * Returns the larger of the two ratios, so the bitmap scaled by it covers a square of side
     * boxSize. For example, with a 400 box and an 800×200 bitmap the ratios are 0.5 and 2.0,
     * giving 2.0, which scales the bitmap to 1600×400. A zero box size gives 0.
     */
    public static final float fitScaleFactor(Bitmap bitmap, MutableFloatStateRef boxSize) {
        return Math.max(boxSize.getFloatValue() / ((float) bitmap.getWidth()), boxSize.getFloatValue() / ((float) bitmap.getHeight()));
    }

    /**
     * Stores the flag boxed as a Boolean.
     */
    public static final void setBooleanState(MutableStateRef state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Builds a Bundle from key/value pairs, choosing the typed put method from each value's
     * runtime class. If a key repeats, the later pair overwrites the earlier one.
     */
    public static final Bundle toBundle(Pair... pairs) {
        // The initial capacity is the pair count. Each first element is cast to String, so a
        // non-string key throws ClassCastException.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // The order of checks matters. Boxed primitives, Strings and arrays are also
            // Serializable, so they must be matched before the general Serializable branch or they
            // would be stored as serializables. A null value is stored as a null String.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                // Strings land here as CharSequence, since this check comes before Parcelable and
                // Serializable.
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays are sorted by element type, because the array's own class alone
                // does not pick the right put method.
                Class componentType = value.getClass().getComponentType();
                // An instance of Object[] is always an array, so its component type is non-null.
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // Any other element type must be Serializable; otherwise the call fails with
                    // the element class's name and the key.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                                + key + "\"");
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                // Reached only for values not matched by any earlier branch.
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // Anything left that is not a SizeF throws with the value's class name and the
                // key.
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Returns the x component of the scroll offset for horizontal layouts and the y component
     * otherwise.
     */
    public static final float getMainAxisSize(ScrollableLayout layout) {
        return layout.layoutInfo().orientation == LayoutOrientation.Horizontal ? OffsetValues.x(layout.scrollOffset()) : OffsetValues.y(layout.scrollOffset());
    }

    /**
     * Plain integer equality.
     */
    public static final boolean isSameInt(int first, int second) {
        return first == second;
    }

    /**
     * Moves end so that it lies on the progression that starts at start with the given step, and
     * returns the new end. When start and end are already in the opposite order of the step's
     * direction, end is returned unchanged.
     */
    public static final int alignToStep(int start, int end, int step) {
        // With a positive step and start < end, end is lowered to the largest value at or below
        // end that is congruent to start modulo step. For example, start 0, end 10, step 3: endMod
        // 1, startMod 0, diff 1, so the result is 9.
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the sign of the dividend, so negative remainders are shifted into
                // 0..step-1. For example, -7 % 3 is -1, which becomes 2.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                // diff is the distance from the last aligned value up to end, so subtracting it
                // never goes below start.
                int diff = (endMod - startMod) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            // Reaching this point means step is at most 0; a zero step is rejected.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // With a negative step and start > end, end is raised to the smallest value at or
            // above end that is congruent to start modulo the stride. For example, start 10, end
            // 0, step -3: startMod 1, endMod 0, diff 1, so the result is 1 (10, 7, 4, 1).
            if (start > end) {
                // Works with the positive stride so the remainder arithmetic matches the forward
                // case.
                int stride = -step;
                int startMod = start % stride;
                if (startMod < 0) {
                    startMod += stride;
                }
                int endMod = end % stride;
                if (endMod < 0) {
                    endMod += stride;
                }
                int diff = (startMod - endMod) % stride;
                end += diff < 0 ? diff + stride : diff;
            }
        }
        // When no adjustment applied, this is the original end.
        return end;
    }

    // Maps a single-bit type flag to its bit index.
    public static int bitCountToShift(int type) {
        // Only the exact powers of two from 1 to 256 are accepted. Zero, values above 256, and
        // values with more than one bit set, such as 3, fall to the default and throw. For
        // example, 64 returns 6.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException(StringConcat.appendInt(type, "type needs to be >= FIRST and <= LAST, type="));
        }
    }

    /**
     * Returns true when the scroll-offset component is positive and the layout is reversed, or
     * when it is not positive and the layout is not reversed; that is, when positivity equals
     * reversal.
     */
    public static final boolean shouldCenterContent(ScrollableLayout layout) {
        boolean reversed = layout.layoutInfo().reversed;
        boolean positive = getMainAxisSize(layout) > 0.0f;
        // getMainAxisSize is evaluated twice. A NaN offset fails both comparisons, so it is
        // treated as not positive.
        return positive && reversed || (!(getMainAxisSize(layout) > 0.0f) && !reversed);
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String formatTemplate(String template, Object... args) {
        // argIndex ends up counting how many arguments were consumed by placeholders, which
        // decides whether a bracketed tail is added.
        int argIndex = 0;
        // The args array is changed in place: each element is replaced by its string form before
        // formatting, so the caller's array holds strings afterwards.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // A null argument becomes the text "null" instead of causing an exception.
            if (arg == null) {
                arg = "null";
            } else {
                // If toString throws, the exception is logged at WARNING and the argument is
                // replaced by a marker naming the class, the identity hash in hex, and the
                // exception class, so formatting still completes.
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectId = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectId, e);
                    arg = StringConcat.builderOf("<", objectId, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        // The capacity allows 16 characters per argument plus the template length. template must
        // be non-null, since its length is read here unconditionally.
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            // Each search resumes just after the previous placeholder. When no "%s" is left, the
            // loop stops and the remaining arguments go to the tail.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(args[argIndex]);
            start = placeholder + 2;
        }
        // Text after the last used placeholder is copied as it is, including any "%s" that had no
        // argument. For example, "a %s b %s" with one argument 1 gives "a 1 b %s".
        sb.append(template, start, template.length());
        // Leftover arguments are joined with ", " inside brackets. For example, "x=%s" with 1, 2,
        // 3 gives "x=1 [2, 3]".
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
