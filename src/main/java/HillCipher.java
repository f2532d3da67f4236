import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class HillCipher {
	private static String plainText;
	private static String cipherText;
	private static int[][] key;

	public static void main(String[] args) {
		Scanner scanner = new Scanner(System.in);
		File keyFileObj, plainTextFileObj, cipherTextFileObj;
		int useDefaultFiles = 0;
		/*
		 * useDefaultFiles selects between asking for the file names and using the
		 * default file names
		 */
		if (useDefaultFiles == 0) {
			System.out.println("Please enter the name of the file storing the key.");
			keyFileObj = new File(scanner.nextLine());
			System.out.println("Please enter the name of the file to encrypt.");
			plainTextFileObj = new File(scanner.nextLine());
			System.out.println("Please enter the name of the file to store the ciphertext.");
			cipherTextFileObj = new File(scanner.nextLine());
		} else {
			keyFileObj = new File("key.txt");
			plainTextFileObj = new File("plaintext.txt");
			cipherTextFileObj = new File("ciphertext.txt");
		}

		// This only warns. The reader methods then catch the scanner's exception and leave their
		// field unset.
		if (!keyFileObj.exists()) {
			System.out.println("The file "+keyFileObj+" doesn't"
					+ "exist in directory"
					+ System.getProperty("user.dir"));
		}

		if (!plainTextFileObj.exists()) {
			System.out.println("The file "+plainTextFileObj+" doesn't"
					+ "exist in directory"
					+ System.getProperty("user.dir"));
			
		}
		
		txtFileToArray(plainTextFileObj);
		keyFileToArray(keyFileObj);
		encipher();

		try {
			// Output is wrapped at 80 characters: a newline goes before every 81st character.
			int counter = 80;
			FileWriter cipherWriter = new FileWriter(cipherTextFileObj.getAbsoluteFile());
			BufferedWriter bufferedWriter = new BufferedWriter(
					cipherWriter);
			for (int i = 0; i < plainText.length(); i++) {
				if (counter == 0) {
					counter = 80;
					bufferedWriter.write("\n");
				}
				bufferedWriter.write(cipherText.charAt(i));
				counter -= 1;
			}

			bufferedWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void encipher() {

		// creates the block vector and pads plain text with x
		// in case its length isn't a multiple of the key size

		int[] vectorBlock = new int[key[0].length];
		for (int i = 0; i < plainText.length() % key[0].length; i++) {
			plainText = plainText + "x";
		}

		// main job of outer loop is to make sure all vectorBlocks of plainText get
		// called
		for (int j = 0; j < plainText.length() / key[0].length; j++) {
			for (int k = 0; k < key[0].length; k++) {
				// Letters a to z map to 0 to 25. The reader keeps only a to z, so every value is
				// in range, and padding 'x' becomes 23.
				vectorBlock[k] = plainText.charAt(k + j * key[0].length) - 97; 
				// 97 is ascii character 'a'.
				// returns index value from 0 and up
			}

			int[] cipherPiece = multiply(key, vectorBlock); 
			// multiplies key with each block of text
			// to get ciphertext

			for (int l = 0; l < cipherPiece.length; l++) {
				if (cipherText == null) {
					cipherText = Character.toString((char) (cipherPiece[l] + 97));
				} else {
					cipherText = cipherText + (char) (cipherPiece[l] + 97);
				}
			}

		}

	

	}

	public static int[] multiply(int[][] keyStuff, int[] vector) {
		int[] blockMultiItems = new int[vector.length];
		for (int i = 0; i < vector.length; i++) {
			int total = 0;

			for (int j = 0; j < vector.length; j++) {
				// Entry i is row i of the key dotted with the block. For example, row [2,3] and
				// block [7,4] give 14+12=26, which becomes 0.
				total = total + (vector[j] * keyStuff[i][j]);
			}
			// For non-negative key entries, this keeps each result in 0 to 25, so adding 97 in
			// encipher yields a to z.
			total = total%26;
			blockMultiItems[i] = total;
		}

		return blockMultiItems;
	}

	public static void showKey() {
		try {
			for (int i = 0; i < key.length; i++) {
				for (int j = 0; j < key[i].length; j++) {
					// This prints column by column, one entry per line.
					System.out.println(key[j][i]);
				}
			}
		} catch (NullPointerException e) {
			System.out.println("key variable is empty");
		}
	}

	public static void keyFileToArray(File keyFile) {

		try {

			Scanner keyEntries = new Scanner(keyFile);
			if (keyFile.length() == 0) {

				throw new Exception("no file contents found");
			}

			String keySize;

			// first entry is the key size, the rest are the key entries row by row

			keySize = keyEntries.next();
			// The key is square, sized by the first token. A non-numeric token throws here and is
			// caught below, leaving key null.
			key = new int[Integer.parseInt(keySize)][Integer.parseInt(keySize)];

			int i = 0;
			int j = 0;
			while (j < Integer.parseInt(keySize)) {
				while (i < Integer.parseInt(keySize)) {
					// key[j][i] fills row j left to right, matching the file's row-by-row order.
					key[j][i] = keyEntries.nextInt();
					i += 1;
				}
				i = 0;
				j += 1;
			}
			keyEntries.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void txtFileToArray(File plainTextFile) {
		try {
			// the scanner reads whitespace-separated words;
			// only the letters of each word are kept

			Scanner plainTextScanner = new Scanner(plainTextFile);

			if (plainTextFile.length() == 0) {

				throw new Exception("no file contents found");
			} else {
				while (plainTextScanner.hasNext()) { // each word extracted
					String nextWord = plainTextScanner.next().toLowerCase();

					for (int i = 0; i < nextWord.length(); i++) {

						// The check runs after lowercasing, so capitals are kept, while digits,
						// punctuation and non-ASCII letters are dropped.
						if (nextWord.substring(i, i + 1).matches("[a-z]")) {
							if (plainText == null) {
								plainText = nextWord.substring(i, i + 1);
							} else {
								plainText = plainText + nextWord.substring(i, i + 1);
							}
						}
					}

				}

				plainTextScanner.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
