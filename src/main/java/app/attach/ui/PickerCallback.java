/*
 * One callback class covers three roles, chosen by constructor. Kind 0 builds an emoji picker view
 * for a message, kind 1 uses a measured size to fit and center a bitmap, and kind 2 starts loading
 * the chosen Uri when passed true. The fields are stored as Object and cast per kind, so their
 * names fit only some kinds: in kind 1, uriState holds the width, selectedState the scale, and
 * scope and callback the x and y offsets.
 */
package app.attach.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.chat.ChatScreensKt;
import app.peng.photo.PengRepo;
import app.peng.data.MessageEntity;
import loader.UriLoadTask;

public final class PickerCallback implements v5.c_2 {
	public final int kind;
	public final Object payload;
	public final Object uriState;
	public final Object scope;
	public final Object callback;
	public final Object selectedState;

	public PickerCallback(M5.c_2 scope, R.W_2 uriState, R.W_2 selectedState, PengRepo callback, MessageEntity payload) {
		this.kind = 0;
		this.payload = payload;
		this.uriState = uriState;
		this.scope = scope;
		this.callback = callback;
		this.selectedState = selectedState;
	}

	public PickerCallback(R.W_2 uriState, M5.c_2 scope, Context payload, R.W_2 selectedState, v5.c_2 callback) {
		this.kind = 2;
		this.uriState = uriState;
		this.scope = scope;
		this.payload = payload;
		this.selectedState = selectedState;
		this.callback = callback;
	}

	public PickerCallback(R.Z_2 uriState, R.Z_2 selectedState, R.Z_2 scope, R.Z_2 callback, Bitmap payload) {
		this.kind = 1;
		this.payload = payload;
		this.uriState = uriState;
		this.selectedState = selectedState;
		this.scope = scope;
		this.callback = callback;
	}

	@Override
	public final Object a(Object o) {
		switch (this.kind) {
			case 0: {
				// Each call creates a new picker and attaches a listener that receives the scope,
				// the picking and status states, the repository and the message.
				Context context = (Context) o;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
				A1.J_2 picker = new A1.J_2(context);
				MessageEntity message = (MessageEntity) this.payload;
				R.W_2 picking = (R.W_2) this.uriState;
				M5.c_2 appScope = (M5.c_2) this.scope;
				PengRepo repository = (PengRepo) this.callback;
				R.W_2 status = (R.W_2) this.selectedState;
				picker.setOnEmojiPickedListener(new PickedEmojiListener(appScope, picking, status, repository, message));
				return picker;
			}
			case 1: {
				// The upper 32 bits of the packed size hold the width
				float width = (int) (((X0.j) o).a >> 32);
				R.Z_2 uri = (R.Z_2) this.uriState;
				uri.k(width);
				R.Z_2 state = (R.Z_2) this.selectedState;
				// Fitting and centering run only while the scale is at most zero; later calls only
				// update the stored width. For example, width 1080, scale 0.5 and a bitmap 2000
				// wide give offsetX (1080 - 1000) / 2 = 40.
				if (state.j() <= 0.0F) {
					Bitmap bitmap = (Bitmap) this.payload;
					state.k(ChatScreensKt.fitScaleFactor(bitmap, (runtime.MutableFloatStateRef) uri));
					float containerWidth = uri.j();
					float bitmapWidth = bitmap.getWidth();
					float offsetX = (containerWidth - state.j() * bitmapWidth) / 2.0F;
					((R.Z_2) this.scope).k(offsetX);
					float containerSize = uri.j();
					float bitmapHeight = bitmap.getHeight();
					float offsetY = (containerSize - state.j() * bitmapHeight) / 2.0F;
					((R.Z_2) this.callback).k(offsetY);
				}

				return kotlin.Unit.INSTANCE;
			}
			default:
				// Nothing happens on false or when no Uri is stored. Otherwise a UriLoadTask is
				// launched on the scope with the context, the Uri, the selected state and the
				// callback.
				if ((Boolean) o) {
					Uri loadedUri = (Uri) ((R.W_2) this.uriState).getValue();
					if (loadedUri != null) {
						M5.c_2 appScope = (M5.c_2) this.scope;
						Context context = (Context) this.payload;
						R.W_2 selected = (R.W_2) this.selectedState;
						v5.c_2 onLoaded = (v5.c_2) this.callback;
						H5.D_2.t(appScope, null, null, new UriLoadTask(context, loadedUri, selected, onLoaded, null), 3);
					}
				}

				return kotlin.Unit.INSTANCE;
		}
	}
}
