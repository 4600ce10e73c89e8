/*
 * Builds one message. Setters write to instance after prepareWrite; build hands instance out, and
 * prepareWrite then moves later writes to a copy, so a built message never changes.
 */
package unnamed;

public class MessageBuilder {
    public WireMessage instance;
    private boolean built;

    public MessageBuilder(WireMessage instance) {
        this.instance = instance;
    }

    public void prepareWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public WireMessage build() {
        built = true;
        return instance;
    }
}
