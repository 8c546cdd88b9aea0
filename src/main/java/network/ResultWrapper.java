package network;

/** The outcome of a call: its status and, when it succeeded, its data. */
public final class ResultWrapper {
    public enum Status {
        SUCCESS,
        ERROR;

        public boolean isSuccess() {
            return this == SUCCESS;
        }
    }

    public final Status status;
    public final Object data;

    public ResultWrapper(Status status, Object data) {
        this.status = status;
        this.data = data;
    }
}
