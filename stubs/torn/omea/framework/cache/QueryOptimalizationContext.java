// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.framework.cache;

import torn.omea.framework.core.OmeaContext;

public class QueryOptimalizationContext implements OmeaContext {
	private final OmeaContext base;

	public QueryOptimalizationContext(OmeaContext base) {
		this.base = base;
	}
}
