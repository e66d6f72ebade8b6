/*
 * A single-method contract that reads FileSystemException values for a given ChannelConfig.
 */
package o;

import java.util.List;

public interface IndexedValue {
	List<FileSystemException> read(ChannelConfig channelConfig);
}
