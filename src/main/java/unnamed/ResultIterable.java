/*
 * An Iterable with two modes chosen by the constructor. In kind 0, each iterator() call builds a
 * fresh RowIterator over the source's database for the query. In kind 1, it walks the args and
 * result lists side by side through a PairIterator. toString renders contents only in kind 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ResultIterable implements Iterable {
    public final int kind;
    public final Object second;
    /**
     * In kind 0, first is the query and second the source; in kind 1, first is args and second is
     * result, and the Invocation argument is dropped.
     */
    public final Object first;

    public ResultIterable(QuerySource source, String query) {
        this.kind = 0;
        this.second = source;
        this.first = query;
    }

    public ResultIterable(Invocation invocation, List args, List result) {
        this.kind = 1;
        this.first = args;
        this.second = result;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                QuerySource source = (QuerySource) this.second;
                String query = (String) this.first;
                Database database = source.database;
                // Fails with NullPointerException here if the source holds no database.
                database.getClass();
                return new RowIterator(database, source, query);
            }
            default: {
                return new PairIterator(((List) first).iterator(), ((List) second).iterator());
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                builder.append('[');
                // Calls iterator(), so each toString runs the query again and joins the rows with
                // ", " inside brackets.
                new JoinerHelper(3, ", ").appendTo(builder, iterator());
                builder.append(']');
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
