package flow;

/** A dependency that the performance module hands on; its users call none of its members. */
public interface FlowProvider {
}
