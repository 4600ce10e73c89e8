/* An open SQLite database, as the statements and the row queries use it. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public CompiledStatement compileStatement(String sql) {
        return new CompiledStatement(db.compileStatement(sql));
    }
}
