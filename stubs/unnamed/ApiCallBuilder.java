/* Stand-in for the Play services API call builder: the built call is its executor. */
package unnamed;

public final class ApiCallBuilder {
    public ClientCall executor;

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    public ClientCall build() {
        return executor;
    }
}
