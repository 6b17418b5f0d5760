// Stand-in for androidx.sqlite's compiled statement, under the name the code uses.
package statement;

public interface SqlStatement {
    void bindLong(int index, long value);

    void bindString(int index, String value);

    void execute();
}
