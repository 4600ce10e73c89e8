/*
 * A route the driver can choose; the spinner shows its name.
 */
package unnamed;

public final class RouteOption {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
