/*
 * Builds the attachment editor screen through the composer: a padded column with a top bar, a
 * weighted preview box, a tool row, a hint and a caption-and-send row. The kind field picks
 * between the full-size surface and the content inside it. The surface case makes a new instance
 * with kind 0 from its own fields and passes it as the surface body, so both levels share the same
 * inputs. Click actions are stored in composer slots and reused on later passes; some are rebuilt
 * when the item, the pages or the send callback change. The page index, HD flag, draw mode and
 * color are read from the constructor's state objects on each pass, and those same objects are
 * handed to the actions that change them.
 */
package app.attach.ui;

import N.P1_2;
import N.Q1_2;
import N.U1_2;
import N.X1_2;
import N.Y1_2;
import N.Z0;
import N.g1_2;
import N.v1_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import app.chat.nav.ChatScreen;

/**
 * Holds every input the editor needs, so one instance can act either as the outer surface content
 * or as the column inside it.
 */
public final class DrawScreenContent implements v5.e_2 {
	/**
	 * Picks the branch in i: 0 emits the column content, and any other value emits the surface
	 * that wraps a kind-0 instance.
	 */
	public final int kind;
	public final v5.a_2 onCancel;
	/**
	 * Pages being edited. Its size decides whether the page counter is shown, and the list also
	 * goes into the send action.
	 */
	public final List items;
	/**
	 * Current page, read with j(). The previous and next actions receive this object itself, not
	 * its value.
	 */
	public final R.a0_2 pageIndex;
	public final R.W_2 hdState;
	/**
	 * Item being edited. Its bitmap, strokes and caption states feed the preview, undo and caption
	 * field.
	 */
	public final AttachmentItem item;
	public final R.W_2 drawMode;
	public final R.a0_2 selectedColor;
	public final R.W_2 colorDialogVisible;
	public final v5.c_2 onSend;

	public DrawScreenContent(v5.a_2 onCancel, List items, R.a0_2 pageIndex, R.W_2 hdState, AttachmentItem item, R.W_2 drawMode, R.a0_2 selectedColor, R.W_2 colorDialogVisible, v5.c_2 onSend, int kind) {
		this.kind = kind;
		this.onCancel = onCancel;
		this.items = items;
		this.pageIndex = pageIndex;
		this.hdState = hdState;
		this.item = item;
		this.drawMode = drawMode;
		this.selectedColor = selectedColor;
		this.colorDialogVisible = colorDialogVisible;
		this.onSend = onSend;
	}

	/**
	 * Takes the composer and an int of change flags, and always returns Unit. When the low two
	 * bits of the flags equal 2 and composer.x() is true, only composer.L() runs and nothing is
	 * emitted.
	 */
	@Override
	public final Object i(Object o, Object o1) {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				runtime.Composer composer = (runtime.Composer) o;
				if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					d0.n_2 modifier = d0.n_2.a;
					// The column's padding is built from the insets read through
					// ChatScreen.LocalSystemBarsInsets, combined with the value read through
					// composer.k(D0.x0_2.f).
					y.n0_2 container = (y.n0_2) composer.k(ChatScreen.LocalSystemBarsInsets);
					d0.q_2 paddedModifier = d0.a_2.b(androidx.compose.foundation.layout.a_2.i(modifier,
							new y.Q_2(container, (X0.b_2) composer.k(D0.x0_2.f))), new y.J_2(3, 3));
					y.u_2 columnPolicy = y.s_2.a(y.k_2.c, d0.b_2.n, composer, 0);
					int columnHash = composer.P;
					R.h0_2 columnLocals = composer.m();
					d0.q_2 columnModifier = d0.a_2.d(composer, paddedModifier);
					C0.k_2.i.getClass();
					C0.i_2 nodeFactory = C0.j.b;
					// Each layout node below is emitted in this order: U, then l(nodeFactory) when
					// composer.O is true or d0 otherwise, then the measure policy, locals, hash
					// and modifier are set. The top bar, box, tool row and input row repeat the
					// same sequence with their own values.
					composer.U();
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.d0();
					}

