/* Stand-in for the Play services settings of an ApiClient. */
package unnamed;

public interface ClientSettings {
}
