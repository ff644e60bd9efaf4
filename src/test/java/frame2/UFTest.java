/*
 * Checks the expected strings for rounding, sign, padding and alignment under the English locale,
 * and that the separator follows a switch to German.
 */
package frame2;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class UFTest {

	/**
	 * Saved when the test object is made, so the After method can restore it for later tests.
	 */
	final Locale before = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(before);
	}

	@Test
	public void formatsWithTheDecimalSeparatorSignPaddingAndAlignment() {
		Locale.setDefault(Locale.ENGLISH);
		assertEquals("3.00", UF.format(2.996, 2));
		assertEquals("-0.3", UF.format(-0.25, 1));
		assertEquals("1.05", UF.format(1.05, 2));
		assertEquals("-2", UF.format(-2.4, 0));
		assertEquals("0", UF.format(0, 3));
		assertEquals("+0", UF.sformat(0, 2));
		assertEquals("+1.50", UF.sformat(1.5, 2));
		assertEquals("-1.50", UF.sformat(-1.5, 2));
		// Width 8 with alignment 0, 1 or 2 is expected to centre, left-align or right-align the
		// text; a width of 3 that is too small leaves the text whole.
		assertEquals("  1.5   ", UF.fformat(1.5, 1, 8, 0));
		assertEquals("1.5     ", UF.fformat(1.5, 1, 8, 1));
		assertEquals("     1.5", UF.fformat(1.5, 1, 8, 2));
		assertEquals("12.50", UF.fformat(12.5, 2, 3, 2));
		Locale.setDefault(Locale.GERMAN);
		assertEquals("3,00", UF.format(2.996, 2));
	}
}
