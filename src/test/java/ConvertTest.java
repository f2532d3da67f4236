/*
 * Runs Convert's main with a value and a base letter, then checks that the output ends with the
 * value in binary, decimal, hexadecimal and octal.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConvertTest {
	@Test
	void decimalShowsTheSameNumberInFourBases() throws Exception {
		String out = Capture.stdout(() -> Convert.main(new String[] {"255", "d"}));
		assertTrue(out.endsWith("Binary: 11111111\nDecimal: 255\nHexadecimal: ff\nOctal: 377\n"), out);
	}

	@Test
	void hexDigitsAreReadAsHex() throws Exception {
		// The letter h reads the digits as hex, so 10 becomes sixteen: binary 10000 and octal 20.
		String out = Capture.stdout(() -> Convert.main(new String[] {"10", "h"}));
		assertTrue(out.endsWith("Binary: 10000\nDecimal: 16\nHexadecimal: 10\nOctal: 20\n"), out);
	}

	@Test
	void missingArgumentsPrintUsageAndWorkOnZero() throws Exception {
		// With no arguments, a usage line comes first and zero is converted.
		String out = Capture.stdout(() -> Convert.main(new String[0]));
		assertTrue(out.startsWith("Format: java Convert <val> <currentType> <typeWanted>\n"), out);
		assertTrue(out.endsWith("Binary: 0\nDecimal: 0\nHexadecimal: 0\nOctal: 0\n"), out);
	}
}
