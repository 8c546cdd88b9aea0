package app.exitinfo;

import java.util.Objects;

/**
 * The build id of a native library for one CPU architecture.
 */
public final class BuildIdMapping {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildIdMapping(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BuildIdMapping)) {
            return false;
        }
        BuildIdMapping that = (BuildIdMapping) o;
        return Objects.equals(libraryName, that.libraryName) && Objects.equals(arch, that.arch)
                && Objects.equals(buildId, that.buildId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, arch, buildId);
    }

    @Override
    public String toString() {
        return "BuildIdMapping{libraryName=" + libraryName + ", arch=" + arch + ", buildId=" + buildId + "}";
    }
}
