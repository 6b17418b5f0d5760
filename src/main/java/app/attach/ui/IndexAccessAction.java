/*
 * Every kind does the same thing: the argument becomes an int, items is read at that position, and
 * null is returned whatever the item is. An index outside 0..size-1 makes List.get throw, and an
 * argument that is not a Number fails the cast.
 */
package app.attach.ui;

import java.util.List;

public final class IndexAccessAction extends kotlin.jvm.internal.Lambda implements v5.c_2 {
    public final List items;
    public final int kind;

    public IndexAccessAction(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                // intValue truncates, so a Number of 2.9 reads position 2.
                int i = ((Number) obj).intValue();
                this.items.get(i);
                return null;
            case 1:
                int i2 = ((Number) obj).intValue();
                this.items.get(i2);
                return null;
            case 2:
                int i3 = ((Number) obj).intValue();
                this.items.get(i3);
                return null;
            default:
                int i4 = ((Number) obj).intValue();
                this.items.get(i4);
                return null;
        }
    }
}
