/**
 * Holds a student's name, set once by the constructor.
 */
public class Student {
	private String name;

	public Student(String name) {
		super();
		this.name = name;
	}
	
	public void alskm(String name) {
		
	}
}
