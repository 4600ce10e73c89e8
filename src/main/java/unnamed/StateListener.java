/* Told the new data-collection value when it changes. */
package unnamed;

public interface StateListener {
    void onChanged(boolean enabled);
}
