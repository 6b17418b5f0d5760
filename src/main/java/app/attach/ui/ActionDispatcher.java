/*
 * Runs one of five actions, picked by kind, on three untyped values whose roles change with the
 * kind. b() casts each value to what that branch needs and always returns Unit. The branches can
 * report an attachment with its position in a list, pass a message's text on and clear a holder,
 * or turn edited images into (uri, PhotoEdit) pairs. They can also pick the list entry at the
 * current page, or clear a flag and store the current user name.
 */
package app.attach.ui;

import android.graphics.RectF;
import android.net.Uri;

import app.peng.core.proto.Attachment;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements v5.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // v5.a_2
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList) second;
                // Kind 0: indexOf gives -1 when the attachment is not in the list, and that -1 is
                // passed on unchanged.
                Integer idx = list.indexOf((Attachment) obj);
                ((v5.e_2) obj2).i(list, idx);
                return unit;
            case 1:
                // Kind 1 hands the text on first and only then sets the third value to null.
                L0.f_2 copiedText = new L0.f_2(((app.peng.data.MessageEntity) second).text, null, 6);
                ((D0.h_2) obj2).a(copiedText);
                ((R.W_2) obj).setValue(null);
                return unit;
            case 2:
                Iterable images = (List) second;
                // The starting capacity follows the list size, or 10 when the value is not a
                // Collection.
                ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
                for (AttachmentItem image : (Iterable<AttachmentItem>) images) {
                    Uri uri = image.uri;
                    RectF rectF = (RectF) image.cropRect.getValue();
                    // The strokes are copied into a new list, so later changes to the item's list
                    // do not reach the edit. The flag from the third value is read again for each
                    // image.
                    List strokes = new ArrayList(image.strokes);
                    String caption = (String) image.caption.getValue();
                    ArrayList arrayList = AttachmentComposablesKt.colorPalette;
                    destination.add(new kotlin.Pair(uri, new app.peng.photo.PhotoEdit(rectF, strokes, caption, ((Boolean) ((R.W_2) obj).getValue()).booleanValue())));
                }
                ((v5.c_2) obj2).a(destination);
                return unit;
            case 3:
                // Kind 3 uses the int from j() directly as a list position; a value outside
                // 0..size-1 makes get throw.
                int page = ((B.e_2) obj).j();
                Object obj3 = ((List) second).get(page);
                ((v5.c_2) obj2).a(obj3);
                return unit;
            default:
                app.chat.ChatScreensKt.setBooleanState((runtime.MutableStateRef) second, false);
                String str2 = ((app.peng.photo.PengRepo) obj2).currentUserName;
                ((R.W_2) obj).setValue(str2);
                return unit;
        }
    }
}
