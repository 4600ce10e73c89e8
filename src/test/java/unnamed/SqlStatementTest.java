/* SqlStatement fills a table that ResultIterable reads back; pairs of two lists. */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlStatementTest {
    @Test
    public void statementFillsTableThatResultIterableReads() throws Exception {
        // SQLiteDatabase.create(null) opens an in-memory database, so each run starts with no
        // tables.
        Database database = new Database(SQLiteDatabase.create(null));
        new SqlStatement(database, "CREATE TABLE t (n INTEGER, s TEXT, b BLOB, z TEXT)").step();
        SqlStatement insert = new SqlStatement(database, "INSERT INTO t VALUES (?, ?, ?, ?)");
        insert.bindLong(1, 7);
        insert.bindText(2, "seven");
        // bindBlob takes the bytes first and the index second, unlike the other binders.
        insert.bindBlob(new byte[] {1, 2}, 3);
        insert.bindNull(4);
        // An INSERT yields no row, so step returns false.
        assertFalse(insert.step());
        // Bindings persist across steps: only column 1 changes, so the second row repeats the
        // text, the blob and the null.
        insert.bindLong(1, 8);
        insert.step();
        assertEquals(0, insert.getColumnCount());
        SQLiteException noRow = assertThrows(SQLiteException.class, () -> insert.getText(0));
        // Reading a column with no current row throws SQLiteException with code 21 and "no row".
        assertEquals("Error code: 21, message: no row", noRow.getMessage());
        insert.close();
        // After close, both reading and binding throw.
        assertThrows(SQLiteException.class, () -> insert.getLong(0));
        assertThrows(SQLiteException.class, () -> insert.bindLong(1, 9));

        ResultIterable rows = new ResultIterable(new QuerySource(database), "SELECT n, s, z FROM t ORDER BY n");
        System.out.println(rows);
        // Each row prints as a list of its column values, with SQL NULL as null.
        assertEquals("[[7, seven, null], [8, seven, null]]", rows.toString());
        // The cast exposes the iterator's cursor so the test can see when it closes.
        RowIterator blobs = (RowIterator) new ResultIterable(new QuerySource(database), "SELECT b FROM t").iterator();
        assertArrayEquals(new byte[] {1, 2}, (byte[]) blobs.next().get(0));
        assertFalse(blobs.cursor.isClosed());
        blobs.next();
        assertFalse(blobs.hasNext());
        // The cursor stays open while rows remain and is closed once hasNext finds none.
        assertTrue(blobs.cursor.isClosed());
    }

    @Test
    public void pairsArgsWithResults() {
        // This constructor pairs the two lists by position and stops at the shorter one: three
        // args and two results give two pairs.
        Iterator pairs = new ResultIterable(null, List.of("a", "b", "c"), List.of(1, 2)).iterator();
        assertEquals(android.util.Pair.create("a", 1), pairs.next());
        assertEquals(android.util.Pair.create("b", 2), pairs.next());
        assertFalse(pairs.hasNext());
    }
}
