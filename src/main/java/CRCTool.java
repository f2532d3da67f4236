import java.math.BigInteger;

public class CRCTool {
	/**
	 * All fields are static, so each constructor overwrites the state that every instance and
	 * every static print method sees.
	 */
	private static String binInput;
	private static String binChecksumCalcd;
	private static String binFileChecksumFound;
	private static String binFileIputNoChecksum;
	
	private static String CRCPOLY = "10000100110001101";
	
	//Constructor:
	//Input a hex string and convert to binary string to process
	public CRCTool(String hexInputIn) {
		binInput = hex2binary(hexInputIn);
	}
	
	//Constructor:
	//Input a hex string and convert to binary string to process
	//Also input a polynomial to be used, and use it's length for padding's
	public CRCTool(String hexInputIn, String polynomialNew) {
		binInput = hex2binary(hexInputIn);
		// This replaces the polynomial for all later calls, not only for this instance.
		CRCPOLY = polynomialNew;
	}
	
	//Constructor:
	//Input a hex string and convert to binary string to process
	//Also input a polynomial to be used, and the hex checksum found in the file
	public CRCTool(String hexInputIn, String polynomialNew, String hexCrcFoundIn) {
		binInput = hex2binary(hexInputIn);
		binFileChecksumFound = hex2binary(hexCrcFoundIn);
		CRCPOLY = polynomialNew;
	}
	
	//Convert hex to binary string (input to calcChecksum function)
	public static String hex2binary(String hexIn) {
		// BigInteger throws NumberFormatException on non-hex text and drops leading zeros, which
		// the loop below restores; "0F" gives "1111", padded to "00001111".
		BigInteger binary = new BigInteger(hexIn, 16);
		String t = binary.toString(2);
		
		//Pad with leading 0's so every hex digit gives 4 bits
		int numDigits = hexIn.length()*4;
		while(t.length() < numDigits) {
			t = "0" + t;
		}
		
		return t;
	}
	
	//Convert binary string to hex string, 20 bits at a time starting from the right
	public static String binary2hex(String binIn) {
		if (binIn.length() % 4 != 0) {
			for(int i = 0; i < binIn.length() % 4; i++) {
				binIn = "0" + binIn;
			}
		}
		
		if(binIn.matches(" ")) {
			String hexOut = "";
			binIn.replaceAll("\\s", "");
			int startIdx = binIn.length();
			int numCharInLine = 20;
			while(startIdx > 0){
				String tempLine = binIn.substring(Math.max(startIdx-numCharInLine, 0), startIdx);
				hexOut = String.format("%0" + tempLine.length()/4 + "x", Integer.parseInt(tempLine, 2)) + hexOut;
				startIdx = startIdx-numCharInLine;
			}
			 return hexOut;
		
		} else {
			String hexOut = "";
			int startIdx = binIn.length();
			int numCharInLine = 20;
			while(startIdx > 0){
				String tempLine = binIn.substring(Math.max(startIdx-numCharInLine, 0), startIdx);
				hexOut = String.format("%0" + tempLine.length()/4 + "x", Integer.parseInt(tempLine, 2)) + hexOut;
				startIdx = startIdx-numCharInLine;
			}
			 return hexOut;
		}
		
	}
	
	//Format hex output
	public static String printInputHex() {		
		return formatHex(binary2hex(binInput));
	}
	
	//Insert a line break every 80 characters
	public static String formatHex(String hexIn) {
		String hexOut = hexIn;
		int charPerLine = 20;
		
		for(int j = 0; j < hexOut.length(); j+=charPerLine*4) {
			hexOut = new StringBuffer(hexOut).insert(j, "\n").toString();
		}
		return hexOut;
	}
	
	//Format binary string to have a space every nibble and line length of 64 digits (16 HEX digits) per line
	public static String format(String binIn) {
		String binOut = binIn;
		
		if (binOut.length() % 4 != 0) {
			for(int i = 0; i < binOut.length() % 4; i++) {
				binOut = "0" + binOut;
			}
		}
		
		int i = binOut.length();
		while(i >= 4) {
			i-=4;
			binOut = new StringBuffer(binOut).insert(i, " ").toString();
			
			// i counts from the left of the padded string, so a line break goes before every 64th
			// bit, that is 16 nibbles per line.
			if(i % 64 == 0) {
				binOut = new StringBuffer(binOut).insert(i, "\n").toString();
			}
		}
		return binOut;
		
	}
	
