import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class crcfile {
	/**
	 * Passed to every CRCTool built here; its length also sets how many trailing hex digits form
	 * the checksum.
	 */
	private static String crcPoly = "10000100110001101";
	
	public static void main(String args[]) throws FileNotFoundException{
		//Process Command Line Args
		
		//if the number of command line args is not 2 then throw an error
		if(args.length != 2) {
			throw new Error("incorrect number of cmd line args");
		}
		
		//Check that proper command line args were entered
		if(!(args[0].equals("c") || args[0].equals("v"))) {
			throw new Error("<mode> parameter must be a 'c' or 'v'");			
		}
		
		//Check if the input file exists
		File input = new File(args[1]);
		if(!input.exists()) {
			throw new FileNotFoundException();
		}

		//Read the hex string from the input file
		Scanner inputScan = new Scanner(input);
		// Only the first whitespace-delimited token is read, and an empty file makes next() throw.
		String hexStrFromFile = inputScan.next();
		inputScan.close();
		
		//Check that input file only has hex digits
		if(!verifyInputHex(hexStrFromFile)) {
			System.out.println("Input file is not hex");
			System.exit(1);
		}
		
		//If c called, calculate checksum and print output string
		if(args[0].equals("c")) {
			CRCTool c = new CRCTool(hexStrFromFile, crcPoly);
			
			System.out.println("The input file (hex): \n" + c.printInputHex());
			System.out.println("The input file (bin): \n" + c.printInputBinary());
			System.out.println("The polynomial that was used (binary bit string):" + c.printBinCRCPOLY());
			c.calcChecksum();
		} else { //v called, check that the calculated checksum matches checksum found
			// In v mode the last crcPoly.length()/4 hex digits are the stored checksum. 17/4 is 4,
			// so with the default polynomial the final 4 digits (16 bits) are split off and the
			// rest is the data.
			CRCTool c = new CRCTool(hexStrFromFile.substring(0, hexStrFromFile.length()-(crcPoly.length()/4)), crcPoly, getChecksum(hexStrFromFile));
			
			System.out.println("The input file (hex): \n" + hexStrFromFile);
			System.out.println("The input file (bin): \n" + c.printInputBinary());
			System.out.println("The polynomial that was used (binary bit string):" + c.printBinCRCPOLY());
			c.verifyCRC();
		}
	}

	//the checksum found is the last bits in the hex string of a file, so get those from calling class with function input of hex String
	public static String getChecksum(String hexStr) {
		return hexStr.substring(hexStr.length()-(crcPoly.length()/4), hexStr.length());
	}
	
	//ensure that the input file is a hex input file
	public static boolean verifyInputHex(String hexIn) {
		// Requires at least one hex digit, so the text handed to CRCTool parses as base 16.
		return hexIn.matches("\\p{XDigit}+");
	}
}
