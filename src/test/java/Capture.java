import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a program's main and returns what it printed, with "\n" line ends. */
class Capture {
	interface Body {
		void run() throws Exception;
	}

	static String stdout(Body body) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			body.run();
		} finally {
			System.setOut(old);
		}
		return bytes.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}
}
