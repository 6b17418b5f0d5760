/*
 * Maps an integer index to one piece of composable content. Each instance is called with a
 * Composer and a flags integer, and it either lets the composer skip its group or emits one icon
 * button, one text element, or nothing. The index alone picks the branch, so the static constants
 * at the bottom are shared, one for each index from 0 to 23. Icon branches build vector images
 * from path commands the first time they are needed and store them in static fields of other
 * classes, so later renders reuse the stored image instead of rebuilding it.
 */
package app.attach.ui;

import android.support.v4.media.session.b_2;
import kotlin.Unit;
import canvas.Colors;
import canvas.SolidColor;
import crop.CropIcons;
import cursor.CursorUtil;
import db.DBUtil;
import functions.Function2;
import icons.NavIcons;
import material.ActionIconButton;
import material.ChatSettings;
import material.ChatSettingsKey;
import material.InfoDialog;
import path.PathBuilder;
import pathdata.ImageVector;
import pathdata.ImageVectorBuilder;
import pathdata.VectorDefaults;
import runtime.Composer;

/**
 * Used through the two-argument invoke of Function2. The first argument must be a Composer and the
 * second a Number, or the casts in invoke throw ClassCastException.
 */
public final class ChatActionContent implements Function2 {

    /**
     * Branch selector read by invoke's switch. Values 0 through 22 have their own case, while 23
     * and any other value, negatives included, fall to the default close button.
     */
    public final int actionId;

    /**
     * Stores the index without checking it. An out-of-range value is not an error; it just renders
     * the default branch.
     */
    public ChatActionContent(int index) {
        actionId = index;
    }

