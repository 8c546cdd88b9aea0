/*
 * Chooses child adapters and container objects for a structure by a fixed kind code. Kind 0 uses
 * the registry's standard adapter and a LinkedHashMap for maps, and any other kind uses the custom
 * adapter and an ElementMap. Both kinds build ElementList collections, so only maps and child
 * adapters differ.
 */
package app.device;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContainerAdapter extends StructureAdapter {

    /**
     * Set once in the constructor; 0 selects the standard variant and every other value selects
     * the custom one.
     */
    public final int kind;

    public ContainerAdapter(AdapterRegistry wrapper, int flags) {
        super(wrapper);
        this.kind = flags;
    }

    /**
     * The value argument is ignored, so every index of one container gets the same child adapter,
     * chosen only by kind.
     */
    @Override
    public final StructureAdapter indexedChild(String value) {
        switch (kind) {
            default:
                return registry.customAdapter;
            case 0:
                return registry.standardAdapter;
        }
    }

    @Override
    public final StructureAdapter namedChild(String value) {
        switch (kind) {
            default:
                return registry.customAdapter;
            case 0:
                return registry.standardAdapter;
        }
    }

    @Override
    public final Object newMap() {
        switch (kind) {
            default:
                return new data.ElementMap();
            case 0:
                return new LinkedHashMap<>();
        }
    }

    @Override
    public final Object newCollection() {
        switch (kind) {
            default:
                return new data.ElementList();
            case 0:
                return new data.ElementList();
        }
    }

    /**
     * collection must come from newCollection; both branches cast to ElementList, so any other
     * object fails with ClassCastException.
     */
    @Override
    public final void addElement(Object collection, Object element) {
        switch (kind) {
            default:
                ((data.ElementList) collection).add(element);
                break;
            case 0:
                ((data.ElementList) collection).add(element);
                break;
        }
    }

    /**
     * mapObj must come from newMap with the same kind, because the default branch casts to
     * ElementMap and a LinkedHashMap would fail that cast.
     */
    @Override
    public final void putEntry(Object mapObj, String key, Object value) {
        switch (kind) {
            default:
                ((data.ElementMap) mapObj).put(key, value);
                break;
            case 0:
                ((Map) mapObj).put(key, value);
                break;
        }
    }
}
