// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.core;

public class OmeaObjectId {
	private final OmeaPool pool;
	private final Object key;

	public OmeaObjectId(OmeaPool pool, Object key) {
		this.pool = pool;
		this.key = key;
	}

	public OmeaPool getPool() {
		return pool;
	}

	public Object getKey() {
		return key;
	}
}
