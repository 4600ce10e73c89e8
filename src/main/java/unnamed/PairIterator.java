/* Walks two iterators side by side, a Pair at a time, until either ends. */
package unnamed;

import android.util.Pair;

import java.util.Iterator;

public final class PairIterator implements Iterator<Pair> {
    public final Iterator first;
    public final Iterator second;

    public PairIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        return first.hasNext() && second.hasNext();
    }

    @Override
    public Pair next() {
        return Pair.create(first.next(), second.next());
    }
}
