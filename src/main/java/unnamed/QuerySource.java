/* The database that a ResultIterable queries. */
package unnamed;

public final class QuerySource {
    public final Database database;

    public QuerySource(Database database) {
        this.database = database;
    }
}
