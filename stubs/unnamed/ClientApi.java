/* Stand-in for the Play services API that an ApiClient is built for. */
package unnamed;

public interface ClientApi {
}
