/*
 * Writes a hex string plus newline to a temporary file and runs crcfile's main on it in compute
 * (c) or verify (v) mode, checking the printed text. The CRCTool conversions and crcfile's input
 * check are called directly. Each file is named after its hex string, so several calls in one test
 * don't overwrite each other.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrcfileTest {
	@TempDir
	Path dir;

	private String run(String mode, String hex) throws Exception {
		Path file = Files.writeString(dir.resolve(hex + ".txt"), hex + "\n");
		return Capture.stdout(() -> crcfile.main(new String[] {mode, file.toString()}));
	}

	@Test
	void computeShowsInputAndCrcInHex() throws Exception {
		String out = run("c", "ABCD1234");
		assertTrue(out.startsWith("The input file (hex): \n\nabcd1234\n"), out);
		// The CRC is printed in lowercase and may carry leading zeros before 42b8.
		assertTrue(out.matches("(?s).*= \n0*42b8\\(hex\\)\n"), out);
	}

	@Test
	void verifyComparesTheLastFourHexDigits() throws Exception {
		assertTrue(run("v", "ABCD123442B8").endsWith("The checksum calculated matches the one found!\n"));
		assertTrue(run("v", "ABCD12341111").endsWith("does not match the one found!\n"));
		assertTrue(run("v", "ABCD12340000").endsWith("does not match the one found!\n"));
		assertTrue(run("v", "1098D0000").endsWith("The checksum calculated matches the one found!\n"));
	}

	@Test
	void hexAndBinaryConversionsKeepEveryDigit() {
		assertEquals("00001111", CRCTool.hex2binary("0F"));
		assertEquals("000f00000a", CRCTool.binary2hex(CRCTool.hex2binary("000F00000A")));
		// The 17 bits group from the right as 1 0000 1001 1000 1101, giving 1098d with the short
		// group first.
		assertEquals("1098d", CRCTool.binary2hex("10000100110001101"));
		assertFalse(crcfile.verifyInputHex("ABCG"));
	}
}
