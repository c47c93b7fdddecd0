import java.util.Scanner;

/**
 * Class for Blackjack Dice game
 *
 */
public class lab {
	static Scanner in = new Scanner(System.in);
	static Die die = new Die();
	static int playerTotal, dealerTotal;
	static String answer;
	//boolean variable to know whether the round is still active
	private static boolean roundActive = false;
	//method for what happens after first roll and asking if user wants to roll again
	public static void firstroll() {
		System.out.print("Your first combined number is: " + playerTotal + "\n");
		System.out.print("The dealers first single number is " + dealerTotal +"\n");
		System.out.print("Would you like another roll? (y or n) ");
		answer = in.next();
		
	}
	//method for all subsequent rolls
	public static void reroll() {
	// Stops once the player answers anything but "y" or the round ends at a bust or 21.
	while (answer.equals("y") && roundActive)
		{
		playerTotal += die.roll();
		if (playerTotal > 21) {
			System.out.print("You busted at " + playerTotal + "\nYou lose");
			roundActive = false;
		}
		if (playerTotal == 21) {
			System.out.print("You get a blackjack. You win!");
			roundActive = false;
		}
		// Only a total under 21 asks again; after a bust or 21 the answer stays "y", so not()
		// skips the dealer.
		if (playerTotal < 21) {
			System.out.print("Your number is: " + playerTotal + "\n");
			System.out.print("The dealers number is " + dealerTotal + "\n");
			System.out.print("Would you like another roll? (y or n) ");
			answer = in.next();
			}
		}
	}
	//what happenes when user chooses no and action is passed to dealer
	public static void not() {
		if (answer.equals("n"))
		{
			// Dealer draws while under 17; starting from 1 to 11, the total ends between 17 and
			// 27.
			while (dealerTotal < 17) {
				comp();
			}
		System.out.print("The dealer ends up with " + dealerTotal + " and you have " + playerTotal);
		if (dealerTotal < 22 && (playerTotal < dealerTotal || dealerTotal == 21)) {
			System.out.print("\nYou lose");
		}
		if (dealerTotal < playerTotal || dealerTotal > 21 || playerTotal == 21) {
			System.out.print("\nYou win!");
		}
		if (dealerTotal == playerTotal) {
			System.out.print("\nIt's a tie. Play again");
		}
		roundActive = false;
		}
	}
	//method to get dealers total
	public static int comp() {
		dealerTotal += die.roll();
		return dealerTotal;
	}
	//method that is called from main on repeat to run the game
	public static void printmenu() {
		// Two rolls give 2 to 22, so the opening hand can already bust at 22.
		playerTotal = die.roll() + die.roll();
		dealerTotal = die.roll();
		// Cleared each round so an earlier finished round cannot let reroll continue.
		roundActive = false;
		if (playerTotal == 21) {
			System.out.print("You win with 21");
		}
		else if (playerTotal > 21) {
			System.out.print("You busted at " + playerTotal + "\nYou lose");
		}
		else {
			roundActive = true;
		}
		if (roundActive) {
			firstroll();
			reroll();
			not();
		}
	}

}
