/*
 * Checks that duplicateKeyError's message shows both entries as key=value, joined by " and ".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntryTripleTest {
    @Test
    public void duplicateKeyErrorNamesTheKeyTwice() {
        assertEquals("Multiple entries with same key: a=1 and a=2",
                new EntryTriple("a", 1, 2).duplicateKeyError().getMessage());
    }
}
