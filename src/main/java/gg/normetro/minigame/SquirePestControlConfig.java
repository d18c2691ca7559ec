/*
 * A settings type with no items, grouped under the name in its annotation.
 */
package gg.normetro.minigame;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;

@ConfigGroup("squirepestcontrol")
public interface SquirePestControlConfig extends Config {
}
