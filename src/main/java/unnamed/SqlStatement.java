/*
 * Runs SQL that produces no rows. Binds are forwarded to a statement compiled from the connection,
 * and step executes it once and reports no row. Every column read throws a "no row" error. Each
 * operation except close and reset checks throwIfClosed first, and close closes the delegate and
 * then marks the statement closed.
 */
package unnamed;

import java.io.IOException;

public final class SqlStatement extends BaseStatement {
    public final CompiledStatement delegate;

    public SqlStatement(Database database, String sql) {
        super(database, sql);
        // Rejects null arguments before compiling.
        database.getClass();
        sql.getClass();
        this.delegate = database.compileStatement(sql);
    }

    @Override
    public final void bindNull(int index) {
        throwIfClosed();
        this.delegate.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        throwIfClosed();
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
        // Set only after the delegate closes, so a throwing close leaves the statement open. close
        // does not check closed, so a repeated call reaches the delegate again.
        this.closed = true;
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        throwIfClosed();
        // Takes (value, index), reversed from the other bind methods, and forwards them in that
        // order.
        this.delegate.bindBlob(value, index);
    }

    // This statement never produces rows, so every read fails
    @Override
    public final byte[] getBlob(int index) {
        throwIfClosed();
        // If the helper ever returns, throw null still ends the call, so the method never returns
        // normally.
        Preconditions.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public final int getColumnCount() {
        throwIfClosed();
        // Zero columns is consistent with step never reporting a row.
        return 0;
    }

    @Override
    public final String getColumnName(int index) {
        throwIfClosed();
        Preconditions.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int index) {
        throwIfClosed();
        Preconditions.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public final String getText(int index) {
        throwIfClosed();
        Preconditions.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        throwIfClosed();
        Preconditions.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void bindText(int index, String value) {
        // A null value fails here, before the closed check.
        value.getClass();
        throwIfClosed();
        this.delegate.bindString(index, value);
    }

    @Override
    public final boolean step() {
        throwIfClosed();
        // Each call executes the statement again and returns false, so a step loop ends after one
        // execution.
        this.delegate.statement.execute();
        return false;
    }
}
