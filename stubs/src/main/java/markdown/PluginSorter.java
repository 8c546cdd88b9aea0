// Adapter: the state of Markwon's plugin registry (RegistryImpl) while the singleton component orders the plugins:
// the ordered result and the plugins being visited.
package markdown;

import java.util.ArrayList;
import java.util.HashSet;

public final class PluginSorter {
    public final ArrayList plugins;
    public final ArrayList sorted;
    public final HashSet visiting = new HashSet();

    public PluginSorter(ArrayList plugins) {
        this.plugins = plugins;
        this.sorted = new ArrayList(plugins.size());
    }
}
