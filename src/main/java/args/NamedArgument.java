package args;

/** A format argument that replaces the {{name}} placeholder of a localized text with its value. */
public final class NamedArgument {
    public final String name;
    public final String value;

    public NamedArgument(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
