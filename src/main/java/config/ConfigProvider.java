package config;

/** A dependency that the performance module and the boot screen are handed; they use none of its members. */
public interface ConfigProvider {
}
