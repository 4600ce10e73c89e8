/*
 * Receives a state code.
 */
package unnamed;

public interface StateTarget {
    void onState(int state);
}
