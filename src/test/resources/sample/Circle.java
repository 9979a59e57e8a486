/**
 * Sample project for the CEB extension: a second kind of shape.
 */
public class Circle extends Shape {
	private double radius;

	public Circle(double radius) {
		super("circle");
		this.radius = radius;
	}

	public double area() {
		return Math.PI * radius * radius;
	}

	public int fit(Rectangle box) {
		if (radius <= 0 || box == null) {
			return 0;
		}
		int count = 0;
		double size = 2 * radius;
		// perimeter(4) / 4 is half of the box's width plus height; with radius 1 and a 4 by 4 box
		// the loop runs twice and returns 2.
		while (size <= box.perimeter(4) / 4) {
			size = size + 2 * radius;
			count++;
		}
		return count;
	}

	public static Integer getDIT() {
		return 2;
	}

	public static Integer getNOC() {
		return 0;
	}

	/**
	 * area gives 1 and fit gives 4 (base, if, || and while), and the six getters give 1 each, for
	 * 11; the constructor is no method.
	 */
	public static Integer getWMC() {
		return 11;
	}

	public static Integer getRFC() {
		return 11;
	}

	public static Integer getCBO() {
		return 3;
	}

	public static Integer getLCOM() {
		return 9;
	}
}
