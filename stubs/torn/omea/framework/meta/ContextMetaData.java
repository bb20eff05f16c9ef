// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.meta;

import torn.omea.framework.core.OmeaPool;

public class ContextMetaData {
	private final OmeaPool[] pools;

	public ContextMetaData(OmeaPool... pools) {
		this.pools = pools;
	}

	public OmeaPool getPool(String id) {
		for (OmeaPool pool : pools)
			if (pool.getId().equals(id))
				return pool;
		return null;
	}
}
