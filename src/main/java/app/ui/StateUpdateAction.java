/*
 * Callback whose $variant decides both what the argument must be and what is done with the shared
 * state. Variants 0 and 2 write a PackedSize into the state. Variants 3, 4, 6, 7, 9 and every
 * unmatched value write the string as given, and variant 8 writes a digits-only string. Variant 1
 * instead reads the state and returns it as an integer offset, and variant 5 builds an emoji
 * picker view tied to the state.
 */
package app.ui;

import emoji.EmojiPicker;

import runtime.MutableStateRef;
import androidx.compose.runtime.State;

import android.content.Context;

import dimension.PackedOffset;
import dimension.PackedSize;
import dimension.ScreenDensity;

import app.attach.ui.FilePickedCallback;

import app.peng.util.Offset;

import kotlin.Unit;

import packing.DBUtil;

import text.TextUtils;

import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements Consumer {
    public final int $variant;
    public final MutableStateRef $state;

    /**
     * The second argument is the variant. An argument whose type does not match the variant fails
     * with a ClassCastException in invoke.
     */
    public StateUpdateAction(MutableStateRef mutableStateRef, int i) {
        this.$variant = i;
        this.$state = mutableStateRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0:
                {
                    long packedValue = ((PackedSize) obj).packedValue;
                    // Stores a new PackedSize rebuilt from the packed long, not the received
                    // object.
                    PackedSize size = new PackedSize(packedValue);
                    this.$state.setValue(size);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The density receiver is only checked for null; the result depends on the
                    // state alone.
                    Intrinsics.checkNotNullParameter((ScreenDensity) obj, "$this$offset");
                    State state = this.$state;
                    // Each coordinate is cast to int, which truncates toward zero, so an offset of
                    // (12.7, -3.4) yields (12, -3).
                    long offset = DBUtil.intOffset((int) Offset.getX(((Offset) state.getValue()).packedValue),
                            (int) Offset.getY(((Offset) state.getValue()).packedValue));
                    return new PackedOffset(offset);
                }
            case 2:
                {
                    long packedValue = ((PackedSize) obj).packedValue;
                    PackedSize size = new PackedSize(packedValue);
                    this.$state.setValue(size);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Context ctx = (Context) obj;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    EmojiPicker picker = new EmojiPicker(ctx);
                    // The new picker view is returned, not stored; its only link to the state is
                    // the listener built here.
                    picker.setOnEmojiPickedListener(new FilePickedCallback((R.W_2) this.$state));
                    return picker;
                }
            case 6:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    // Keeps only the digits, at most eight of them.
                    StringBuilder builder = new StringBuilder();
                    // Character.isDigit also accepts non-ASCII decimal digits, so those are kept
                    // too. For "12-34 5678 90" the loop yields "1234567890", and take(8) leaves
                    // "12345678".
                    int length = value.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = value.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = TextUtils.take(8, builder.toString());
                    this.$state.setValue(digits);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
