/* Stand-in for the JPen pen-tablet library, which no registry here serves: the mouse is the pen. */
package jpen;

public class PLevel {
	public enum Type { X, Y, PRESSURE }
}
