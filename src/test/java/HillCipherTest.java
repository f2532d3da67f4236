/*
 * Drives HillCipher's main by feeding three paths on standard input: the key file, the plaintext
 * file and the output file, in that order. It returns what main wrote to the output file. The key
 * file holds a 2 and then two rows of two numbers.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HillCipherTest {
	@TempDir
	Path dir;

	private String encipher(String plain) throws Exception {
		// Both fields are static, so they are reset to null by reflection to keep text from an
		// earlier run out of this one.
		for (String name : new String[] {"plainText", "cipherText"}) {
			Field field = HillCipher.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		Path key = Files.writeString(dir.resolve("key.txt"), "2\n3 3\n2 5\n");
		Path text = Files.writeString(dir.resolve("plain.txt"), plain);
		Path out = dir.resolve("cipher.txt");
		InputStream old = System.in;
		System.setIn(new ByteArrayInputStream((key + "\n" + text + "\n" + out + "\n").getBytes()));
		try {
			Capture.stdout(() -> HillCipher.main(new String[0]));
		} finally {
			System.setIn(old);
		}
		return Files.readString(out);
	}

	@Test
	void enciphersTheLettersOfThePlaintext() throws Exception {
		// Spaces and punctuation are dropped and letters lowercased, which leaves twelve letters.
		assertEquals("hiatwsahmioe", encipher("Help me, please!"));
	}

	@Test
	void wrapsCiphertextAtEightyCharacters() throws Exception {
		assertEquals("a".repeat(80) + "\naa", encipher("a".repeat(82)));
	}

	@Test
	void multiplyReducesEachEntryMod26() {
		// The first entry is 2*7+3*4 = 26, which is 0 mod 26; the second is 7+4 = 11.
		assertArrayEquals(new int[] {0, 11}, HillCipher.multiply(new int[][] {{2, 3}, {1, 1}}, new int[] {7, 4}));
	}
}
