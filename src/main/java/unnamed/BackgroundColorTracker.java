/*
 * The last background colour seen and the listeners told when it changes.
 */
package unnamed;

import java.util.ArrayList;

public final class BackgroundColorTracker {
    public final ArrayList<ColorListener> listeners = new ArrayList<>();
    public int color;
}
