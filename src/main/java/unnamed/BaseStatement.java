/* A SQLite statement on a Database: binds, one step at a time, column reads, and close. */
package unnamed;

import java.io.Closeable;

/**
 * Declares the operations of a statement on a Database, all left to subclasses: binds, stepping,
 * reset and column reads. throwIfClosed reports an error through Preconditions.throwSqlError once
 * closed is set. bindBlob takes the value before the index, unlike the other binds.
 */
public abstract class BaseStatement implements Closeable {
    public boolean closed;

    protected BaseStatement(Database database, String sql) {
    }

    protected final void throwIfClosed() {
        if (closed) {
            Preconditions.throwSqlError(21, "statement is closed");
        }
    }

    public abstract void bindNull(int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindBlob(byte[] value, int index);

    public abstract void bindText(int index, String value);

    public abstract boolean step();

    public abstract void reset();

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract long getLong(int index);

    public abstract String getText(int index);

    public abstract byte[] getBlob(int index);

    public abstract boolean isNull(int index);
}
