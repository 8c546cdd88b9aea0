package app.events;

/**
 * Posted on the event bus when the system permission prompt completes: the permissions asked for
 * and their grant results, paired by index.
 */
public final class PermissionResultEvent {
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResultEvent(String[] permissions, int[] grantResults) {
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
