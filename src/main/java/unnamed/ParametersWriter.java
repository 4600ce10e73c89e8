/* Writes key parameters into a key template. */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersWriter {
    SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
