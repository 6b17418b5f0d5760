/*
 * Scrolls the message list to a replied-to message. a() takes a server id, walks rows in order
 * while counting positions, and stops at the first row that holds that id, either as a single
 * message or as any message of an album. The position found is handed, with listState, to a
 * ScrollToItemTask launched through H5.D_2.t on the stored scope. When no row matches, nothing is
 * launched.
 */
package app.attach.ui;

import java.util.Iterator;
import java.util.List;

public final class MessageScrollHandler implements v5.c_2 {
    public final z.u_2 listState;
    public final List rows;
    public final M5.c_2 scope;

    public MessageScrollHandler(List rows, M5.c_2 scope, z.u_2 listState) {
        this.rows = rows;
        this.scope = scope;
        this.listState = listState;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        long targetServerId = ((Number) obj).longValue();
        Iterator it = rows.iterator();
        // Counts the rows already passed; it is the match position when the loop breaks.
        int targetIndex = 0;
        // Finds the list position of the row holding the message with the given server id, or -1.
        search:
        while (true) {
            if (!it.hasNext()) {
                targetIndex = -1;
                break;
            }
            MessageRow row = (MessageRow) it.next();
            if (row instanceof SingleValue) {
                Long serverId = ((SingleValue) row).message.serverId;
                // A message with a null server id never matches.
                if (serverId != null && serverId.longValue() == targetServerId) {
                    break;
                }
            } else if (row instanceof Album) {
                List list = ((Album) row).messages;
                // An empty album matches nothing but still advances the position. Example: for
                // rows [single 5, album 6 and 7, single with no server id] and target 7, the
                // search stops at 1.
                if (!list.isEmpty()) {
                    for (Object item : list) {
                        Long serverId = ((app.peng.data.MessageEntity) item).serverId;
                        if (serverId != null && serverId.longValue() == targetServerId) {
                            break search;
                        }
                    }
                }
            } else {
                // Any row type other than SingleValue or Album throws, so a new row type must
                // be handled here too.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            targetIndex = targetIndex + 1;
        }
        if (targetIndex >= 0) {
            H5.D_2.t(scope, null, null, new ScrollToItemTask(listState, targetIndex, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
