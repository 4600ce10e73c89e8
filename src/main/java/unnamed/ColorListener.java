/*
 * Told the new colour when a BackgroundColorTracker's colour changes.
 */
package unnamed;

public interface ColorListener {
    void onColorChanged(int color);
}
