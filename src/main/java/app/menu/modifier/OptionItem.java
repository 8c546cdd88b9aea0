/*
 * Read-only fields shared by modifier options and products for selection and display.
 */
package app.menu.modifier;

public interface OptionItem
{
    double getPrice();

    boolean isAvailable();

    String getId();

    String getTitle();

    String getDescription();

    String getNutritionInfo();
}
