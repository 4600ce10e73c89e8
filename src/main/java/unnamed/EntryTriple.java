/*
 * Holds a key and two values and builds, without throwing, the exception for a key that appears
 * twice.
 */
package unnamed;

public final class EntryTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public EntryTriple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final IllegalArgumentException duplicateKeyError() {
        String valueOf = String.valueOf(this.first);
        String valueOf2 = String.valueOf(this.second);
        // first is printed as the key of both entries, so first "a", second 1 and third 2 give
        // "Multiple entries with same key: a=1 and a=2".
        String valueOf3 = String.valueOf(this.first);
        String valueOf4 = String.valueOf(this.third);
        // 39 is the 32-character prefix plus two "=" and the 5-character " and ".
        StringBuilder sb = new StringBuilder(valueOf.length() + 39 + valueOf2.length() + valueOf3.length() + valueOf4.length());
        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        sb.append(" and ");
        sb.append(valueOf3);
        sb.append("=");
        sb.append(valueOf4);
        return new IllegalArgumentException(sb.toString());
    }
}
