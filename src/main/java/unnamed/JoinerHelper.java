/* Appends items to a builder with a separator between them. */
package unnamed;

import java.util.Iterator;

/**
 * Appends each item's string form in iteration order with the separator only between items: a, b,
 * c with ", " give "a, b, c"; an empty iterator appends nothing.
 */
public final class JoinerHelper {
    public final String separator;

    public JoinerHelper(int kind, String separator) {
        this.separator = separator;
    }

    public StringBuilder appendTo(StringBuilder builder, Iterator items) {
        while (items.hasNext()) {
            builder.append(items.next());
            if (items.hasNext()) {
                builder.append(separator);
            }
        }
        return builder;
    }
}
