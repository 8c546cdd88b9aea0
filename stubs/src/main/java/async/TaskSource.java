// Adapter: play-services-tasks' TaskCompletionSource under the invented name the app's start code
// uses (Crashlytics' "collection enabled" task); complete(result) is trySetResult(result).
package async;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource extends TaskCompletionSource<Void> {
    public boolean complete(Void result) {
        return trySetResult(result);
    }
}
