/*
 * Lets an implementing type hand out its ActivityResultRegistry.
 */
package androidx.activity.result;

public interface ScopeHolder {
    ActivityResultRegistry getActivityResultRegistry();
}
