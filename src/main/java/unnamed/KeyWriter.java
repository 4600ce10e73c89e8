/* Writes a key into its serialized form. */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyWriter {
    SerializedKey serializeKey(KeyBase key) throws GeneralSecurityException;
}
