import java.util.Scanner;

public class Main {

	public static void main(String[] args) {
		//initial inbuilt scanner
		Scanner in = lab.in;
		//basic explanation
		System.out.println("Dice Blackjack");
		System.out.print("Rules: \n1. You will start by rolling 2 - 11 sided dice (1-11)\n2. Try to get to 21 without going over \n3. Going over 21 results in a bust\n4. If you wish you may roll more dice\n5. The dealer will stop rolling again at 17\n6. The winner is the closer one to 21 without busting\n");
		System.out.print("Game Begin\n\n");
		//initial printmenu
		lab.printmenu();
		System.out.print("\nWould you like to play again? (y or n) ");
		// Only the exact token "y" starts another round; any other answer, including "Y", ends the
		// game.
		String playAgain = in.next();
		//loop that runs the game again as long as the user answers y
		while (playAgain.equals("y")) {
			System.out.println();
			// Each call deals a fresh round, since printmenu resets both totals.
			lab.printmenu();
			System.out.print("\nWould you like to play again? (y or n) ");
			playAgain = in.next();
		}
		//goodbye output
		System.out.print("Goodbye");
		
		
	}

}
