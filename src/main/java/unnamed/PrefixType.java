/* A key template's output prefix type; the wire number is ordinal() + 1. */
package unnamed;

public enum PrefixType {
    TINK, LEGACY, RAW, CRUNCHY;

    public static PrefixType forNumber(int number) {
        return number >= 1 && number <= 4 ? values()[number - 1] : null;
    }
}
