package H5;

/**
 * Stand-in for the shrinker's merged lambda class of the lists' item keys: kind 9 keys a message
 * row by its key, kind 10 a chat row by its chat id.
 */
public class u_2 implements v5.c_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        if (kind == 10) {
            return ((app.peng.data.ChatEntity) item).chatId;
        }
        return ((app.attach.ui.MessageRow) item).getKey();
    }
}
