// Stand-in for Forge's LoadController.
package cpw.mods.fml.common;

public class LoadController {
}
