/* Stand-in for the Play services options of an ApiClient. */
package unnamed;

public interface ClientOptions {
}
