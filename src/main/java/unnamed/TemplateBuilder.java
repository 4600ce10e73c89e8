/* Builds a TemplateMessage. */
package unnamed;

public final class TemplateBuilder extends MessageBuilder {
    /**
     * Package-private; callers reach it through TemplateMessage.newBuilder.
     */
    TemplateBuilder() {
        super(new TemplateMessage());
    }

    public TemplateBuilder setTypeUrl(String typeUrl) {
        // Each setter calls this before writing to instance; a message built earlier keeps its old
        // type URL after the builder changes, as ConfigFlagTest checks.
        prepareWrite();
        ((TemplateMessage) instance).typeUrl = typeUrl;
        return this;
    }

    public TemplateBuilder setValue(ByteSequence value) {
        prepareWrite();
        ((TemplateMessage) instance).value = value;
        return this;
    }

    public TemplateBuilder setPrefixType(PrefixType prefixType) {
        prepareWrite();
        ((TemplateMessage) instance).prefixType = prefixType;
        return this;
    }
}
