/* Stand-in for the Play services API client builder; it builds nothing here. */
package unnamed;

public final class ApiClientBuilder {
    public ApiClientBuilder(int kind) {
    }
}
