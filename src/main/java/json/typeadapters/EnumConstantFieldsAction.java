/*
 * Privileged action whose run returns, as an Object holding a Field array, the enum constant
 * fields declared by one class, all made accessible together. The order follows getDeclaredFields,
 * which the JDK does not specify.
 */
package json.typeadapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

/** Collects the enum constant fields of a class and makes them accessible. */
public final class EnumConstantFieldsAction implements PrivilegedAction {
    public final Class type;

    public EnumConstantFieldsAction(final Class type) {
        this.type = type;
    }

    @Override
    public Object run() {
        final Field[] unsortedFields = type.getDeclaredFields();
        // The capacity is the count of all declared fields, an upper bound on the number of
        // constants kept.
        final List<Field> enumConstantList = new ArrayList<>(unsortedFields.length);
        for (final Field enumConstant : unsortedFields) {
            if (enumConstant.isEnumConstant()) {
                enumConstantList.add(enumConstant);
            }
        }
        final Field[] enumConstantFields = enumConstantList.toArray(new Field[0]);
        // The batch call throws if any one field cannot be made accessible. An empty array, as for
        // a class with no enum constants, passes through and is returned empty.
        AccessibleObject.setAccessible(enumConstantFields, true);
        return enumConstantFields;
    }
}
