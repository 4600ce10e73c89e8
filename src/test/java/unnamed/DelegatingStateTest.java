/*
 * Checks that copyWith returns a holder whose delegate merges the params over the original values,
 * so count 12 becomes 9 and route stays, while the original keeps its values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class DelegatingStateTest {
    @Test
    public void copyWithWrapsCopiedDelegateAndLeavesOriginal() {
        DelegatingState original = new DelegatingState(new StateDelegate(Map.of("route", "7", "count", 12)));
        DelegateHolder copy = original.copyWith(new CopyParams(Map.of("count", 9)));
        assertEquals(Map.of("route", "7", "count", 9), copy.getDelegate().values);
        assertEquals(Map.of("route", "7", "count", 12), original.getDelegate().values);
    }
}