    /**
     * Returns Unit.INSTANCE from every branch, so callers only see the effect on the composer.
     * Example: with actionId 13 and flags 0, the skip test fails because 0 & 3 is 0, and a close
     * icon button is emitted. With flags 2 and a skipping composer, nothing is emitted and the
     * group is jumped over.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Fetched once up front because every branch returns the same value.
        kotlin.Unit unit = Unit.INSTANCE;
        // Each case skips its content when the composer can reuse the previous result
        switch (actionId) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Only the low two bits of the flags are tested, and skipping also requires
                    // the composer to report skipping. For flags 6, 6 & 3 is 2, so a skip is
                    // possible. For flags 3 or 0 the low bits are 3 or 0, so the content is
                    // emitted regardless of the composer.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        // Moving to the group end leaves the output recorded for this group on an
                        // earlier pass in place instead of emitting it again.
                        composer.skipToGroupEnd();
                    } else {
                        // No tint is passed (0L) and the last argument is 12. Branches that pass
                        // an explicit tint use 4 there instead, so these two arguments change
                        // together across the file.
                        ActionIconButton.render(NavIcons.backIcon(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the label, the composer and the trailing 6, 0 and 131070 carry
                        // values here; every other argument is null, zero or false.
                        InfoDialog.text("\u0412\u043b\u043e\u0436\u0435\u043d\u0438\u044f", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    // Emits no content whichever way the skip test goes. When not skipping it
                    // simply falls through to the return.
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same call shape as case 1 with a different label. The plain text
                        // branches 1, 3, 5, 7, 8, 12 and 20 differ only in their first argument.
                        InfoDialog.text("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435", null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is built once and cached
                        ImageVector icon = NavIcons.addReactionIcon;
                        // Null only until a build has finished and been stored. Once the field is
                        // set, every later render goes straight to the button call.
                        if (icon == null) {
                            // The constructor receives the name, four 24 values and flags. The
                            // boolean is false here, and true only in cases 15 and 17, whose names
                            // start with AutoMirrored.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddReaction", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            // Every path built in this file is filled with the same solid color,
                            // Colors.pathFill.
                            SolidColor fill = new SolidColor(Colors.pathFill);
                            PathBuilder path = new PathBuilder(4);
                            // The first subpath goes from (18,9) to (18,7), left 2 to (16,7), and
                            // up to (16,2.84). It then curves around to (21.53,9), and the
                            // horizontal line returns to (18,9) before closing.
                            path.moveTo(18.0F, 9.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(2.84F);
                            path.curveTo(14.77F, 2.3F, 13.42F, 2.0F, 11.99F, 2.0F);
                            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.curveToRelative(0.0F, -1.05F, -0.17F, -2.05F, -0.47F, -3.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            // The next two subpaths are closed loops of four curves each, centered
                            // on (15.5,9.5) and (8.5,9.5) with radius 1.5. For example, the first
                            // curve runs from (15.5,8) to (17,9.5).
                            path.moveTo(15.5F, 8.0F);
                            path.curveTo(16.33F, 8.0F, 17.0F, 8.67F, 17.0F, 9.5F);
                            path.reflectiveCurveTo(16.33F, 11.0F, 15.5F, 11.0F);
                            path.reflectiveCurveTo(14.0F, 10.33F, 14.0F, 9.5F);
                            path.reflectiveCurveTo(14.67F, 8.0F, 15.5F, 8.0F);
                            path.close();
                            path.moveTo(8.5F, 8.0F);
                            path.curveTo(9.33F, 8.0F, 10.0F, 8.67F, 10.0F, 9.5F);
                            path.reflectiveCurveTo(9.33F, 11.0F, 8.5F, 11.0F);
                            path.reflectiveCurveTo(7.0F, 10.33F, 7.0F, 9.5F);
                            path.reflectiveCurveTo(7.67F, 8.0F, 8.5F, 8.0F);
                            path.close();
                            // The relative curve from (12,17.5) ends at (6.89,14). The 10.22
                            // relative line then reaches (17.11,14), and the last curve returns to
                            // (12,17.5).
                            path.moveTo(12.0F, 17.5F);
                            path.curveToRelative(-2.33F, 0.0F, -4.31F, -1.46F, -5.11F, -3.5F);
                            path.horizontalLineToRelative(10.22F);
                            path.curveTo(16.31F, 16.04F, 14.33F, 17.5F, 12.0F, 17.5F);
                            path.close();
                            // Twelve straight moves visit (24,3), (24,5), (22,5), (22,7), (20,7),
                            // (20,5), (18,5), (18,3), (20,3), (20,1), (22,1) and back to (22,3).
                            // This closes a cross shape spanning x 18 to 24 and y 1 to 7.
                            path.moveTo(22.0F, 3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(1.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(3.0F);
                            path.close();
                            // The nodes of all the subpaths above are added as one path sharing
                            // one fill.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            // The chained assignment happens only after build() returns, so a
                            // failed build leaves the shared field null and the next render tries
                            // again.
                            icon = NavIcons.addReactionIcon = builder.build();
                        }
                        // The tint is read from the ChatSettings obtained through
                        // composer.consume, so this button follows whatever settings the
                        // surrounding composition provides. As in the other tinted calls, the last
                        // argument is 4.
                        ActionIconButton.render(icon, "\u0414\u0440\u0443\u0433\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f",
                                null, ((ChatSettings) composer.consume(ChatSettingsKey.local)).iconTint, composer, 48, 4);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InfoDialog.text("\u0420\u0435\u0430\u043a\u0446\u0438\u044f", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon comes from b_2.I() on every render; this branch stores nothing
                        // in a static field.
                        ActionIconButton.render(b_2.I(),
                                "\u0412\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a", null, 0L, composer, 48,
                                12);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InfoDialog.text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435?",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passed with exactly the same trailing defaults as the other plain text
                        // branches; only the label is longer.
                        InfoDialog.text("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0438\u0441\u0447\u0435\u0437\u043d\u0435\u0442 \u0443 \u0432\u0441\u0435\u0445 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u0447\u0430\u0442\u0430.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 9, 10, 13 and 22 all pass NavIcons.closeIcon() with identical
                        // arguments apart from the label.
                        ActionIconButton.render(NavIcons.closeIcon(),
                                "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u0440\u0430\u0432\u043a\u0443",
                                null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionIconButton.render(NavIcons.closeIcon(),
                                "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u043e\u0442\u0432\u0435\u0442", null,
                                0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the static field b_2.c. When it is null, the path below is built
                        // and written back to that field.
                        ImageVector icon = b_2.c;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Colors.pathFill);
                            PathBuilder path = new PathBuilder(4);
                            // The first moves go from (16.5,6) down 11.5 to (16.5,17.5). The
                            // relative curve ends at (12.5,21.5), and the reflective curve ends at
                            // (8.5,17.5) before the vertical line to y 5.
                            path.moveTo(16.5F, 6.0F);
                            path.verticalLineToRelative(11.5F);
                            path.curveToRelative(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(-4.0F, -1.79F, -4.0F, -4.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                            path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                            path.verticalLineToRelative(10.5F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineTo(10.0F);
                            path.verticalLineToRelative(9.5F);
                            path.curveToRelative(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                            path.reflectiveCurveToRelative(2.5F, -1.12F, 2.5F, -2.5F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                            path.reflectiveCurveTo(7.0F, 2.79F, 7.0F, 5.0F);
                            path.verticalLineToRelative(12.5F);
                            path.curveToRelative(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F);
                            path.reflectiveCurveToRelative(5.5F, -2.46F, 5.5F, -5.5F);
                            // The last commands go from (18,17.5) to (18,6) and then left 1.5 to
                            // (16.5,6), the starting point, before the path closes.
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Assigned only after build() succeeds, so an exception during the
                            // build leaves b_2.c null for the next attempt.
                            b_2.c = icon;
                        }
                        ActionIconButton.render(icon, "\u0412\u043b\u043e\u0436\u0435\u043d\u0438\u0435", null, ((ChatSettings) composer.consume(ChatSettingsKey.local)).iconTint,
                                composer, 48, 4);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InfoDialog.text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0432\u0438\u0434\u0435\u043e?",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionIconButton.render(NavIcons.closeIcon(), "\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionIconButton.render(NavIcons.backIcon(), "\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0435\u0435", null, 0L,
                                composer, 48, 12);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the static field b_2.b. A non-null value skips the build and goes
                        // directly to the button call.
                        ImageVector icon = b_2.b;
                        if (icon == null) {
                            // The boolean argument is true here, as in case 17. These are the two
                            // icons in this file whose names start with AutoMirrored.
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, true, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Colors.pathFill);
                            PathBuilder path = new PathBuilder(4);
                            // From (12,4) the relative step lands on (10.59,5.41), then goes to
                            // (16.17,11), left to (4,11), and down 2 to (4,13). It then moves
                            // right 12.17 to (16.17,13), by (-5.58,5.59) to (10.59,18.59), to
                            // (12,20), and finally by (8,-8) to (20,12).
                            path.moveTo(12.0F, 4.0F);
                            path.lineToRelative(-1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(12.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            b_2.b = icon;
                        }
                        // Rendered without a tint and with 12 as the last argument, like the other
                        // untinted buttons.
                        ActionIconButton.render(icon, "\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0435", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The build below writes CropIcons.cropFreeIcon in the same chained form
                        // as case 4, so a null field means no build has completed yet.
                        ImageVector icon = CropIcons.cropFreeIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CropFree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Colors.pathFill);
                            PathBuilder path = new PathBuilder(4);
                            // Four closed subpaths, one per corner, each an L-shaped bracket 2
                            // units thick. The first runs (3,5), (3,9), (5,9), (5,5), (9,5),
                            // (9,3), (5,3), then a relative curve of (-2,2) back to (3,5), filling
                            // x 3 to 9 and y 3 to 9.
                            path.moveTo(3.0F, 5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(9.0F, 3.0F);
                            path.lineTo(5.0F, 3.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.close();
                            path.moveTo(5.0F, 15.0F);
                            path.lineTo(3.0F, 15.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(19.0F, 3.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = CropIcons.cropFreeIcon = builder.build();
                        }
                        ActionIconButton.render(icon, "\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0440\u0430\u043c\u043a\u0443",
                                null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is cached in DBUtil.undoIcon, a field of another class, which
                        // is shared by whatever else reads it.
                        ImageVector icon = DBUtil.undoIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Colors.pathFill);
                            PathBuilder path = new PathBuilder(4);
                            // From (12.5,8), the relative curve ends at (5.6,10.6). The path then
                            // goes to (2,7), down 9 to (2,16), right 9 to (11,16), and by
                            // (-3.62,-3.62) to (7.38,12.38). The final absolute curve returns to
                            // (12.5,8).
                            path.moveTo(12.5F, 8.0F);
                            path.curveToRelative(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                            path.lineTo(2.0F, 7.0F);
                            path.verticalLineToRelative(9.0F);
                            path.horizontalLineToRelative(9.0F);
                            path.lineToRelative(-3.62F, -3.62F);
                            path.curveToRelative(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                            path.curveToRelative(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                            path.lineToRelative(2.37F, -0.78F);
                            path.curveTo(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = DBUtil.undoIcon = builder.build();
                        }
                        ActionIconButton.render(icon, "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0448\u0442\u0440\u0438\u0445",
                                null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The only text call with a color: the third argument is
                        // Colors.withAlpha(0.5F, Colors.overlay). The flags become 390, and the
                        // mask drops from 131070 to 131066, clearing just the bit of value 4.
                        InfoDialog.text("\u041f\u043e\u0434\u043f\u0438\u0441\u044c\u2026", null, Colors.withAlpha(0.5F, Colors.overlay), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tinted with sendTint from ChatSettings, while cases 4 and 11 use
                        // iconTint. CursorUtil.sendIcon() is called on every render.
                        ActionIconButton.render(CursorUtil.sendIcon(), "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", null,
                                ((ChatSettings) composer.consume(ChatSettingsKey.local)).sendTint, composer, 48, 4);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InfoDialog.text("\u0426\u0432\u0435\u0442 \u043a\u0438\u0441\u0442\u0438", null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads CursorUtil.downloadIcon and builds the icon only when that field
                        // is null.
                        ImageVector icon = CursorUtil.downloadIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(Colors.pathFill);
                            PathBuilder path = new PathBuilder(4);
                            // The first subpath is a 14 by 2 bar between (5,18) and (19,20). The
                            // second goes (19,9), (15,9), (15,3), (9,3), (9,9), (5,9), then by
                            // (7,7) to (12,16) and back to (19,9).
                            path.moveTo(5.0F, 20.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(20.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineTo(5.0F);
                            path.lineToRelative(7.0F, 7.0F);
                            path.lineTo(19.0F, 9.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = CursorUtil.downloadIcon = builder.build();
                        }
                        ActionIconButton.render(icon,
                                "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432 \u0433\u0430\u043b\u0435\u0440\u0435\u044e",
                                null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same icon and label as the default branch. The default differs by
                        // tinting with Colors.overlay and passing 3120 and 4 as the last two
                        // arguments.
                        ActionIconButton.render(NavIcons.closeIcon(), "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            // Reached for index 23 and for any index without its own case.
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionIconButton.render(NavIcons.closeIcon(), "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, Colors.overlay, composer, 3120, 4);
                    }
                    return unit;
                }
        }
    }

    /**
     * Shared instances keyed by index. Because invoke reads nothing but actionId, reusing one from
     * many places behaves the same as constructing a new one with that index.
     */
    public static final ChatActionContent CancelEdit = new ChatActionContent(9);

