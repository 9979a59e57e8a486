/**
 * Sample project for the CEB extension: a shape with a width and a height.
 */
public class Rectangle extends Shape {
	protected double width;
	protected double height;

	public Rectangle(String name, double width, double height) {
		super(name);
		this.width = width;
		this.height = height;
	}

	public double area() {
		return width * height;
	}

	/**
	 * Even indexes add width and odd ones add height, so perimeter(4) is 2*width + 2*height and
	 * perimeter(3) is 2*width + height.
	 */
	public double perimeter(int sides) {
		double sum = 0;
		for (int i = 0; i < sides; i++) {
			switch (i % 2) {
			case 0:
				sum += width;
				break;
			// default labels no case, so it adds nothing to WMC.
			default:
				sum += height;
			}
		}
		return sum;
	}

	public static Integer getDIT() {
		return 2;
	}

	public static Integer getNOC() {
		return 1;
	}

	public static Integer getWMC() {
		return 10;
	}

	public static Integer getRFC() {
		return 10;
	}

	public static Integer getCBO() {
		return 0;
	}

	public static Integer getLCOM() {
		return 8;
	}
}
