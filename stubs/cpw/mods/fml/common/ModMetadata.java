// Stand-in for Forge's ModMetadata.
package cpw.mods.fml.common;

import java.util.List;

public class ModMetadata {
	public String modId, name, version, credits, description, url, updateUrl, logoFile;
	/**
	 * Starts null in this stub; Forge starts it as an empty list.
	 */
	public List<String> authorList;
	public String[] screenshots;
}
