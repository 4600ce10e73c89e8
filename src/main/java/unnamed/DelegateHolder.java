/*
 * Something that holds a StateDelegate and can be copied with changed values.
 */
package unnamed;

public abstract class DelegateHolder {
    public abstract DelegateHolder copyWith(CopyParams params);

    public abstract StateDelegate getDelegate();
}
