package signin;

//Callback binder that passes status results to its pending operation.
public final class SignInCallbackHolder extends SignInCallbacksStub {
  /**
   * Selects which callback code, 102 or 103, this holder accepts.
   */
  public final int mode;
  public final ApiPendingResult callback;
  public SignInCallbackHolder(int mode, ApiPendingResult callback) {
            this.mode = mode;
            this.callback = callback;
    }
}
