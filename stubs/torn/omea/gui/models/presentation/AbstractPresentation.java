// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.gui.models.presentation;

public abstract class AbstractPresentation<T> implements ObjectPresentation<T> {
}
