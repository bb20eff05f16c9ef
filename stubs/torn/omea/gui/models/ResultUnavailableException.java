// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.gui.models;

public class ResultUnavailableException extends Exception {
}
