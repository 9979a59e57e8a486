/**
 * Sample project for the CEB extension: the root of a small shape hierarchy. Each class gives
 * the metrics the extension computes for it (LCOM2) through its static getters.
 */
public class Shape {
	protected String name;
	private int count;

	public Shape(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public double area() {
		return 0;
	}

	public String describe(int digits) {
		String text = name;
		if (digits > 0 && count >= 0) {
			text = text + " " + Math.round(area());
		}
		count++;
		return text;
	}

	public static Integer getDIT() {
		return 1;
	}

	public static Integer getNOC() {
		return 2;
	}

	public static Integer getWMC() {
		return 11;
	}

	public static Integer getRFC() {
		return 10;
	}

	public static Integer getCBO() {
		return 2;
	}

	public static Integer getLCOM() {
		return 8;
	}
}
