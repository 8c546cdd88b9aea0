/*
 * Lists the remote services the app talks to, pairing each service interface with a path segment
 * and an optional version string. Api, Locations, User and Version all share the "api" path, and
 * Content, Settings, TimeSlot and Version have a null version.
 */
package app.data2;

import app.api.AppLayoutApi;
import app.api.LocationApi;
import app.api.LocationSettingsApi;
import app.api.MenuApi;
import app.api.OrderApi;
import app.api.StampApi;
import app.api.TimeSlotApi;
import app.api.UserApi;
import app.api.VersionApi;

public enum ApiType {
    Api("api", StampApi.class, "9"),
    Orders("order", OrderApi.class, "20"),
    Content("content", AppLayoutApi.class, null),
    Menu("menu", MenuApi.class, "4"),
    Settings("settings", LocationSettingsApi.class, null),
    TimeSlot("timeslot", TimeSlotApi.class, null),
    Locations("api", LocationApi.class, "9"),
    User("api", UserApi.class, "9"),
    Version("api", VersionApi.class, null);
    
    public final String path;
    public final Class serviceClass;
    public final String version;

    private ApiType(String path, Class serviceClass, String version) {
        this.serviceClass = serviceClass;
        this.path = path;
        this.version = version;
    }
}
