/**
 * Sample project for the CEB extension: a rectangle with equal sides, the deepest class.
 */
public class Square extends Rectangle {
	public Square(String name, double side) {
		super(name, side, side);
	}

	public double side() {
		return width;
	}

	public static Square parse(String text) {
		try {
			double side = Double.parseDouble(text);
			// A negative input yields a square with the absolute side, named negative; text that
			// does not parse gives null.
			return new Square(side < 0 ? "negative" : "square", Math.abs(side));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static Integer getDIT() {
		return 3;
	}

	public static Integer getNOC() {
		return 0;
	}

	/**
	 * side gives 1 and parse gives 3 (base, catch and ?:), and the six getters give 1 each, for
	 * 10; try and the constructor add nothing.
	 */
	public static Integer getWMC() {
		return 10;
	}

	public static Integer getRFC() {
		return 14;
	}

	public static Integer getCBO() {
		return 4;
	}

	public static Integer getLCOM() {
		return 10;
	}
}
