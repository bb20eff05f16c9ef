// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.core;

public class OmeaPool {
	private final String id;

	public OmeaPool(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
