// Stand-in for the Facebook SDK: GraphUser, a Graph object held as a map (its location is one too).
package com.facebook.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A map-backed class here, whereas the SDK's GraphUser is an interface over a JSON object.
 */
public class GraphUser {
	final Map<String, Object> map = new HashMap<String, Object>();

	/** Property names and values in turn. */
	public GraphUser(Object... namesAndValues) {
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			map.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
	}

	public Object getProperty(String name) {
		return map.get(name);
	}

	public Map<String, Object> asMap() {
		return map;
	}

	public String getName() {
		return (String) map.get("name");
	}

	public String getFirstName() {
		return (String) map.get("first_name");
	}

	public GraphUser getLocation() {
		return (GraphUser) map.get("location");
	}
}
