/*
 * Pairs a target class with its TypedHandler in two final public fields.
 */
package app.device;

public final class TypedHandlerBinding {
  public final Class targetClass;
  public final TypedHandler handler;

  public TypedHandlerBinding(Class targetClass, TypedHandler handler) {
    this.targetClass = targetClass;
    this.handler = handler;
  }
}
