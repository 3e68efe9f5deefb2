// Stand-in for the Bukkit API: YAML values by dotted path, with defaults for what they lack.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	// stands for Bukkit's options object too
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		// Kept as one flat key that find cannot reach by splitting; Bukkit nests a dotted path
		// into sections.
		this.defaults.put(path, value);
	}

	public Map<String, Object> getDefaults() {
		return this.defaults;
	}

	public String saveToString() {
		if (this.copyDefaults) {
			this.defaults.forEach(this.values::putIfAbsent);
		}
		return new Yaml().dump(this.values);
	}

	private Object get(String path) {
		Object value = find(this.values, path);
		return value != null ? value : find(this.defaults, path);
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	public String getString(String path) {
		return Objects.toString(this.get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(this.get(path));
	}

	public double getDouble(String path) {
		return this.get(path) instanceof Number ? ((Number) this.get(path)).doubleValue() : 0.0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		// Stringifies every item; Bukkit keeps only strings and primitive wrappers.
		if (this.get(path) instanceof List) {
			((List<?>) this.get(path)).forEach(item -> list.add(String.valueOf(item)));
		}
		return list;
	}
}
