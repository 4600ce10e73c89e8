/* Key parameters as written: a key template. */
package unnamed;

public final class SerializedParameters {
    public final TemplateMessage template;

    private SerializedParameters(TemplateMessage template) {
        this.template = template;
    }

    public static SerializedParameters create(TemplateMessage template) {
        return new SerializedParameters(template);
    }
}
