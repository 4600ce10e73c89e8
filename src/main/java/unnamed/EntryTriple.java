/*
 * Holds a key and two values and builds, without throwing, the exception for a key that appears
 * twice.
 */
package unnamed;

public final class EntryTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public EntryTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final IllegalArgumentException duplicateKeyError() {
        String key = String.valueOf(this.first);
        String firstValue = String.valueOf(this.second);
        // first is printed as the key of both entries, so first "a", second 1 and third 2 give
        // "Multiple entries with same key: a=1 and a=2".
        String sameKey = String.valueOf(this.first);
        String secondValue = String.valueOf(this.third);
        // 39 is the 32-character prefix plus two "=" and the 5-character " and ".
        StringBuilder sb = new StringBuilder(key.length() + 39 + firstValue.length() + sameKey.length() + secondValue.length());
        sb.append("Multiple entries with same key: ");
        sb.append(key);
        sb.append("=");
        sb.append(firstValue);
        sb.append(" and ");
        sb.append(sameKey);
        sb.append("=");
        sb.append(secondValue);
        return new IllegalArgumentException(sb.toString());
    }
}
