/*
 * Always returns Boolean.TRUE; callers get a boxed value, not a primitive.
 */
package o;

/** Tells whether ads are on. */
public final class ᓹ {

	private ᓹ() {
	}

	public static Boolean ˊ() {
		return Boolean.TRUE;
	}
}
