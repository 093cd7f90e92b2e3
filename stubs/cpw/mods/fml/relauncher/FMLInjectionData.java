// Stand-in for Forge's launch data: index 4 is the running Minecraft version.
package cpw.mods.fml.relauncher;

public class FMLInjectionData {
	public static Object[] data() {
		return new Object[] { null, null, null, null, "1.7.10" };
	}
}
