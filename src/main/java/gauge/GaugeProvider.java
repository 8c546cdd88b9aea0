package gauge;

/** A dependency that the performance module hands on (gauges and traces); its users call none of its members. */
public interface GaugeProvider {
}
