/*
 * Loader for a SignInHubActivity that holds a scope set and a semaphore with no permits, so an
 * acquire blocks until some release.
 */
package signin;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

import loader.TaskLoader;

    public  final class SignInHubWaiter extends TaskLoader {
  public final Set scopes;
  public final Semaphore latch=new Semaphore(0);
  public SignInHubWaiter(SignInHubActivity activity, Set scopes){
          super(activity);
          this.scopes=scopes;
      }
}
