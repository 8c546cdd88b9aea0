package taggroups;

import com.dorvono.peppersdk.model.locations.LocationsTag;
import java.io.Serializable;
import java.util.List;

/**
 * A group of location tags the search can filter by (the API's tag group with its tags as a list);
 * it travels in the filters dialog's arguments, so it is Serializable.
 */
public final class TagGroup implements Serializable {
    public final int sort;
    public final String id;
    public final String name;
    public final List<LocationsTag> tags;
    /** The group's match-all flag: a location must carry every selected tag of the group. */
    public final boolean isActive;

    public TagGroup(int sort, String id, String name, List<LocationsTag> tags, boolean isActive) {
        this.sort = sort;
        this.id = id;
        this.name = name;
        this.tags = tags;
        this.isActive = isActive;
    }

}
