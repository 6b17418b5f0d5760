/*
 * Holds one two-argument composable body whose behaviour is picked by variant, reading two state
 * references supplied by the caller. In variant 0 the first state holds the message being edited
 * and the second holds text; together they choose the action button's icon, label and tint. Any
 * other variant lays out a column with the fixed client version, the server address from the first
 * state, a gap, and the update-check result from the second state. That result is null while the
 * check runs, a success holding version info or null, or a failure.
 */
package app.attach.ui;

import app.peng.core.update.UpdateManager.VersionInfo;
import functions.Function2;
import glyphs.CursorUtil;
import icons.MathUtils;
import kotlin.jvm.internal.Intrinsics;
import lang.Result;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.Spacer;
import material.ActionIconButton;
import material.ChatSettings;
import material.ChatSettingsKey;
import material.InfoDialog;
import material.Typography;
import material.TypographyKey;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import runtime.Composer;
import runtime.FlowBuilder;
import runtime.LocalMap;
import runtime.MutableStateRef;
import androidx.compose.runtime.State;
import style.TextStyle;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.Modifiers;
import vector.ImageVector;

public final class UpdateStatusContent implements Function2 {
    /**
     * 0 selects the action button branch; every other value selects the status column.
     */
    public final int variant;
    public final MutableStateRef $serverAddress;
    public final MutableStateRef $updateState;

    public UpdateStatusContent(MutableStateRef serverAddress, MutableStateRef updateState, int variant) {
        this.variant = variant;
        this.$serverAddress = serverAddress;
        this.$updateState = updateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0: send/save button icon; otherwise the version and update status column
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 while the composer is skipping means the arguments are
                // unchanged, so the earlier output is kept and the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State message = this.$serverAddress;
                    // In this variant the first state holds the message being edited: a non-null
                    // value switches both icon and label to the save form; they must stay keyed on
                    // the same check.
                    ImageVector icon = message.getValue() != null ? MathUtils.saveIcon() : CursorUtil.sendIcon();
                    String label = message.getValue() != null ? "Сохранить" : "Отправить";
                    long tint;
                    // Muted tint only when the text is blank and no message is being edited. Blank
                    // text while editing still gets the accent tint, because saving an edit stays
                    // an active action.
                    if (kotlin.text.StringsKt.isBlank((String) this.$updateState.getValue()) && message.getValue() == null) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell which branch produced the stored slots.
                        composer.startReplaceGroup(1901408306);
                        tint = ((ChatSettings) composer.consume(ChatSettingsKey.local)).mutedColor;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1901311865);
                        tint = ((ChatSettings) composer.consume(ChatSettingsKey.local)).accentColor;
                        composer.end(false);
                    }
                    ActionIconButton.render(icon, label, null, tint, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Same skip rule as the button variant, applied to the column.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // The column stacks children from the top and aligns them to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                    int keyHash = composer2.compoundKeyHash;
                    LocalMap localMap = composer2.currentLocalMap();
                    Modifier materialized = Modifiers.materialize(composer2, modifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    // A new layout node is made only while inserting; on recomposition the
                    // existing node is reused and the setters below update it in place.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    FlowBuilder.set(composer2, columnPolicy, NodeOps.setMeasurePolicy);
                    FlowBuilder.set(composer2, localMap, NodeOps.setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash is pushed on first insertion or when the remembered value no
                    // longer matches, so unchanged hashes cause no write.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        org.bouncycastle.jcajce.provider.symmetric.a_2.p(keyHash, composer2, keyHash, setKeyHash);
                    }
                    FlowBuilder.set(composer2, materialized, NodeOps.setModifier);
                    InfoDialog.show("Клиент: 0.13.0 (сборка 31)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    // The first state must hold a non-null string in this variant; an empty string
                    // is replaced by the no-connection text.
                    String str = (String) this.$serverAddress.getValue();
                    InfoDialog.show("Сервер: " + String.valueOf(str.length() == 0 ? "нет подключения" : str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    Spacer.show(composer2, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                    Object result = this.$updateState.getValue();
                    // A null state means the update check has not finished yet.
                    if (result == null) {
                        composer2.startReplaceGroup(-1740642974);
                        InfoDialog.show("Проверяем обновления…", null, ((ChatSettings) composer2.consume(ChatSettingsKey.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1874808909);
                        // The stored value is either the success value or a failure wrapper;
                        // exceptionOrNull returning null marks success.
                        Object resultValue = Result.raw(result);
                        if (Result.exceptionOrNull(resultValue) == null) {
                            VersionInfo versionInfo = (VersionInfo) resultValue;
                            // A successful null means the server reports no newer version.
                            if (versionInfo == null) {
                                composer2.startReplaceGroup(-501692782);
                                InfoDialog.show("У вас последняя версия ✓", null, ((ChatSettings) composer2.consume(ChatSettingsKey.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                                composer2.end(false);
                            } else {
                                composer2.startReplaceGroup(-501493607);
                                String available = "Доступна версия " + versionInfo.versionName;
                                // The colors key is kept in a local because both the heading and
                                // the notes read from it.
                                R.Q0_2 colors = ChatSettingsKey.local;
                                InfoDialog.show(available, null, ((ChatSettings) composer2.consume(colors)).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                                // Release notes are drawn only when non-empty, in the small body
                                // style and muted color, under the accent-colored version line.
                                if (versionInfo.releaseNotes.length() > 0) {
                                    TextStyle notesStyle = ((Typography) composer2.consume(TypographyKey.local)).smallBody;
                                    long notesColor = ((ChatSettings) composer2.consume(colors)).mutedColor;
                                    InfoDialog.show(versionInfo.releaseNotes, null, notesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notesStyle, composer2, 0, 0, 65530);
                                }
                                composer2.end(false);
                            }
                        } else {
                            // Any failure, whatever its exception, shows the same error-colored
                            // text.
                            InfoDialog.show("Не удалось проверить: нет соединения или обновления не настроены на сервере", null, ((ChatSettings) composer2.consume(ChatSettingsKey.local)).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                        }
                        // Closes the group opened for a finished result, after any of its three
                        // outcomes.
                        composer2.end(false);
                    }
                    // end(true) closes the reusable node started for the column, so it must stay
                    // paired with startReusableNode.
                    composer2.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