    public static final ChatActionContent CancelReply = new ChatActionContent(10);

    public static final ChatActionContent AttachFile = new ChatActionContent(11);

    public static final ChatActionContent SendVideo = new ChatActionContent(12);

    public static final ChatActionContent Cancel = new ChatActionContent(13);

    public static final ChatActionContent Previous = new ChatActionContent(14);

    public static final ChatActionContent Next = new ChatActionContent(15);

    public static final ChatActionContent ResetCrop = new ChatActionContent(16);

    public static final ChatActionContent UndoStroke = new ChatActionContent(17);

    public static final ChatActionContent Send = new ChatActionContent(19);

    public static final ChatActionContent BrushColor = new ChatActionContent(20);

    public static final ChatActionContent SaveToGallery = new ChatActionContent(21);

    public static final ChatActionContent Close = new ChatActionContent(22);

    public static final ChatActionContent Attachments = new ChatActionContent(1);

    public static final ChatActionContent OtherReaction = new ChatActionContent(4);

    /**
     * Index 18 is the one text branch that passes a half-alpha overlay color and the 131066 mask.
     */
    public static final ChatActionContent CaptionPlaceholder = new ChatActionContent(18);

    /**
     * Index 6 takes its icon from b_2.I() on each render instead of a cached field.
     */
    public static final ChatActionContent VideoCall = new ChatActionContent(6);

    public static final ChatActionContent Reaction = new ChatActionContent(5);

    /**
     * Index 2 renders nothing, whichever way the skip test goes.
     */
    public static final ChatActionContent Empty = new ChatActionContent(2);

    /**
     * Index 23 has no case of its own, so this instance always renders the default branch.
     */
    public static final ChatActionContent CloseDefault = new ChatActionContent(23);

    public static final ChatActionContent DeleteMessage = new ChatActionContent(7);

    public static final ChatActionContent Back = new ChatActionContent(0);

    public static final ChatActionContent MessageVanishes = new ChatActionContent(8);

    public static final ChatActionContent Message = new ChatActionContent(3);
}
