/*
 * Two static interface slots shared process-wide; each stays null until assigned.
 */
package app.interaction;

import com.dev.pimmer.interaction.HostInterface;
import com.dev.pimmer.interaction.LangChangeInterface;

public abstract class HostHolder {

	public static HostInterface hostInterface;

	public static LangChangeInterface langChangeInterface;

}
