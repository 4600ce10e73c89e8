/*
 * An immutable DelegateHolder around a StateDelegate. Copying copies the delegate and wraps the
 * result in a new holder, leaving this one unchanged.
 */
package unnamed;

public final class DelegatingState extends DelegateHolder {
    public final StateDelegate delegate;

    public DelegatingState(final StateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DelegateHolder copyWith(CopyParams params) {
        StateDelegate newDelegate = this.delegate.copyWith(params);
        return new DelegatingState(newDelegate);
    }

    @Override
    public final StateDelegate getDelegate() {
        return this.delegate;
    }
}
