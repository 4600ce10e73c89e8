/* A compiled SQLiteStatement with the binds SqlStatement forwards. */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Wraps an android SQLiteStatement and passes each bind and close straight to it;
 * Database.compileStatement makes one from SQL text.
 */
public final class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Takes the value first, as BaseStatement.bindBlob does, then swaps the order for
     * SQLiteStatement, which wants the index first.
     */
    public void bindBlob(byte[] value, int index) {
        statement.bindBlob(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void close() {
        statement.close();
    }
}
