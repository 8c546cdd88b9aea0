/*
 * Stores a call's target response, priority, parent call, config listener and isCancelWhenClosed
 * flag as given; every new instance starts with active true and closed false.
 */
package payment2;

import processor.ProcessorResponse;

import config.ClientConfig;

public final class CallState {

  public CallState(ProcessorResponse target, int priority,
      CallState parent, ClientConfig listener, boolean isCancelWhenClosed) {

    this.target = target;
    this.priority = priority;
    this.isCancelWhenClosed = isCancelWhenClosed;

    this.parent = parent;

    this.listener = listener;
  }

  public Object target;
  public int priority;
  public boolean active = true;
  public boolean closed = false;
  public boolean isCancelWhenClosed = false;

  public Object parent;
  public Object listener;
}
