/*
 * Runs the stub server over the mod compiled into target/classes, scripting its console through
 * standard input and capturing standard output to check which dropped stacks merge.
 */
package net.cytevex.alltheitems;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.launchwrapper.Launch;
import org.junit.Test;

public class AllTheItemsTest {

	@Test
	public void serverGroupsDroppedItemsOnlyWhileToggledOn() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream("drop 4\ndrop 6\ntoggleitemgrouping\ndrop 1\ntoggleitemgrouping\nhelp\n".getBytes()));
		System.setOut(new PrintStream(out));
		try {
			Launch.main(new String[] { "target/classes" });
		} finally {
			System.setOut(console);
		}
		// With grouping on, drop 1 merges all three stacks into 4+6+1=11; help is not a registered
		// command.
		assertEquals("AllTheItems 1.1\n[4]\n[4, 6]\nItem grouping is now enabled\n[11]\nItem grouping is now disabled\nUnknown command\n", out.toString());
	}
}