					C0.h_2 setMeasurePolicy = C0.j.f;
					R.d_2.S(composer, columnPolicy, setMeasurePolicy);
					C0.h_2 setLocals = C0.j.e;
					R.d_2.S(composer, columnLocals, setLocals);
					C0.h_2 setHash = C0.j.g;
					// The hash is written only while inserting or when the stored value differs
					// from the current one.
					if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnHash)) {
						org.bouncycastle.jcajce.provider.symmetric.a_2.p(columnHash, composer, columnHash, setHash);
					}

					C0.h_2 setModifier = C0.j.d;
					R.d_2.S(composer, columnModifier, setModifier);
					FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
					d0.q_2 topBarModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 4, 0.0F, 2);
					d0.h_2 centerVertically = d0.b_2.l;
					y.b_2 start = y.k_2.a;
					// The top bar is a full-width row that starts at the left and centers its
					// children vertically.
					y.g0_2 topBarPolicy = y.f0_2.b(start, centerVertically, composer, 48);
					int topBarHash = composer.P;
					R.h0_2 topBarLocals = composer.m();
					d0.q_2 topBarNodeModifier = d0.a_2.d(composer, topBarModifier);
					composer.U();
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.d0();
					}

					R.d_2.S(composer, topBarPolicy, setMeasurePolicy);
					R.d_2.S(composer, topBarLocals, setLocals);
					if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), topBarHash)) {
						org.bouncycastle.jcajce.provider.symmetric.a_2.p(topBarHash, composer, topBarHash, setHash);
					}

					R.d_2.S(composer, topBarNodeModifier, setModifier);
					Z.a_2 clearIcon = EditorComposables.clearIcon;
					// The cancel button uses onCancel itself as its click action.
					v1_2.c(this.onCancel, null, false, null, null, clearIcon, composer, 196608, 30);
					composer.Q(136096308);
					List pages = this.items;
					int size = pages.size();
					R.P_2 empty = R.l_2.a;
					// The counter and arrows appear only with two or more pages. With one page,
					// the group opened above closes empty.
					if (size > 1) {
						ArrayList palette = AttachmentComposablesKt.colorPalette;
						R.a0_2 pageIndex = this.pageIndex;
						boolean hasPrevious = pageIndex.j() > 0;
						// Q opens a keyed group and p(false) closes it. G reads the group's slot
						// and a0 stores a new value into it.
						composer.Q(136098623);
						Object previousAction = composer.G();
						// These actions are built only when the stored value is still the empty
						// marker, with no change check. If a different index object were passed
						// later, the cached action would keep the first one. The same holds for
						// the hdState, drawMode and colorDialogVisible actions below.
						if (previousAction == empty) {
							previousAction = new CounterTask(pageIndex, 0);
							composer.a0(previousAction);
						}

						v5.a_2 onPrevious = (v5.a_2) previousAction;
						composer.p(false);
						v1_2.c(onPrevious, null, hasPrevious, null, null, EditorComposables.previousIcon, composer, 196614, 26);
						// With three pages at index 0, the label reads "1/3", hasPrevious is false
						// and hasNext is 0 < 2, which is true. At index 2, the label reads "3/3"
						// and hasNext is false.
						U1_2.b(pageIndex.j() + 1 + "/" + pages.size(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, null, composer, 0, 0, 131070);
						boolean hasNext = pageIndex.j() < pages.size() - 1;
						composer.Q(136107775);
						Object nextAction = composer.G();
						if (nextAction == empty) {
							nextAction = new CounterTask(pageIndex, 1);
							composer.a0(nextAction);
						}

						v5.a_2 onNext = (v5.a_2) nextAction;
						composer.p(false);
						v1_2.c(onNext, null, hasNext, null, null, EditorComposables.nextIcon, composer, 196614, 26);
					}

					// Closes the group opened before the page check, whether or not the counter
					// was drawn.
					composer.p(false);
					y.c_2.a(composer, y.h0_2.a());
					ArrayList palette = AttachmentComposablesKt.colorPalette;
					R.W_2 hdToggleState = this.hdState;
					// The HD flag is read on every pass to set the toggle's checked state. The
					// toggle's icon content is built from the same state object through
					// StateComposable.
					boolean hdOn = (Boolean) hdToggleState.getValue();
					composer.Q(136118112);
					Object hdToggle = composer.G();
					if (hdToggle == empty) {
						hdToggle = new StateResetAction(hdToggleState, 17);
						composer.a0(hdToggle);
					}

					v5.a_2 onHdClick = (v5.a_2) hdToggle;
					composer.p(false);
					N.U_2.a(hdOn, onHdClick, Z.f_2.b(-1798162051, new StateComposable(hdToggleState, 7), composer), null, true, null, null,
							null, null, null, null, null, composer, 432, 0);
					// Ends the top bar row.
					composer.p(true);
					if (!(1.0F > 0.0)) {
						throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
					}

					// Weight 1 with fill, combined with full width, lets the box take the space
					// the other rows leave. Padding 8 is then applied around it.
					d0.q_2 weightModifier = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true).e(fillWidth);
					float padding = 8;
					d0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.j(weightModifier, padding);
					A0.I_2 boxPolicy = y.p_2.e(d0.b_2.e, false);
					int boxHash = composer.P;
					R.h0_2 boxLocals = composer.m();
					d0.q_2 boxNodeModifier = d0.a_2.d(composer, boxModifier);
					composer.U();
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.d0();
					}

					R.d_2.S(composer, boxPolicy, setMeasurePolicy);
					R.d_2.S(composer, boxLocals, setLocals);
					if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxHash)) {
						org.bouncycastle.jcajce.provider.symmetric.a_2.p(boxHash, composer, boxHash, setHash);
					}

					R.d_2.S(composer, boxNodeModifier, setModifier);
					AttachmentItem editorState = this.item;
					Bitmap bitmap = (Bitmap) editorState.bitmap.getValue();
					R.W_2 drawModeState = this.drawMode;
					R.a0_2 colorState = this.selectedColor;
					// While the bitmap is null, a loading label is shown at 60% alpha of k0.u_2.c.
					// Once the bitmap is set, AttachmentPreview draws it with the current draw
					// mode and color.
					if (bitmap == null) {
						composer.Q(-74927994);
						U1_2.b("Загрузка…", null,
								k0.u_2.b(0.6F, k0.u_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								null, null, composer, 390, 0, 131066);
						composer.p(false);
					} else {
						composer.Q(-74819246);
						AttachmentComposablesKt.AttachmentPreview(editorState, bitmap, (Boolean) drawModeState.getValue(), colorState.j(), composer, 0);
						composer.p(false);
					}

					// Closes the preview box.
					composer.p(true);
					// The tool row fills the width with padding 8 and centers its children
					// vertically.
					d0.q_2 toolbarModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, padding, 0.0F, 2);
					y.g0_2 toolbarPolicy = y.f0_2.b(start, centerVertically, composer, 48);
					int toolbarHash = composer.P;
					R.h0_2 toolbarLocals = composer.m();
					d0.q_2 toolbarNodeModifier = d0.a_2.d(composer, toolbarModifier);
					composer.U();
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.d0();
					}

					R.d_2.S(composer, toolbarPolicy, setMeasurePolicy);
					R.d_2.S(composer, toolbarLocals, setLocals);
					if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), toolbarHash)) {
						org.bouncycastle.jcajce.provider.symmetric.a_2.p(toolbarHash, composer, toolbarHash, setHash);
					}

					R.d_2.S(composer, toolbarNodeModifier, setModifier);
					composer.Q(136147034);
					// Unlike the empty-only actions, this one is rebuilt whenever editorState
					// changes, so reset always targets the current item.
					boolean resetChanged = composer.h(editorState);
					Object resetAction = composer.G();
					if (resetChanged || resetAction == empty) {
						resetAction = new CropResetTask(editorState, 0);
						composer.a0(resetAction);
					}

					v5.a_2 onReset = (v5.a_2) resetAction;
					composer.p(false);
					v1_2.c(onReset, null, false, null, null, EditorComposables.resetIcon, composer, 196608, 30);
					composer.Q(136153324);
					Object toggleAction = composer.G();
					if (toggleAction == empty) {
						// The draw-mode toggle action is built once. Its icon is also built from
						// drawModeState, so the icon follows the mode.
						toggleAction = new StateResetAction(drawModeState, 18);
						composer.a0(toggleAction);
					}

					v5.a_2 onToggleDrawMode = (v5.a_2) toggleAction;
					composer.p(false);
					v1_2.c(onToggleDrawMode, null, false, null, null, Z.f_2.b(-232496491, new StateComposable(drawModeState, 8), composer), composer, 196614, 30);
					composer.Q(136165129);
					// The color swatch and undo exist only in draw mode. The swatch fill comes
					// from the same selectedColor value passed to AttachmentPreview.
					if ((Boolean) drawModeState.getValue()) {
						d0.q_2 swatchSize = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.l(modifier,
								6, 0.0F, 2), 30);
						E.d_2 circle = E.e_2.a;
						d0.q_2 clipped = D4.b_2.n(swatchSize, circle);
						long borderColor = k0.u_2.c;
						d4.g_2 rectangle = canvas.J_2.a;
						// The swatch is 30 in size and clipped to a circle. It is filled with the
						// border color, padded by 2, clipped to a circle again and filled with the
						// selected color, which leaves a 2-wide ring of border color around it.
						d0.q_2 swatchModifier = androidx.compose.foundation.a_2.a(D4.b_2.n(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(clipped,
								borderColor, rectangle), 2), circle), canvas.J_2.c(colorState.j()), rectangle);
						composer.Q(136182058);
						Object swatchAction = composer.G();
						if (swatchAction == empty) {
							// A click on the swatch runs an action built from colorDialogVisible.
							swatchAction = new StateResetAction(this.colorDialogVisible, 19);
							composer.a0(swatchAction);
						}

						v5.a_2 onSwatchClick = (v5.a_2) swatchAction;
						composer.p(false);
						y.p_2.a(androidx.compose.foundation.a_2.d(swatchModifier, false, null, onSwatchClick, 7), composer, 0);
						// Undo is enabled only when the item has at least one stroke.
						boolean canUndo = !editorState.strokes.isEmpty();
						composer.Q(136188167);
						boolean undoChanged = composer.h(editorState);
						Object undoAction = composer.G();
						if (undoChanged || undoAction == empty) {
							undoAction = new CropResetTask(editorState, 1);
							composer.a0(undoAction);
						}

						v5.a_2 onUndo = (v5.a_2) undoAction;
						composer.p(false);
						v1_2.c(onUndo, null, canUndo, null, null, EditorComposables.undoIcon, composer, 196608, 26);
					}

					// Closes the draw-mode group even when draw mode is off and the group is
					// empty.
					composer.p(false);
					y.c_2.a(composer, y.h0_2.a());
					// The hint text follows the draw mode: the drawing hint in draw mode, the
					// corner-drag frame hint otherwise. It is drawn at 50% alpha of the content
					// color.
					String hint = ((Boolean) drawModeState.getValue()).booleanValue()
							? "Рисуйте пальцем"
							: "Рамка: тяните уголки";
					L0.I_2 hintStyle = ((X1_2) composer.k(Y1_2.a)).o;
					long contentColor = k0.u_2.c;
					U1_2.b(hint, null, k0.u_2.b(0.5F, contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, hintStyle, composer, 384, 0, 65530);
					// Spacing 12 serves both as the spacer height under the hint and as one of the
					// input row's paddings.
					float spacing = 12;
					y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifier, spacing));
					composer.p(true);
					// The input row fills the width with paddings 12 and 8, and centers its
					// children vertically.
					d0.q_2 inputModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, spacing, padding);
					y.g0_2 inputPolicy = y.f0_2.b(start, centerVertically, composer, 48);
					int inputHash = composer.P;
					R.h0_2 inputLocals = composer.m();
					d0.q_2 inputNodeModifier = d0.a_2.d(composer, inputModifier);
					composer.U();
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.d0();
					}

					R.d_2.S(composer, inputPolicy, setMeasurePolicy);
					R.d_2.S(composer, inputLocals, setLocals);
					if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), inputHash)) {
						org.bouncycastle.jcajce.provider.symmetric.a_2.p(inputHash, composer, inputHash, setHash);
					}

					R.d_2.S(composer, inputNodeModifier, setModifier);
					// The caption is read from the item's caption state on every pass, so the
					// field shows the current value. Edits go back through ValueChangeHandler.
					String text = (String) editorState.caption.getValue();
					d0.q_2 fieldModifier = y.h0_2.a();
					Z0 defaults = Z0.a;
					long unspecified = k0.u_2.g;
					Q1_2 baseColors = Z0.c((N.V_2) composer.k(N.X_2.a), composer);
					// A color equal to 16L falls back to the default color
					long focusedTextColor = contentColor != 16L ? contentColor : baseColors.a;
					long unfocusedTextColor = contentColor == 16L ? baseColors.b : contentColor;
					long disabledTextColor = unspecified != 16L ? unspecified : baseColors.c;
					long errorTextColor = unspecified != 16L ? unspecified : baseColors.d;
					long focusedContainerColor = unspecified != 16L ? unspecified : baseColors.e;
					long unfocusedContainerColor = unspecified != 16L ? unspecified : baseColors.f;
					long disabledContainerColor = unspecified != 16L ? unspecified : baseColors.g;
					long errorContainerColor = unspecified != 16L ? unspecified : baseColors.h;
					long cursorColor = unspecified != 16L ? unspecified : baseColors.i;
					long errorCursorColor = unspecified != 16L ? unspecified : baseColors.j;
					long focusedIndicatorColor = unspecified != 16L ? unspecified : baseColors.l;
					long unfocusedIndicatorColor = unspecified != 16L ? unspecified : baseColors.m;
					long disabledIndicatorColor = unspecified != 16L ? unspecified : baseColors.n;
					long errorIndicatorColor = unspecified != 16L ? unspecified : baseColors.o;
					long focusedLeadingIconColor = unspecified != 16L ? unspecified : baseColors.p;
					long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : baseColors.q;
					long disabledLeadingIconColor = unspecified != 16L ? unspecified : baseColors.r;
					long errorLeadingIconColor = unspecified != 16L ? unspecified : baseColors.s;
					long focusedTrailingIconColor = unspecified != 16L ? unspecified : baseColors.t;
					long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : baseColors.u;
					long disabledTrailingIconColor = unspecified != 16L ? unspecified : baseColors.v;
					long errorTrailingIconColor = unspecified != 16L ? unspecified : baseColors.w;
					long focusedLabelColor = unspecified != 16L ? unspecified : baseColors.x;
					long unfocusedLabelColor = unspecified != 16L ? unspecified : baseColors.y;
					long disabledLabelColor = unspecified != 16L ? unspecified : baseColors.z;
					long errorLabelColor = unspecified != 16L ? unspecified : baseColors.A;
					long focusedPlaceholderColor = unspecified != 16L ? unspecified : baseColors.B;
					long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : baseColors.C;
					long disabledPlaceholderColor = unspecified != 16L ? unspecified : baseColors.D;
					long errorPlaceholderColor = unspecified != 16L ? unspecified : baseColors.E;
					long focusedSupportingTextColor = unspecified != 16L ? unspecified : baseColors.F;
					long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : baseColors.G;
					long disabledSupportingTextColor = unspecified != 16L ? unspecified : baseColors.H;
					long errorSupportingTextColor = unspecified != 16L ? unspecified : baseColors.I;
					long focusedPrefixColor = unspecified != 16L ? unspecified : baseColors.J;
					long unfocusedPrefixColor = unspecified != 16L ? unspecified : baseColors.K;
					long disabledPrefixColor = unspecified != 16L ? unspecified : baseColors.L;
					long errorPrefixColor = unspecified != 16L ? unspecified : baseColors.M;
					long focusedSuffixColor = unspecified != 16L ? unspecified : baseColors.N;
					long unfocusedSuffixColor = unspecified != 16L ? unspecified : baseColors.O;
					long disabledSuffixColor = unspecified != 16L ? unspecified : baseColors.P;
					long errorSuffixColor = unspecified == 16L ? baseColors.Q : unspecified;
					// Only the two text colors use contentColor. Every other slot uses k0.u_2.g
					// with the same fallback, except baseColors.k, which is passed through as it
					// is.
					Q1_2 fieldColors = new Q1_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
							focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
							cursorColor, errorCursorColor, baseColors.k, focusedIndicatorColor, unfocusedIndicatorColor,
							disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
							disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
							unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
							unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
							unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
							focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
							errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor,
							errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
					composer.Q(136219466);
					boolean textChanged = composer.h(editorState);
					Object changeAction = composer.G();
					if (textChanged || changeAction == empty) {
						// The handler is rebuilt when editorState changes, so edits always reach
						// the current item.
						changeAction = new ValueChangeHandler(9, editorState);
						composer.a0(changeAction);
					}

					v5.c_2 onTextChange = (v5.c_2) changeAction;
					composer.p(false);
					g1_2.a(text, onTextChange, fieldModifier, false, false, null, null, EditorComposables.textPlaceholder, null, null, null, null, null, false,
							null, null, null, false, 3, 0, null, null, fieldColors, composer, 12582912, 100663296, 0, 3932024);
					y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifier, padding));
					composer.Q(136237362);
					v5.c_2 sendCallback = this.onSend;
					// The | operator, unlike ||, runs both checks on every pass, so each one reads
					// its own slot. The action is rebuilt if either the callback instance or the
					// page list changed.
					boolean sendChanged = composer.f(sendCallback) | composer.h(pages);
					Object sendAction = composer.G();
					if (sendChanged || sendAction == empty) {
						// The dispatcher receives the HD state object together with the send
						// callback and the pages.
						sendAction = new ActionDispatcher(sendCallback, pages, hdToggleState, 2);
						composer.a0(sendAction);
					}

					v5.a_2 onSendClick = (v5.a_2) sendAction;
					composer.p(false);
					v1_2.c(onSendClick, null, false, null, null, EditorComposables.sendIcon, composer, 196608, 30);
					// The first p(true) closes the input row and the second closes the column.
					composer.p(true);
					composer.p(true);
				}

				return unit;
			}
			// Every kind other than 0 comes here.
			default: {
				runtime.Composer composer = (runtime.Composer) o;
				if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
					long background = k0.u_2.b;
					long contentColor = k0.u_2.c;
					List pages = this.items;
					R.W_2 colorDialogState = this.colorDialogVisible;
					v5.c_2 sendCallback = this.onSend;
					// The surface fills the maximum size with background k0.u_2.b and content
					// color k0.u_2.c. Its body is a new kind-0 instance built from this instance's
					// fields and wrapped by Z.f_2.b.
					P1_2.a(fillMaxSize, null, background, contentColor, 0.0F, 0.0F, null,
							Z.f_2.b(1109401648, new DrawScreenContent(this.onCancel, pages, this.pageIndex, this.hdState, this.item, this.drawMode, this.selectedColor, colorDialogState, sendCallback, 0), composer), composer,
							12586374, 114);
				}

				return unit;
			}
		}
	}
}
