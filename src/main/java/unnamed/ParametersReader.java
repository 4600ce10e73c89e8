/* Reads key parameters back from a key template. */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersReader {
    KeyParameters parseParameters(SerializedParameters parameters) throws GeneralSecurityException;
}
