/*
 * The rows of a query, each a list of its column values (long, text or blob; null for NULL),
 * read from a cursor that is closed after the last row.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RowIterator implements Iterator<List<Object>> {
    public final Cursor cursor;
    private boolean hasRow;

    public RowIterator(Database database, QuerySource source, String query) {
        cursor = database.db.rawQuery(query, null);
        advance();
    }

    private void advance() {
        hasRow = cursor.moveToNext();
        if (!hasRow) {
            cursor.close();
        }
    }

    @Override
    public boolean hasNext() {
        return hasRow;
    }

    @Override
    public List<Object> next() {
        if (!hasRow) {
            throw new NoSuchElementException();
        }
        List<Object> row = new ArrayList<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    row.add(cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    row.add(cursor.getBlob(i));
                    break;
                default:
                    row.add(cursor.getString(i));
            }
        }
        advance();
        return row;
    }
}
