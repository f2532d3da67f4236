/**
 * Reads a number and a base letter from the arguments, reinterprets the number's decimal digits in
 * that base, then prints it in four bases.
 */
public class Convert {	
	public static void main(String[] args) {
		Integer val = 0;
		char type = 'n';

		try {
			// If parsing fails, val and type keep their defaults, except that a parsed val
			// survives a missing second argument.
			val = Integer.parseInt(args[0]);
			type = args[1].charAt(0);
		} catch (Exception e) {
			System.out.println("Format: java Convert <val> <currentType> <typeWanted>");
		}
		System.out.println("input: " + val + " char: " + type);
		
		switch(type) {
			case 'd':
				break;
			case 'h':
				// Reads the decimal digits as hexadecimal, so an input of 10 becomes 16.
				val = Integer.parseInt(Integer.toString(val), 16);
				System.out.println("WTF: " + val);
				break;
			case 'n':
				System.out.println("Try again and this time enter a type");
				break;
			case 'o':
				try {
					// Digits 8 or 9 throw here, so 19 resets val to 0.
					val = Integer.parseInt(Integer.toString(val), 8);
				} catch (NumberFormatException e) {
					System.out.println("Format: java Convert <val> <currentType> <typeWanted>");
					val = 0;
				}
				break;
		}
		
		System.out.println("Binary: " + Integer.toBinaryString(val));		
		System.out.println("Decimal: " + val);
		System.out.println("Hexadecimal: " + Integer.toHexString(val));
		System.out.println("Octal: " + Integer.toOctalString(val));
	}
}
