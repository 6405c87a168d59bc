// Stand-in for Flutter's plugin API: a registered plugin.
package plugin;

public interface PluginEntry {
}
