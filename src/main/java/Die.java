/*
 * Simulates one eleven-sided die that returns values from one to eleven.
 */
import java.util.Random;

public class Die {
	Random generator = new Random();
	private int roll, numberOfSides = 11;
	//method for roll
	public int roll() {
		// nextInt(11) yields 0 to 10, so adding one gives 1 to 11.
		roll = generator.nextInt(numberOfSides) + 1;
		return roll; 
	}
}
