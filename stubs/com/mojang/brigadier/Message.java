// Stand-in for Brigadier's Message: a text that can be shown to the one who typed the command.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
