// Stand-in for the image-picker plugin, one of the registered plugins.
package picker;

import plugin.PluginEntry;

public class ImagePickerTarget implements PluginEntry {
}