	public static String printBinCRCFound() {
		return format(binFileChecksumFound);
	}
	
	public static String printHexCRCFound() {
		return binary2hex(binFileChecksumFound);
	}
	
	public static String printInputBinary() {
		return format(binInput);
	}
	
	public static String printBinCRCPOLY() {
		return format(CRCPOLY);
	}
	
	public static String printHexCRCPOLY() {
		return formatHex(binary2hex(CRCPOLY));
	}
	
	public static String printBinChecksum() {
		return format(binChecksumCalcd);
	}
	
	public static String printHexChecksum() {
		return formatHex(binary2hex(binChecksumCalcd));
	}
	
	//Return NEW string that is the result of raw binary bit by bit XOR operation
	public static String xor(String fileBinIn, String crcPolyIn) {
		
		BigInteger lhs = new BigInteger(fileBinIn, 2);
		BigInteger rhs = new BigInteger(crcPolyIn, 2);
		BigInteger xorRes = lhs.xor(rhs);
		
		// toString drops leading zeros, and they are restored up to the first argument's length;
		// 0110 xor 0101 gives "11", padded to "0011".
		String temp = xorRes.toString(2);
		
		if(temp.length() < fileBinIn.length()) {
			int addZerosToFront = fileBinIn.length() - temp.length();
			for(int i = 0; i < addZerosToFront; i++) {
				temp = "0" + temp;
			}
		}
		
		return temp;
	}
	
	//Does the raw binary bit by bit XOR operation and calculates & sets the binChecksumCalcd
	public static void calcChecksum() {
		String binWorking;

		System.out.println("We will append "+ (CRCPOLY.length()-1) +" zero's at the end of the binary input");
		
		int i = 0;
		// One zero per degree of the polynomial makes room for the remainder; the 17-bit default
		// appends 16 zeros and yields a 16-bit CRC. This changes the shared binInput, so a second
		// call appends the zeros again.
		while(i < CRCPOLY.length()-1) {
			binInput = binInput + "0";
			i++;
		}
		
		//Full-length remainder; binWorking is the same without leading 0's
		String binRemainder = binInput.replaceAll("\\s","");
		binWorking = binRemainder;
		
		String crcPolyNoSpace = CRCPOLY.replaceAll("\\s","");
		
		System.out.println("The binary string answer at each XOR step of CRC calculation:");
		
		while(binWorking.length() >= CRCPOLY.length()) {
			System.out.println(format(binRemainder));
			//Shift the polynomial right so its leading 1 lines up with the remainder's leading 1
			int shiftAmt = binRemainder.indexOf('1') - crcPolyNoSpace.indexOf('1');
			// The padding accumulates across iterations, so shiftAmt is only the extra distance
			// since the previous step.
			for (i = 0; i < shiftAmt; i++) {
				crcPolyNoSpace = "0" + crcPolyNoSpace;
			}	
			
			// Both operands have the same length and xor pads to the first one's length, so
			// binRemainder keeps its full length.
			String xorRes = xor(crcPolyNoSpace, binRemainder.substring(0,crcPolyNoSpace.length()));
			
			String temp1 = binRemainder.substring(crcPolyNoSpace.length(), binRemainder.length());
						
			binRemainder = xorRes + temp1;
			
			// Division stops once the part from the first 1 onward is shorter than the polynomial;
			// that part is the remainder.
			binWorking = binRemainder.replaceFirst("^0+", "");
		}
		 
		binChecksumCalcd = binRemainder;
		System.out.println("The computed CRC for this file is " + printBinChecksum() + "(bin)" + " = " + printHexChecksum() +"(hex)");
	}
	
	//If the checksum calculated matches the checksum found, return true
	public static boolean verifyCRC() {
		calcChecksum();
		
		// Both sides are compared only from their first 1, so a checksum that differs only in
		// leading zeros still matches.
		if(binFileChecksumFound.replaceFirst("^0+", "").equals(binChecksumCalcd.replaceFirst("^0+", ""))) {
			System.out.println("The checksum calculated matches the one found!");
			return true;
		} else {
			System.out.println("The checksum calculated does not match the one found!");
			return false;
		}
	}
}
