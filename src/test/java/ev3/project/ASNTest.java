package ev3.project;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ASNTest
{
	/**
	 * Tail that both tests expect, ending with the program's own message.
	 */
	static final String BACK = "A 0\nB 0\nA -30\nB -30\nA 0\nB 0\nI'm back!\n";

	// Runs the robot on the stand-in brick with a course of readings
	static String run(InputStream course) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(course);
		System.setOut(new PrintStream(printed));
		try
		{
			EV3.main(new String[0]);
		}
		finally
		{
			// Output is restored even if the run throws; standard input stays redirected until the
			// next test sets it.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void drivesOutToRedAndBackToGreen() throws Exception
	{
		assertEquals("A 27\nB 12\nA 3\nB 36\nA 0\nB 0\nC to 120\n" + BACK
			+ "0.00\nB -27\nA -12\n0.05\nB -3\nA -36\nA 0\nB 0\n", run(new FileInputStream("stubs/course.txt")));
	}

	@Test
	public void redLostOnTheFreshReadingIsNotActedOn() throws Exception
	{
		// A red mark gone on the fresh reading, then an end mark where G-0.15 exceeds B but not R
		String course = "0.8 0.8 0.1\n0.8 0.8 0.1\n0.1 0.1 0.11\n0.1 0.1 0.11\n0.8 0.8 0.1\n";
		assertEquals(BACK + "A 0\nB 0\n", run(new ByteArrayInputStream(course.getBytes())));
	}
}
