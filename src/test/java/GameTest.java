/*
 * Tests the dice blackjack game by capturing System.out and scripting its inputs. The shared die's
 * random generator is swapped for one that replays chosen faces, and answers come from a Scanner
 * over a string. Each test calls play or round, which set up both, run one round or the whole
 * program, and return the printed text for assertions. The die and input are static state on lab,
 * so every call sets them up again. restoreOut puts the console back after each test.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;

public class GameTest {
	private final PrintStream stdout = System.out;

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	//scripts the dice with the given faces, in the order rolled, and the answers; returns the output
	private String play(Runnable game, String answers, int... faces) {
		lab.die.generator = new Random() {
			int next;
			@Override
			public int nextInt(int bound) {
				// Each call hands out the next scripted face minus one; rolling more dice than
				// were scripted throws and fails the test.
				return faces[next++] - 1;
			}
		};
		lab.in = new Scanner(answers);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush, so everything printed is already in the buffer when toString runs.
		System.setOut(new PrintStream(out, true));
		game.run();
		return out.toString();
	}

	private String round(String answers, int... faces) {
		return play(lab::printmenu, answers, faces);
	}

	@Test
	public void realDieRollsOneToEleven() {
		Die die = new Die();
		// Indexed by roll value, so 12 slots reach 11; in 2000 rolls, missing either end is
		// vanishingly unlikely.
		boolean[] seen = new boolean[12];
		for (int i = 0; i < 2000; i++) {
			int roll = die.roll();
			assertTrue("roll " + roll, roll >= 1 && roll <= 11);
			seen[roll] = true;
		}
		assertTrue(seen[1] && seen[11]);
	}

	@Test
	public void rollAgainAddsDiceUntilBustOr21() {
		String bust = round("y y", 5, 5, 9, 3, 9);
		assertTrue(bust.contains("Your number is: 13\nThe dealers number is 9"));
		assertTrue(bust.endsWith("You busted at 22\nYou lose"));
		// Splitting with limit -1 keeps trailing pieces, so three pieces means the prompt appeared
		// twice: 10 against dealer 9, y adds 3 to 13, y adds 9 to 22.
		assertEquals(3, bust.split("Would you like another roll\\?", -1).length);

		String blackjack = round("y", 5, 5, 9, 11);
		assertTrue(blackjack.endsWith("Would you like another roll? (y or n) You get a blackjack. You win!"));
	}

	@Test
	public void standLetsDealerDrawTo17ThenSettles() {
		// Player 10+9=19; dealer 9 draws 7 to 16, then 4 to 20, and stops once at 17 or more.
		String lose = round("n", 10, 9, 9, 7, 4);
		assertTrue(lose.endsWith("The dealer ends up with 20 and you have 19\nYou lose"));

		String win = round("n", 10, 10, 10, 7);
		assertTrue(win.endsWith("The dealer ends up with 17 and you have 20\nYou win!"));

		String dealerBust = round("n", 10, 5, 10, 3, 10);
		assertTrue(dealerBust.endsWith("The dealer ends up with 23 and you have 15\nYou win!"));

		String tie = round("n", 9, 9, 9, 9);
		assertTrue(tie.endsWith("The dealer ends up with 18 and you have 18\nIt's a tie. Play again"));
	}

	@Test
	public void otherAnswerEndsRoundWithoutRollOrDealer() {
		String out = round("x", 5, 5, 9);
		assertTrue(out.endsWith("Would you like another roll? (y or n) "));
	}

	@Test
	public void opening21Or22SettlesRound() {
		//the player then answers n; the dealer's dice would reach 21 or 17 if the round went on
		String win = round("n", 10, 11, 9, 6, 6);
		// A 21 on the deal is printed alone, with no prompt or dealer total.
		assertEquals("You win with 21", win);

		String bust = round("n", 11, 11, 9, 8);
		assertEquals("You busted at 22\nYou lose", bust);
	}

	@Test
	public void wholeGameReadsOneStreamAndDealsFreshRounds() {
		//an empty standard input, so a second scanner on it fails instead of waiting
		System.setIn(new ByteArrayInputStream(new byte[0]));
		// Round one deals 5+5=10 against 9, which draws 8 to 17; after y, round two deals 6+7=13
		// against 4, which draws 10 and 5 to 19.
		String out = play(() -> Main.main(new String[0]), "n\ny\nn\nn\n", 5, 5, 9, 8, 6, 7, 4, 10, 5);
		assertTrue(out.startsWith("Dice Blackjack\nRules: \n1. You will start"));
		assertTrue(out.contains("The dealer ends up with 17 and you have 10\nYou lose\nWould you like to play again? (y or n) \n"));
		assertTrue(out.contains("Your first combined number is: 13\nThe dealers first single number is 4"));
		assertTrue(out.endsWith("The dealer ends up with 19 and you have 13\nYou lose\nWould you like to play again? (y or n) Goodbye"));
	}
}
