package app.config;

/**
 * The template types of the app's home layout (EnumLabels.templateTypeName gives their names).
 */
public enum VariantType {
    BESPOKE,
    MODULE_TEMPLATED,
    SIMPLE_FIXED
}
