/* Bytes that are not the message asked for. */
package unnamed;

import java.io.IOException;

public final class InvalidMessageException extends IOException {
    public InvalidMessageException(IOException cause) {
        super(cause);
    }
}
